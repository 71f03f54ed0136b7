/*
 * On a preference click, searches the store for the apps of the publisher_name string. It tries a
 * market: link first, and if no activity handles that, runs the same search on the web store.
 */
package com.ixvafen.vidguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import hdvid.eodown.loader.R;

/**
 * Opens the store's list of this publisher's apps, or the web store's when no app takes market:
 * links.
 */
class MoreAppsClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    MoreAppsClickListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        String publisher = fragment.getResources().getString(R.string.publisher_name);
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + publisher)));
        } catch (ActivityNotFoundException e) {
            // The fallback carries the same pub: query, so both links list the same publisher.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/search?q=pub:" + publisher)));
        }
        return true;
    }
}
