/*
 * Background task that downloads the Vimeo player config for the fragment's current videoId,
 * parses it through the shared VimeoConfigParser and turns each progressive stream into a
 * VideoItem. Every result is written into VideoPlayerFragment fields (configUrl, configJson,
 * config, parser, configEntries, streams) from the worker thread, and the same streams list is
 * also returned.
 */
package video.downloader.hd.listvideos;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ConfigLoadTask extends AsyncTask<Void, Void, ArrayList>{

    final VideoPlayerFragment videoFragment;
    ConfigLoadTask(VideoPlayerFragment videoFragment1){
        videoFragment = videoFragment1;
    }
    protected ArrayList loadStreams(Void... voids) {

        videoFragment.configUrl = "https://player.vimeo.com/video/" + videoFragment.videoId + "/config";
        HttpHelper httpHelper = new HttpHelper();
        videoFragment.configJson = httpHelper.request(videoFragment.configUrl, 1);
        if (videoFragment.configJson != null) {
            try {
                videoFragment.config = new JSONObject(videoFragment.configJson);
                // prepare is static, so this call works even while parser is still null.
                videoFragment.parser.prepare(videoFragment.config);
                // Fetched after prepare, so it refers to the config parsed just above rather than
                // an earlier one.
                videoFragment.parser = VimeoConfigParser.getInstance();
                videoFragment.configEntries = videoFragment.parser.getStreams();
                videoFragment.streams = new ArrayList();
                for (int x = 0; x < videoFragment.configEntries.size(); x++) {
                    String width = (String) ((HashMap) videoFragment.configEntries.get(x)).get("width");
                    String height = (String) ((HashMap) videoFragment.configEntries.get(x)).get("height");
                    // Height comes first: width "640" and height "360" give the quality label
                    // "360x640".
                    String quality = height + "x" + width;
                    String url = (String) ((HashMap) videoFragment.configEntries.get(x)).get("url");
                    videoFragment.streams.add(new VideoItem(quality, url, videoFragment.videoId));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // If the request gave null, nothing is rebuilt and whatever streams already held is
        // returned, possibly null.
        return videoFragment.streams;
    }

    @Override
    protected ArrayList doInBackground(Void... params) {
        return loadStreams(params);
    }
}
