package video.downloader.hd.listvideos;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class VimeoWebViewClient extends WebViewClient{
    final VideoPlayerFragment videoFragment;

    VimeoWebViewClient(VideoPlayerFragment videoFragment1) {
        videoFragment = videoFragment1;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loads the requested address in this same view, so links stay inside the WebView.
        view.loadUrl(url);
        return false;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (view.getUrl() != null && view.getUrl().matches("https://vimeo.com/([0-9]+)")) {

            SharedPreferences mypref = videoFragment.getActivity().getSharedPreferences("MyPref",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = mypref.edit();
            int msg = mypref.getInt("etatmsg", 0);

            videoFragment.fab.setVisibility(View.VISIBLE);
            videoFragment.latestUrl = view.getUrl();
            // onLoadResource fires for every resource of a page, so comparing currentUrl limits
            // config loads to one per distinct video address.
            if (videoFragment.currentUrl == null && videoFragment.loadCount == 1) {
                videoFragment.currentUrl = videoFragment.latestUrl;
                int beginIndex = videoFragment.currentUrl.lastIndexOf("/");
                if (beginIndex != -1) {
                    videoFragment.videoId = videoFragment.currentUrl.substring(beginIndex + 1);
                    videoFragment.startConfigLoad();
                    // loadCount stays 2 from here on, so later videos take the else branch.
                    videoFragment.loadCount++;

                    // the hint dialog is shown only while the stored flag is still unset
                    if (msg == 0) {

                        // The key is removed and then written, each with its own commit; the
                        // stored value ends as 1.
                        ed.remove("etatmsg");
                        ed.commit();
                        ed.putInt("etatmsg", 1);
                        ed.commit();


                        Log.e("", Integer.toString(mypref.getInt("etatmsg", 0)));
                        videoFragment.showSkipDialog();
                    }


                }
            } else if (!videoFragment.currentUrl.equals(videoFragment.latestUrl) && videoFragment.loadCount == 2) {

                // Reached after the first detection; a new address replaces currentUrl and reloads
                // the config, while the same address does nothing.
                videoFragment.currentUrl = videoFragment.latestUrl;
                int beginIndex = videoFragment.currentUrl.lastIndexOf("/");
                if (beginIndex != -1) {
                    videoFragment.videoId = videoFragment.currentUrl.substring(beginIndex + 1);
                    videoFragment.startConfigLoad();

                    
                    if (msg == 0) {

                        ed.remove("etatmsg");
                        ed.commit();
                        ed.putInt("etatmsg", 1);
                        ed.commit();


                        Log.e("", Integer.toString(mypref.getInt("etatmsg", 0)));
                        videoFragment.showSkipDialog();
                    }
                }


            }
        }
        // Runs for every resource, whether or not the page matched.
        super.onLoadResource(view, url);
    }
}
