/*
 * Callback whose a() shows an interstitial ad, loads another, starts downloading the chosen
 * VideoItem by its URL and name, and shows a long toast; b() only shows and loads the ad.
 */
package video.downloader.hd.listvideos;

import android.widget.Toast;

import java.util.ArrayList;

class DownloadCallback implements com.e.a.a.d_2 {
    final MainActivity mainActivity;
    final ArrayList videos;
    final int position;
    DownloadCallback(MainActivity activity, ArrayList videos1, int position1){
        mainActivity = activity;
        videos = videos1;
        position = position1;
    }
    @Override
    public void a() {
        mainActivity.showInterstitialAd();
        mainActivity.loadInterstitialAd();
        // position is fixed when the callback is built and must index an item of videos, which
        // must hold VideoItem objects.
        mainActivity.downloadFile(((VideoItem)videos.get(position)).getUrl(), ((VideoItem)videos.get(position)).getName());
        Toast.makeText(mainActivity.getApplicationContext(), "Downloading video! Please wait for a moment!", Toast.LENGTH_LONG).show();
        return;
    }

    @Override
    public void b() {
        mainActivity.showInterstitialAd();
        mainActivity.loadInterstitialAd();
    }
}
