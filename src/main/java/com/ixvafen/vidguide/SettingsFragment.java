/*
 * Builds the settings screen from R.xml.preference, shows the current video folder as the path
 * item's summary, and attaches a listener to each item. The switch states and the chosen folder
 * are stored in the private preferences file named by pref_appname. A folder pick starts in
 * DirectoryPickerClickListener and returns through onActivityResult, which saves the path under
 * "path" and updates the summary.
 */
package com.ixvafen.vidguide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;

import hdvid.eodown.loader.R;

import java.io.File;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;

public class SettingsFragment extends PreferenceFragment {

    Preference rateUsPref, shareAppPref, moreAppsPref, pathPref,contactPref;
    private String folderPath;
    /**
     * Shared with DirectoryPickerClickListener, which starts the chooser with this code, and
     * onActivityResult ignores results that carry any other code.
     */
    int dirChooserRequestCode=198;

    //on directory chooser activity results
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == dirChooserRequestCode) {
            // Only the chooser's "folder chosen" stores a path. A cancel (0) or any other code keeps
            // the saved path.
            if (resultCode == DirectoryChooserActivity.RESULT_CODE_DIR_SELECTED) {
                SharedPreferences.Editor editor = getActivity().getSharedPreferences(getResources().getString(R.string.pref_appname), Context.MODE_PRIVATE).edit();
                // Uses the same "path" key that onCreate reads, so the chosen folder is shown
                // again after a restart.
                editor.putString("path", data.getStringExtra("selected_dir"));
                editor.commit();

                //set folder path to summary
                pathPref.setSummary(data.getStringExtra("selected_dir"));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.preference);

        // These lookups, and the two switch lookups below, rely on the keys being present in
        // R.xml.preference, because every result is used directly.
        rateUsPref = findPreference("rateus");
        shareAppPref = findPreference("sharethisapp");
        moreAppsPref = findPreference("moreapp");
        pathPref = findPreference("path");
        contactPref=findPreference("contactme");

        SharedPreferences pref = getActivity().getSharedPreferences(getResources().getString(R.string.pref_appname), Context.MODE_PRIVATE);
        String foldername = getResources().getString(R.string.foldername);
        //use the path saved in the preferences, otherwise the default folder
        if(!pref.getString("path", "DEFAULT").equals("DEFAULT")){
            folderPath=pref.getString("path", "DEFAULT");
        }else{
            folderPath = Environment.getExternalStorageDirectory() + File.separator + foldername + File.separator;
        }
        //Set folder summary
        pathPref.setSummary(folderPath);

        //Notification switch
        SwitchPreference switchNotification = (SwitchPreference) findPreference(getResources().getString(R.string.pref_notification));

        //hide notification switch
        SwitchPreference switchHideNotification = (SwitchPreference) findPreference(getResources().getString(R.string.pref_hidenotification));

        //listeners
        switchNotification.setOnPreferenceChangeListener(new NotificationChangeListener(this));
        switchHideNotification.setOnPreferenceChangeListener(new HideNotificationChangeListener(this));
        pathPref.setOnPreferenceClickListener(new DirectoryPickerClickListener(this));
        rateUsPref.setOnPreferenceClickListener(new RateUsClickListener(this));
        shareAppPref.setOnPreferenceClickListener(new ShareAppClickListener(this));
        moreAppsPref.setOnPreferenceClickListener(new MoreAppsClickListener(this));
        contactPref.setOnPreferenceClickListener(new ContactClickListener(this));

    }

}
