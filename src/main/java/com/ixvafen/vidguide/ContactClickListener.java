/*
 * When its settings preference is clicked, starts a mail app through an ACTION_SENDTO mailto: link
 * addressed to the contact_email string.
 */
package com.ixvafen.vidguide;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

import hdvid.eodown.loader.R;

/**
 * Opens a new mail to the contact address.
 */
class ContactClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    ContactClickListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        String address = fragment.getResources().getString(R.string.contact_email);
        fragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
        // Returning true tells the preference that the click was handled.
        return true;
    }
}
