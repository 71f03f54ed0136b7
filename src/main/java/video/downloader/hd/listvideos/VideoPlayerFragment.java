/*
 * Shows a web page in a DMWebVideoView inside Main2Activity and, through VimeoWebViewClient,
 * notices when the page is a numbered vimeo.com video, then loads that video's player config on a
 * ConfigLoadTask. The fragment holds the state these helpers share: the URLs seen, the video id,
 * the parsed config, the stream list and the floating download button. onResume starts the
 * PollRunnable cycle on handler and onPause removes the pending one.
 */
package video.downloader.hd.listvideos;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.dailymotion.websdk.DMWebVideoView;

import hdvid.eodown.loader.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class VideoPlayerFragment extends Fragment {

    public void setupWebClient() {
        webView.setWebViewClient(new VimeoWebViewClient(this));
    }

    public void showSkipDialog() {
        android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(activity);

        View viewlayout = LayoutInflater.from(activity)
                .inflate(R.layout.sample, null);
        alertDialogBuilder.setView(viewlayout);


        alertDialogBuilder
                .setNegativeButton("Skip", new DismissDialogListener(this));

        alertDialogBuilder.show();
    }

    public void startConfigLoad() {
        // Each call builds a new task, since an AsyncTask runs only once; ConfigLoadTask ignores
        // the three null arguments.
        new ConfigLoadTask(this).execute(new Void[]{null, null, null});
    }

    Runnable refreshTask;
    /**
     * Milliseconds between PollRunnable cycles.
     */
    int refreshDelay = 4000;
    /**
     * 1 until the first video is detected and 2 after; VimeoWebViewClient reads it to choose
     * between its first-detection and change-of-video branches.
     */
    int loadCount = 1;
    public Handler handler = new Handler();

    VimeoConfigParser parser;
    JSONObject config;
    String configJson;
    String configUrl;
    String currentUrl;
    String latestUrl;
    String videoId;
    /**
     * Static, so every instance of the fragment shares one list.
     */
    static ArrayList configEntries;
    ArrayList streams;
    FloatingActionButton fab;
    private Main2Activity activity;
    private DMWebVideoView webView;
    private WebSettings settings;

    void runRefresh() {
        refreshTask.run();
    }

    void cancelRefresh() {
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (Main2Activity) getActivity();
        View rootView = inflater.inflate(R.layout.fragment_main2, container, false);
        webView = (DMWebVideoView) rootView.findViewById(R.id.WebVideoView2);
        // The button lives in the activity's layout, not in this fragment's view.
        fab = (FloatingActionButton) activity.findViewById(R.id.btn_download);
        Bundle bundle = this.getArguments();
        // The fragment must be created with arguments holding a "url" string; with no arguments
        // bundle is null and this line throws.
        String url = bundle.getString("url");
        webView.loadUrl(url);
        this.settings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Replaced at once by setupWebClient below, so VimeoWebViewClient is the client in effect.
        webView.setWebViewClient(new WebViewClient());
        this.refreshTask = new PollRunnable(this);
        setupWebClient();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // run executes one cycle right away, and that cycle posts the next; refreshTask is set in
        // onCreateView, which runs before onResume.
        runRefresh();
    }
}
