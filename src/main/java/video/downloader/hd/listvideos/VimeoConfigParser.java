/*
 * Wraps a player config JSON and turns its request.files.progressive array into a list of maps
 * holding url, width and height strings. The state lives in one static instance: prepare replaces
 * it and getInstance hands it out, so callers get whichever config was prepared last.
 */
package video.downloader.hd.listvideos;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide holder for one parsed player config. prepare must succeed before getInstance is
 * used.
 */
public class VimeoConfigParser {

    private JSONObject root;
    private JSONObject request;
    private static VimeoConfigParser instance;

    private VimeoConfigParser(JSONObject root)
            throws JSONException {
        this.root = root;
        // getJSONObject throws when request is missing or not an object, and prepare then keeps
        // the earlier instance, which may still be null.
        this.request = this.root.getJSONObject("request");
    }

    public static VimeoConfigParser getInstance() {
        if (instance == null) {
            // Thrown until a call to prepare has succeeded.
            throw new IllegalAccessError(
                    "JsonPaser has null data. Must call prepare() first"
            );
        }
        return instance;
    }

    public static void prepare(JSONObject root) {
        try {
            instance = new VimeoConfigParser(root);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ArrayList getStreams() {
        ArrayList streams = new ArrayList();
        try {
            JSONArray progressiveStreams = request
                    .getJSONObject("files")
                    .getJSONArray("progressive");
            for (int x = 0; x < progressiveStreams.length(); x++) {
                HashMap streamMap = new HashMap();
                JSONObject streamInfo = progressiveStreams
                        .getJSONObject(x);
                String url = streamInfo.getString("url");
                // Android's getString also accepts a number and returns its text, so a width of
                // 640 is stored as "640".
                String width = streamInfo.getString("width");
                String height = streamInfo.getString("height");
                streamMap.put("url", url);
                streamMap.put("width", width);
                streamMap.put("height", height);
                streams.add(streamMap);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing key or malformed entry discards the partial list and yields null, not an
            // empty list.
            streams = null;
        }
        return streams;
    }
}
