package com.ixvafen.vidguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * Opens this app's store page, or the web store page when no app takes market: links.
 */
class RateUsClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    RateUsClickListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        String packageName = fragment.getActivity().getPackageName();
        try {
            // A device with no app for market: links throws ActivityNotFoundException here, which
            // sends control to the catch.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
        return true;
    }
}
