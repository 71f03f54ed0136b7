/*
 * Splash screen that sets a rotate animation on the logo and posts two tasks on one Handler, both
 * timed from onCreate. SplashAnimationRunnable runs at 2000 ms to set a fresh rotation, and
 * StartHomeRunnable runs at 4000 ms to open HomeActivity and finish this screen.
 */
package video.downloader.hd.listvideos;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import hdvid.eodown.loader.R;

public class SplashScreenActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Animation myRotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        ImageView logo = (ImageView) findViewById(R.id.ic_launcher);

        logo.setAnimation(myRotation);

        Handler waitHandler = new Handler();
        waitHandler.postDelayed(new SplashAnimationRunnable(this), 2000);
        waitHandler.postDelayed(new StartHomeRunnable(this), 4000);
    }
}
