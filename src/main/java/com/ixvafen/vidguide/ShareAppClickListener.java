/*
 * Shares a fixed invitation message through ShareHelper, with a Play Store link built from the
 * running app's package name.
 */
package com.ixvafen.vidguide;

import android.preference.Preference;

import app.util.ShareHelper;

class ShareAppClickListener implements Preference.OnPreferenceClickListener{
    final SettingsFragment fragment;

    ShareAppClickListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        //share app with prewritten data 
        String message="Hey my friend check out this app\n https://play.google.com/store/apps/details?id="+fragment.getActivity().getPackageName()+" \n";
        ShareHelper.shareText(message, fragment.getActivity());
        // Returning true marks the click as handled.
        return true;
    }
};
