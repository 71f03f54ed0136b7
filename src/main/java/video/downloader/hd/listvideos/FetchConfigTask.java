/*
 * Fetches a Vimeo player config JSON on a background thread for the fragment's current videoId and
 * turns its streams into VideoItem entries. doInBackground writes each result straight into
 * SearchFragment fields (configUrl, configJson, config, configParser, videoList, videos).
 * onPostExecute then runs on the UI thread and hands the list to MainActivity's download button,
 * and reveals the button when a list exists. videoId must be set before execute, as
 * SearchWebViewClient does before calling fetchConfig.
 */
package video.downloader.hd.listvideos;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class FetchConfigTask extends AsyncTask<Void, Void, ArrayList<VideoItem>> {
    final SearchFragment owner;

    FetchConfigTask(SearchFragment searchFragment) {
        owner = searchFragment;
    }

    @Override
    protected ArrayList<VideoItem> doInBackground(Void... params) {
        return loadConfig(params);
    }

    protected ArrayList<VideoItem> loadConfig(Void... params) {
        owner.configUrl = "http://player.vimeo.com/video/" + owner.videoId + "/config";
        HttpHelper httpHelper = new HttpHelper();
        // Method 1 makes HttpHelper send a GET; a null body skips parsing, so the task returns
        // null.
        owner.configJson = httpHelper.request(owner.configUrl, 1);
        // A failed fetch or parse leaves no list, so an earlier video is not offered.
        owner.videos = null;

        if (owner.configJson != null) {

            try {
                owner.config = new JSONObject(owner.configJson);
                owner.configParser.prepare(owner.config);
                owner.configParser = VimeoConfigParser.getInstance();
                owner.videoList = owner.configParser.getStreams();
                owner.videos = new ArrayList<VideoItem>();

                for (int i = 0; i < owner.videoList.size(); i++) {
                    String width = (String)((HashMap)owner.videoList.get(i)).get("width");
                    String height = (String)((HashMap)owner.videoList.get(i)).get("height");
                    // Height comes first: a stream map with width "1280" and height "720" gives
                    // the label "720x1280".
                    String resolution = height + "x" + width;
                    String url = (String)((HashMap)owner.videoList.get(i)).get("url");
                    owner.videos.add(new VideoItem(resolution, url, owner.videoId));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return owner.videos;
    }

    protected void onConfigLoaded(ArrayList<VideoItem> videos) {
        // Runs before the null check, so the button is rebound on every completion, with a null
        // list when nothing was parsed.
        owner.mainActivity.setupDownloadButton(owner.videos);
        if (videos == null) {
            return;
        }
        Toast.makeText(owner.mainActivity.getApplicationContext(), "Link captured please press download button to download file.", Toast.LENGTH_SHORT).show();
        owner.downloadButton.setVisibility(View.VISIBLE);
        owner.downloadButton.show();
        super.onPostExecute(videos);
    }

    @Override
    protected void onPostExecute(ArrayList<VideoItem> videos) {
        onConfigLoaded(videos);
    }
}
