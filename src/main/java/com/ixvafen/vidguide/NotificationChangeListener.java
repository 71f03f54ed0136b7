/*
 * Saves the notification switch's new state in the app's private preferences file, named by
 * pref_appname, under the key from pref_notification.
 */
package com.ixvafen.vidguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;

import hdvid.eodown.loader.R;

class NotificationChangeListener implements Preference.OnPreferenceChangeListener{
    final SettingsFragment fragment;

    NotificationChangeListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean newval=(Boolean)newValue;
        //when checked save this to preference as well when app launches this preference will be used
        SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences(fragment.getResources().getString(R.string.pref_appname), Context.MODE_PRIVATE).edit();
        editor.putBoolean(fragment.getResources().getString(R.string.pref_notification),newval);
        editor.commit();
        // The value has already been written synchronously by commit, and returning true accepts
        // the change so the switch shows it.
        return true;
    }
};
