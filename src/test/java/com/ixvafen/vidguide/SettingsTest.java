/*
 * Opens SettingsActivity the way a user does, from MainActivity's first menu item, and gets the
 * SettingsFragment it hosts. The tests click preferences by key, answer the folder chooser, read
 * the private preferences file, and check the intent each link starts. The chosen folder is also
 * checked through the list of a freshly built MainActivity.
 */
package com.ixvafen.vidguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.preference.Preference;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import hdvid.eodown.loader.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private SettingsActivity settings;
    private SettingsFragment fragment;

    /** Opens the settings screen from the guide's menu. */
    private void openSettings() {
        MainActivity guide = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the menu item only records the settings intent; the next line builds the
        // activity from that intent.
        shadowOf(guide).clickMenuItem(0);
        settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        // SettingsActivity puts the fragment in android.R.id.content through the framework
        // fragment manager, so the test looks it up there.
        fragment = (SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private Intent click(String key) {
        Preference preference = fragment.findPreference(key);
        preference.performClick(fragment.getPreferenceScreen());
        return shadowOf(settings).getNextStartedActivity();
    }

    private SharedPreferences prefs() {
        return settings.getSharedPreferences(settings.getString(R.string.pref_appname), Context.MODE_PRIVATE);
    }

    @Test
    public void chosenFolderIsStoredAndListedAndCancelKeepsIt() throws Exception {
        openSettings();
        File chosen = new File(Environment.getExternalStorageDirectory(), "Movies");
        chosen.mkdirs();
        new File(chosen, "film.mp4").createNewFile();

        fragment.findPreference("path").performClick(fragment.getPreferenceScreen());
        ShadowActivity.IntentForResult chooser = shadowOf(settings).getNextStartedActivityForResult();
        shadowOf(settings).receiveResult(chooser.intent, 1, new Intent().putExtra("selected_dir", chosen.getPath()));
        // Both the stored path and the preference summary take the chosen folder's path exactly as
        // given.
        assertEquals(chosen.getPath(), prefs().getString("path", null));
        assertEquals(chosen.getPath(), fragment.findPreference("path").getSummary().toString());

        fragment.findPreference("path").performClick(fragment.getPreferenceScreen());
        chooser = shadowOf(settings).getNextStartedActivityForResult();
        // A result of 0 with no data is treated as a cancel, so the stored path stays.
        shadowOf(settings).receiveResult(chooser.intent, 0, null);
        assertEquals(chosen.getPath(), prefs().getString("path", null));

        // A new MainActivity reads the stored path, so its list shows film.mp4 from Movies rather
        // than the default folder.
        MainActivity guide = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) guide.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView list = (RecyclerView) guide.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.ViewPager + ":1").getView();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void switchesStoreTheirFlags() {
        openSettings();
        // The keys come from string resources, while the stored flags are read back under
        // notification and hidenotification.
        click(settings.getString(R.string.pref_notification));
        click(settings.getString(R.string.pref_hidenotification));
        // Both flags are read with false as the default, so true shows that each click set its
        // flag.
        assertTrue(prefs().getBoolean("notification", false));
        assertTrue(prefs().getBoolean("hidenotification", false));
    }

    @Test
    public void linksStartTheirIntents() {
        openSettings();
        // These URIs carry the package name, the publisher_name string and the contact_email
        // string as built.
        assertEquals(Uri.parse("market://details?id=hdvid.eodown.loader"), click("rateus").getData());
        assertEquals(Uri.parse("market://search?q=pub:YOUR_PUBLISHER_NAME"), click("moreapp").getData());
        Intent contact = click("contactme");
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals(Uri.parse("mailto:YOUR_CONTACT_EMAIL"), contact.getData());
        // Sharing the app goes through a chooser; its text is expected to hold this app's store
        // link.
        Intent share = click("sharethisapp").getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=hdvid.eodown.loader"));
    }
}
