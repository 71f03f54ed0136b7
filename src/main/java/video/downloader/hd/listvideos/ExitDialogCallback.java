package video.downloader.hd.listvideos;

/**
 * Callback whose a() clears every preference through MainActivity's editor, finishes the activity
 * and ends the process; b() shows and reloads an interstitial ad.
 */
class ExitDialogCallback implements com.e.a.a.d_2 {
    final MainActivity mainActivity;
    ExitDialogCallback(MainActivity activity){
        mainActivity = activity;
    }
    @Override
    public void a() {
        mainActivity.prefsEditor.clear();
        // commit writes synchronously, so the cleared preferences are stored before System.exit
        // ends the process.
        mainActivity.prefsEditor.commit();
        mainActivity.finish();
        System.exit(0);
    }

    @Override
    public void b() {
        mainActivity.showInterstitialAd();
        mainActivity.loadInterstitialAd();
    }
}
