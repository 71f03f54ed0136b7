/*
 * Drives MainActivity under Robolectric against a real file, holiday.mp4, created in the
 * VideoDownloader folder of emulated external storage before each test. Helpers switch tabs and
 * idle the main looper, lay out the list so its cards exist, open a card's popup menu through the
 * window manager's views, and answer RenameDialog. The tests check titles and the ad counter, the
 * list contents, and playing, sharing, renaming, deleting and moving the file.
 */
package com.ixvafen.vidguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.List;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import hdvid.eodown.loader.R;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * No test here writes a path setting, so the list reads the default folder, which these tests
     * expect to be this one.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "VideoDownloader");
    private final File video = new File(folder, "holiday.mp4");
    private MainActivity activity;

    @Before
    public void makeVideo() throws Exception {
        // mkdirs and createNewFile return false rather than throw when the folder or file is
        // already there.
        folder.mkdirs();
        video.createNewFile();
    }

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // Runs tasks queued on the main looper, such as callbacks posted by a tab selection or a
        // click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void selectTab(int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(position).select();
        idle();
    }

    private RecyclerView list() {
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.ViewPager + ":1").getView();
        // A RecyclerView creates no child cards until it is measured and laid out, so
        // getChildAt(0) depends on this.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private String firstCardTitle() {
        return ((TextView) list().getChildAt(0).findViewById(R.id.title)).getText().toString();
    }

    /** Opens the first card's popup menu and taps the item at index (play, rename, move, share, delete). */
    private void chooseMenuItem(int index) {
        list().getChildAt(0).findViewById(R.id.menu).performClick();
        idle();
        // A popup menu lives in its own window rather than among the activity's views, so the
        // helper searches the newest view the window manager holds for its item list.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView items = findList(windows.get(windows.size() - 1));
        // The clicked view is passed as null; the menu's item listener needs only the position and
        // id.
        items.performItemClick(null, index, index);
        idle();
    }

    /** Types a name into the open RenameDialog and presses OK; returns the name it offered. */
    private String renameTo(String name) {
        // The rename dialog is expected to be shown under the tag fragment_alert.
        EditText nameEdit = ((RenameDialog) activity.getSupportFragmentManager().findFragmentByTag("fragment_alert")).nameEdit;
        String offered = nameEdit.getText().toString();
        // Pressing OK then runs RenameClickListener, which trims the typed name and ignores it
        // when it is empty.
        nameEdit.setText(name);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return offered;
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tabsChangeTitleAndShowOneAdPerThreeVisits() {
        launch();
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        View pager = activity.findViewById(R.id.ViewPager);
        assertTrue(pager.getHeight() > 0);
        // The guide page's first child holds its text; the height check only passes on a screen
        // that has been laid out.
        TextView guide = (TextView) ((ViewGroup) ((ViewGroup) pager).getChildAt(0)).getChildAt(0);
        assertTrue(guide.getHeight() > 0 && guide.getText().toString().startsWith("How to download"));
        assertEquals("Guide", activity.getSupportActionBar().getTitle().toString());
        selectTab(1);
        assertEquals("My videos", activity.getSupportActionBar().getTitle().toString());
        // The expected counts after each visit to tab 1 are 1, then 2, then back to 0 on the third
        // visit, the value at which refreshAds shows an ad.
        assertEquals(1, activity.adCounter);
        selectTab(0);
        selectTab(1);
        assertEquals(2, activity.adCounter);
        selectTab(0);
        selectTab(1);
        assertEquals(0, activity.adCounter);
    }

    @Test
    public void listShowsTheFolderAndACardTapPlays() {
        launch();
        selectTab(1);
        // The one file made in setup is the only card.
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("holiday.mp4", firstCardTitle());

        // A tap on the card itself, not on its menu, is expected to start ACTION_VIEW with the
        // file's URI.
        list().getChildAt(0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(video), play.getData());
    }

    @Test
    public void popupMenuPlaysRenamesSharesAndDeletes() {
        launch();
        selectTab(1);
        chooseMenuItem(0);
        // Item 0 plays the file, giving the same URI as a card tap.
        assertEquals(Uri.fromFile(video), shadowOf(activity).getNextStartedActivity().getData());

        chooseMenuItem(3);
        // Share goes through a chooser, so the ACTION_SEND intent sits inside the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(video), share.getParcelableExtra(Intent.EXTRA_STREAM));

        chooseMenuItem(1);
        // Two spaces trim to an empty name, so the file keeps its name; the dialog first offered
        // the old name.
        assertEquals("holiday.mp4", renameTo("  "));
        assertTrue(video.exists());

        chooseMenuItem(1);
        renameTo("beach.mp4");
        File renamed = new File(folder, "beach.mp4");
        assertTrue(renamed.exists() && !video.exists());
        // The list reloads after the rename, so the card shows the new name.
        assertEquals("beach.mp4", firstCardTitle());

        chooseMenuItem(4);
        assertFalse(renamed.exists());
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void moveGoesToTheChosenFolder() {
        launch();
        selectTab(1);
        chooseMenuItem(2);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // 34 is the request code that MainActivity.onActivityResult waits for.
        assertEquals(34, chooser.requestCode);
        assertEquals(DirectoryChooserActivity.class.getName(), chooser.intent.getComponent().getClassName());

        File target = new File(Environment.getExternalStorageDirectory(), "Kept");
        target.mkdirs();
        // The result code given here has to equal RESULT_CODE_DIR_SELECTED for the move to happen.
        shadowOf(activity).receiveResult(chooser.intent, 1, new Intent().putExtra("selected_dir", target.getPath()));
        idle();
        assertTrue(new File(target, "holiday.mp4").exists());
        assertFalse(video.exists());
        // The moved file has left the default folder, so the reloaded list is empty.
        assertEquals(0, list().getAdapter().getItemCount());
    }
}
