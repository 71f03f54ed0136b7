/*
 * Resolves the launcher activity from the package manager rather than naming it, so the test
 * follows whatever the manifest declares. It pauses animation frames, then advances the main
 * looper clock in two-second steps. After 2 s the logo has a new animation and nothing has been
 * started; after 4 s HomeActivity is started and the splash is finishing. Finally it builds
 * HomeActivity from that intent and prints its button labels.
 */
package video.downloader.hd.listvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import hdvid.eodown.loader.R;

/** Starts the app as Android does, from the manifest's launcher, and prints the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensHomeAfterFourSeconds() throws Exception {
        // Only idleFor moves the clock, not the logo's animation frames.
        ShadowChoreographer.setPaused(true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("hdvid.eodown.loader");
        // Class.forName loads the class named by the launch component, and asSubclass fails at
        // once if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(splash instanceof SplashScreenActivity);
        Animation first = splash.findViewById(R.id.ic_launcher).getAnimation();
        assertNotNull(first);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotSame(first, splash.findViewById(R.id.ic_launcher).getAnimation());
        // Null here means nothing has been started by the halfway point.
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself, so going back does not return to it.
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        System.out.println("Screen reached: " + home.getClass().getSimpleName());
        printButtons(home.getWindow().getDecorView());
    }

    private static void printButtons(View view) {
        // Walks the views depth-first: a Button is printed and not searched further, and any other
        // group is walked child by child.
        if (view instanceof Button) {
            System.out.println("  button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
