/*
 * Exercises the main activity under Robolectric across its tabs. It covers search loading into the
 * web view, capturing streams from a video page through a local config server, queuing downloads
 * with the shadow download manager, listing and playing files from the downloads folder, and the
 * confirm-before-exit flow. The helpers keep the order the tests rely on: launch sets the shared
 * activity field, openVideo and click drain the main looper after acting, and the download folder
 * is created before each test.
 */
package video.downloader.hd.listvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.security.Permission;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import hdvid.eodown.loader.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Every expected destination and listed file is built from this folder, so the assertions
     * compare against paths under it.
     */
    private final File downloads = new File(Environment.getExternalStorageDirectory(), "DownloadAll");
    private MainActivity activity;

    @Before
    public void start() {
        // FetchConfigTask's background step runs at once; its result waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // createNewFile in the list test needs this parent folder to exist. The folder starts
        // empty, which is why the empty-list text shows at first.
        downloads.mkdirs();
    }

    private MainActivity launch() {
        // Stored in the field because the other helpers look up views and the download manager
        // through it, so launch must be called before them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    private void openVideo(String url) {
        WebView web = activity.findViewById(R.id.WebVideoView);
        web.loadUrl(url);
        // Under Robolectric, loadUrl alone only records the address, so the client callback that
        // recognises a video page is fired by hand.
        shadowOf(web).getWebViewClient().onLoadResource(web, url);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private ShadowDownloadManager downloadManager() {
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private String lastDestination() {
        ShadowDownloadManager manager = downloadManager();
        // Reads the request queued last (index count minus one) and returns the file path it will
        // be written to.
        return shadowOf(manager.getRequest(manager.getRequestCount() - 1)).getDestination().getPath();
    }

    private void selectTab(int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(position).select();
        idle();
    }

    @Test
    public void searchLoadsTheTypedQuery() {
        launch();
        WebView web = activity.findViewById(R.id.WebVideoView);
        // Before any typing, the activity loads a default search on its first page, sorted by
        // relevance.
        assertEquals("https://vimeo.com/search/page:1/sort:relevance?q=janedoe", shadowOf(web).getLastLoadedUrl());

        ((EditText) activity.findViewById(R.id.query_search)).setText("cats");
        activity.findViewById(R.id.btn_search).performClick();
        idle();

        web = activity.findViewById(R.id.WebVideoView);
        assertEquals("https://vimeo.com/search/page:1/sort:relevance?q=cats", shadowOf(web).getLastLoadedUrl());
        // The test expects the search not to leave the query stored under this preference key.
        assertFalse(activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).contains("query_req"));
    }

    @Test
    public void videoPageCapturesStreamsAndDownloadSavesOne() throws Exception {
        try (ConfigServer server = new ConfigServer(false)) {
            launch();
            openVideo("https://vimeo.com/76979871");
            // The server is closed right after the fetch, but the captured streams stay in the
            // activity for the download steps below.
            assertEquals(Arrays.asList("/video/76979871/config"), server.paths);
        }
        View button = activity.findViewById(R.id.btn_download);
        assertTrue(button.isShown());
        assertEquals("Link captured please press download button to download file.", ShadowToast.getTextOfLatestToast());
        // The Skip hint shows the first time.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);

        button.performClick();
        // Declining the confirm dialog queues nothing.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, downloadManager().getRequestCount());

        button.performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, downloadManager().getRequestCount());
        // The saved file is named from the video id plus .mp4, and the queued address is the first
        // stream's.
        assertEquals(new File(downloads, "76979871.mp4").getPath(), lastDestination());
        assertEquals("https://cdn.test/v/720.mp4?t=1", shadowOf(downloadManager().getRequest(0)).getUri().toString());
        assertEquals("Downloading video! Please wait for a moment!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skipHintShowsForTheFirstVideoOnly() throws Exception {
        try (ConfigServer server = new ConfigServer(false)) {
            launch();
            openVideo("https://vimeo.com/111");
            Dialog hint = ShadowDialog.getLatestDialog();
            hint.dismiss();
            openVideo("https://vimeo.com/222");
            assertEquals(Arrays.asList("/video/111/config", "/video/222/config"), server.paths);
            // The dismissed dialog is still the latest one, so no hint was shown for the second
            // video even though its config was fetched.
            assertSame(hint, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void failedConfigFetchOffersNoEarlierVideo() throws Exception {
        try (ConfigServer server = new ConfigServer(false)) {
            launch();
            openVideo("https://vimeo.com/111");
        }
        // Nothing answers now.
        openVideo("https://vimeo.com/222");
        // With the second page's fetch failing, the first video's streams are not offered either,
        // so download only asks for a video.
        activity.findViewById(R.id.btn_download).performClick();
        assertEquals("Please choose Video first.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void configParserReadsProgressiveStreamsAndFailsWithoutThem() throws Exception {
        // prepare takes the parsed config, and getInstance then reads the result. Streams come
        // back as maps with string values; the first has width 1280 and height 720.
        VimeoConfigParser.prepare(new JSONObject(ConfigServer.CONFIG));
        List streams = VimeoConfigParser.getInstance().getStreams();
        assertEquals(2, streams.size());
        HashMap first = (HashMap) streams.get(0);
        assertEquals("https://cdn.test/v/720.mp4?t=1", first.get("url"));
        assertEquals("1280", first.get("width"));
        assertEquals("720", first.get("height"));

        VimeoConfigParser.prepare(new JSONObject("{\"request\":{}}"));
        // A config whose request object holds no stream data yields null rather than an empty
        // list.
        assertNull(VimeoConfigParser.getInstance().getStreams());
    }

    @Test
    public void downloadFileNamesByTypeAndStaysInItsFolder() {
        launch();
        // The suffix comes from the file type in the url, so .3gp and .avi keep their own.
        activity.downloadFile("https://cdn.test/a.3gp", "clip");
        assertEquals(new File(downloads, "clip.3gp").getPath(), lastDestination());
        activity.downloadFile("https://cdn.test/a.avi", "clip");
        assertEquals(new File(downloads, "clip.avi").getPath(), lastDestination());
        // No type in the url: the plain name, not the last file.
        activity.downloadFile("https://cdn.test/stream?id=1", "other");
        assertEquals(new File(downloads, "other").getPath(), lastDestination());

        activity.downloadFile("https://cdn.test/a.mp4", "../escape");
        // A name that climbs out of the folder is not queued, so the count stays at the three
        // earlier requests.
        assertEquals(3, downloadManager().getRequestCount());
    }

    @Test
    public void downloadsTabListsPlaysAndRefreshes() throws Exception {
        launch();
        ListView list = activity.findViewById(R.id.listvideos);
        TextView empty = activity.findViewById(R.id.TextID);
        assertEquals(View.VISIBLE, empty.getVisibility());

        new File(downloads, "a.mp4").createNewFile();
        // Refresh rescans the folder, hiding the empty text and showing the list once a file is
        // found.
        activity.findViewById(R.id.refresh_btn).performClick();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("a.mp4", ((TextView) row.findViewById(R.id.namevideoID)).getText().toString());

        list.performItemClick(row, 0, 0);
        // Tapping a row starts a view intent with the mp4 type and a file uri pointing at that
        // file in the downloads folder.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/mp4", play.getType());
        assertEquals("file", play.getData().getScheme());
        assertEquals(new File(downloads, "a.mp4").getPath(), play.getData().getPath());

        new File(downloads, "a.mp4").delete();
        new File(downloads, "b.mp4").createNewFile();
        // After a.mp4 is deleted and b.mp4 added, refresh replaces the list rather than appending
        // to it, leaving one row.
        activity.findViewById(R.id.refresh_btn).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("b.mp4", ((VideoItem2) list.getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void tabsShowTheGuideAndSetTheButton() {
        launch();
        View button = activity.findViewById(R.id.btn_download);
        // On the search tab the download button starts hidden, and selecting the second tab shows
        // it.
        assertEquals(View.GONE, button.getVisibility());
        selectTab(1);
        assertEquals(View.VISIBLE, button.getVisibility());

        // Back on Search the button hides, and with nothing captured it only asks for a video.
        selectTab(0);
        assertEquals(View.GONE, button.getVisibility());
        button.performClick();
        assertEquals("Please choose Video first.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        selectTab(2);
        // FragmentPagerAdapter tags each page's fragment with the pager id and the page position,
        // so position 2 finds the guide page.
        View guide = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.ViewPager + ":2").getView();
        assertTrue(guide.isShown());
    }

    @Test
    public void backAsksBeforeExitAndYesClearsPrefsAndEnds() {
        launch();
        activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit().putString("query_req", "x").commit();
        activity.onBackPressed();
        // Declining the exit prompt leaves the activity running.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // A one-element array, so that the anonymous security manager can record the exit status.
        final int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            // An empty permission check lets this manager be installed and then removed again.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                // Throwing refuses System.exit, so the JVM running the tests survives while the
                // status is kept.
                throw new SecurityException("exit");
            }
        });
        try {
            click(DialogInterface.BUTTON_POSITIVE);
        } catch (RuntimeException expected) {
            // System.exit refused
        } finally {
            // Removed in finally so that later tests run without the exit guard.
            System.setSecurityManager(null);
        }
        assertEquals(0, exitStatus[0]);
        assertTrue(activity.isFinishing());
        // Yes is expected to exit with status 0, finish the activity and clear every stored
        // preference.
        assertTrue(activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
