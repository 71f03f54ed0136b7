/*
 * Vimeo search tab. A WebView loads a Vimeo search page for a query handed over through
 * SharedPreferences, and SearchWebViewClient watches the loaded URLs to take a video id from the
 * page being viewed. fetchConfig then runs FetchConfigTask, which writes the config, the stream
 * list and the VideoItem list back into this fragment's package-private fields and shows the
 * activity's download button. A Handler loop driven by RepeatRunnable starts in onResume and is
 * removed in onPause. The host must be a MainActivity, because onCreateView casts it.
 */
package video.downloader.hd.listvideos;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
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

public class SearchFragment extends Fragment {

    DMWebVideoView webVideoView;
    String lastUrl;
    String pageUrl;
    /**
     * Starts at 1. SearchWebViewClient raises it to 2 after the first video id, which switches it
     * to the branch that reacts only to a changed page URL.
     */
    int loadCount;
    private WebSettings webSettings;
    MainActivity mainActivity;
    FloatingActionButton downloadButton;

    String configUrl;
    String videoId;
    String configJson;
    JSONObject config;
    VimeoConfigParser configParser;
    ArrayList videos;
    /**
     * Static, so the last parsed stream list is shared by every instance.
     */
    static ArrayList videoList;
    private String searchQuery;

    Runnable reloadRunnable;
    int reloadDelay = 4000;
    public Handler handler = new Handler();

    public SearchFragment() {
        loadCount = 1;
    }

    public void setupWebClient() {
        webVideoView.setWebViewClient(new SearchWebViewClient(this));
    }


    public void setSearchQuery(String str) {
        searchQuery = str;
    }

    public void showSkipDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mainActivity);
        LayoutInflater inflater = LayoutInflater.from(mainActivity);

        View customLayout = inflater.inflate(R.layout.sample, null);

        builder.setView(customLayout);
        builder.setNegativeButton("Skip", new DismissClickListener(this));
        builder.show();
    }

    public void fetchConfig() {
        new FetchConfigTask(this).execute(null, null, null);
    }

    void startReload() {
        // Runs one step at once, and the step then re-posts itself. A second call without
        // stopReload starts a second chain.
        reloadRunnable.run();
    }

    void stopReload() {
        handler.removeCallbacks(reloadRunnable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mainActivity = (MainActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        webVideoView = (DMWebVideoView) view.findViewById(R.id.WebVideoView);
        View layout = mainActivity.getWindow().getDecorView();
        downloadButton = (FloatingActionButton) layout.findViewById(R.id.btn_download);
        // Assumes the button sits in a CoordinatorLayout; an anchor id of -1 (View.NO_ID) detaches
        // it from any anchor view.
        android.support.design.widget.CoordinatorLayout.LayoutParams params = (android.support.design.widget.CoordinatorLayout.LayoutParams) downloadButton.getLayoutParams();
        params.setAnchorId(-1);
        downloadButton.setLayoutParams(params);
        downloadButton.setVisibility(View.GONE);
        SharedPreferences pref = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Read once and then removed, so a later recreation falls back to the default search
        // unless the query is stored again.
        searchQuery = pref.getString("query_req", null);
        editor.remove("query_req");
        editor.commit();

        if (searchQuery == null) {
            webVideoView.loadUrl("https://vimeo.com/search/page:1/sort:relevance?q=janedoe");
        } else {
            webVideoView.loadUrl("https://vimeo.com/search/page:1/sort:relevance?q=" + Uri.encode(searchQuery));
        }

        webSettings = webVideoView.getSettings();
        webVideoView.getSettings().setJavaScriptEnabled(true);
        webVideoView.getSettings().setDomStorageEnabled(true);
        // Replaced by SearchWebViewClient when setupWebClient runs below.
        webVideoView.setWebViewClient(new WebViewClient());
        reloadRunnable = new RepeatRunnable(this);
        setupWebClient();


        return view;
    }

    @Override
  public void onPause() {
        super.onPause();
        stopReload();

    }
    @Override
    public void onResume() {
        super.onResume();
        startReload();

    }

}
