/*
 * Drives the second activity under Robolectric. Each test launches it with a page address and a
 * tab label in its intent, then checks the single tab, what its web view loads, the streams
 * captured when a video page opens, and the rate button's store-then-web fallback. Video pages are
 * opened by firing the web view client's resource callback by hand and then draining the main
 * looper, with a local config server answering the stream lookup.
 */
package video.downloader.hd.listvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.webkit.WebView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import hdvid.eodown.loader.R;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    private Main2Activity launch() {
        // The activity reads these two extras: the address goes to the web view and the label
        // becomes the only tab's text, as the first test checks.
        Intent intent = new Intent()
                .putExtra("url", "https://vimeo.com/channels/staffpicks")
                .putExtra("libelle", "Staff picks");
        return Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
    }

    private static void openVideo(WebView web, String url) {
        web.loadUrl(url);
        // Under Robolectric, loadUrl only records the address, so the client callback that spots a
        // video page is fired by hand; idling then runs the posted fetch result before the
        // assertions.
        shadowOf(web).getWebViewClient().onLoadResource(web, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePassedPageInOneTab() {
        Main2Activity activity = launch();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(1, tabs.getTabCount());
        assertEquals("Staff picks", tabs.getTabAt(0).getText().toString());
        WebView web = activity.findViewById(R.id.WebVideoView2);
        assertEquals("https://vimeo.com/channels/staffpicks", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void videoPageShowsTheButtonAndLoadsItsStreams() throws Exception {
        // Runs the AsyncTask background step inline on the calling thread, so idling the main
        // looper is all that is needed for the result to arrive.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Main2Activity activity = launch();
        WebView web = activity.findViewById(R.id.WebVideoView2);
        VideoPlayerFragment fragment = (VideoPlayerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        try (ConfigServer server = new ConfigServer(true)) {
            openVideo(web, "https://vimeo.com/424242");
            assertTrue(activity.findViewById(R.id.btn_download).isShown());
            assertEquals(2, fragment.streams.size());
            // The resolution string reads height then width: the first progressive stream is 1280
            // wide and 720 high, giving 720x1280. Its name is the numeric id from the page path.
            assertEquals("720x1280", ((VideoItem) fragment.streams.get(0)).resolution);
            assertEquals("https://cdn.test/v/720.mp4?t=1", ((VideoItem) fragment.streams.get(0)).getUrl());
            assertEquals("424242", ((VideoItem) fragment.streams.get(0)).getName());
            Dialog hint = ShadowDialog.getLatestDialog();
            assertNotNull(hint);

            openVideo(web, "https://vimeo.com/515151");
            // Each opened page triggers its own config request, keyed by the id from its path.
            assertEquals(Arrays.asList("/video/424242/config", "/video/515151/config"), server.paths);
            assertEquals("515151", ((VideoItem) fragment.streams.get(0)).getName());
            // Still the same dialog, so the skip hint is not shown again for a second video.
            assertSame(hint, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void rateButtonOpensTheStoreOrItsWebPage() {
        Main2Activity activity = launch();
        activity.findViewById(R.id.btn_rateus).performClick();
        assertEquals(Uri.parse("market://details?id=hdvid.eodown.loader"), shadowOf(activity).getNextStartedActivity().getData());

        // With no app for market: links, the web page opens.
        shadowOf(activity.getApplication()).checkActivities(true);
        // Only this web intent gets a resolver. With activity checking on, the market intent finds
        // none, so the second click is expected to fall back to this address.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=hdvid.eodown.loader"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.findViewById(R.id.btn_rateus).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
