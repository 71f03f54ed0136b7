/*
 * Ends the splash: it starts HomeActivity, then finishes the splash activity so that Back from
 * Home does not return to it.
 */
package video.downloader.hd.listvideos;

import android.content.Intent;

class StartHomeRunnable implements Runnable {
    final SplashScreenActivity activity;

    StartHomeRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent startHomeIntent = new Intent(activity,HomeActivity.class);
        activity.startActivity(startHomeIntent);
        activity.finish();
    }

}
