/*
 * Clicks three site buttons on HomeActivity and checks the activity each one starts. Two of them
 * start MainActivity classes from different packages, and the third starts Main2Activity with the
 * Facebook search url and a label in its extras.
 */
package video.downloader.hd.listvideos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hdvid.eodown.loader.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void siteButtonsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.id_vimeo).performClick();
        // This MainActivity is the one in the test's own package, not the guide's.
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.id_dailymotion).performClick();
        // The Dailymotion button opens the guide, named here in full because the two class names
        // clash.
        assertEquals(com.ixvafen.vidguide.MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.facebook).performClick();
        Intent facebook = shadowOf(home).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), facebook.getComponent().getClassName());
        assertEquals("https://www.facebook.com/search/web/direct_search.php?q=videos", facebook.getStringExtra("url"));
        assertEquals("Facebook", facebook.getStringExtra("libelle"));
    }
}
