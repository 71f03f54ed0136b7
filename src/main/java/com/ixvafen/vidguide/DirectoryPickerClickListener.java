/*
 * Opens the directory chooser when the folder preference is tapped. The chooser suggests a new
 * folder named by the foldername string, accepts read-only folders and lets the user edit that
 * name. The request is started from the fragment with its dirChooserRequestCode, so the result
 * reaches SettingsFragment.onActivityResult, which saves the chosen path.
 */
package com.ixvafen.vidguide;

import android.content.Intent;
import android.preference.Preference;

import hdvid.eodown.loader.R;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;
import net.rdrei.android.dirchooser.DirectoryChooserConfig;

class DirectoryPickerClickListener  implements Preference.OnPreferenceClickListener{
    final SettingsFragment fragment;

    DirectoryPickerClickListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        final Intent chooserIntent = new Intent(fragment.getActivity(), DirectoryChooserActivity.class);
        final DirectoryChooserConfig config = DirectoryChooserConfig.builder()
                .newDirectoryName(fragment.getResources().getString(R.string.foldername))
                .allowReadOnlyDirectory(true)
                .allowNewDirectoryNameModification(true)
                .build();

        chooserIntent.putExtra("config", config);

        fragment.startActivityForResult(chooserIntent, fragment.dirChooserRequestCode);
        return true;
    }
};
