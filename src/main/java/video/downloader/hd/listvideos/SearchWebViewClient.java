/*
 * Watches the Vimeo WebView inside SearchFragment. On each resource load it checks the page URL.
 * For a video page it shows the download button, takes the text after the last slash as videoId
 * and starts fetchConfig, the first time and again whenever the page URL changes. Page start and
 * finish show and hide MainActivity's progress dialog, and search result pages hide the download
 * button.
 */
package video.downloader.hd.listvideos;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class SearchWebViewClient extends WebViewClient {
    final SearchFragment owner;

    SearchWebViewClient(SearchFragment searchFragment) {
        owner = searchFragment;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (view.getUrl() != null) {

            if (view.getUrl().matches("https://vimeo.com/([0-9]+)")) {
                SharedPreferences pref = owner.getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                int etat = pref.getInt("etatmsg",0);

                owner.downloadButton.setVisibility(View.VISIBLE);
                owner.lastUrl = view.getUrl();

                // First video: pageUrl is still null and loadCount is 1. Raising loadCount to 2
                // sends every later resource to the branch below.
                if (owner.pageUrl == null && owner.loadCount == 1) {
                    owner.pageUrl = owner.lastUrl;

                    int index = owner.pageUrl.lastIndexOf("/");

                    if (index != -1) {
                        owner.videoId = owner.pageUrl.substring(index + 1);
                        owner.fetchConfig();
                        owner.loadCount++;
                        // etatmsg is 0 until the first time this runs after launch; storing 1 then
                        // keeps the Skip dialog from showing again.
                        if (etat==0){
                            editor.remove("etatmsg");
                            editor.commit();
                            editor.putInt("etatmsg", 1);
                            editor.commit();
                            //Verification
                            Log.e("",Integer.toString(pref.getInt("etatmsg",0)));
                            owner.showSkipDialog();
                        }


                    }
                } else if (!owner.pageUrl.equals(owner.lastUrl) && owner.loadCount == 2) {
                    // Fires only when the page URL differs from the last one handled, so repeated
                    // resource loads on the same video page fetch nothing.
                    owner.pageUrl = owner.lastUrl;

                    int index = owner.pageUrl.lastIndexOf("/");

                    if (index != -1) {
                        owner.videoId = owner.pageUrl.substring(index + 1);
                        owner.fetchConfig();

                    if (etat==0){
                        editor.remove("etatmsg");
                        editor.commit();
                        editor.putInt("etatmsg", 1);
                        editor.commit();
                        //Verification
                        Log.e("",Integer.toString(pref.getInt("etatmsg",0)));
                        owner.showSkipDialog();

                    }


                        }
                }

            }


            if (view.getUrl().startsWith("https://vimeo.com/search/page:1/sort:relevance?q=")) {
                owner.downloadButton.setVisibility(View.GONE);
            }
        }
        super.onLoadResource(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        owner.mainActivity.hideProgress();
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        owner.mainActivity.showProgress();
        super.onPageStarted(view, url, favicon);
    }
}
