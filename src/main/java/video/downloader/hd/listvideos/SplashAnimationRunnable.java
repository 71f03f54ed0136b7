/*
 * Posted by SplashScreenActivity two seconds after onCreate. It loads R.anim.rotate again and sets
 * it on the ic_launcher image, replacing the animation set in onCreate.
 */
package video.downloader.hd.listvideos;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import hdvid.eodown.loader.R;

class SplashAnimationRunnable implements Runnable {
    final SplashScreenActivity activity;

    SplashAnimationRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Animation myRotation = AnimationUtils.loadAnimation(activity, R.anim.rotate);
        ImageView logo = (ImageView) activity.findViewById(R.id.ic_launcher);

        logo.setAnimation(myRotation);
    }

}
