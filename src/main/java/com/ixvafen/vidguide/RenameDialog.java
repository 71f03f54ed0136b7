/*
 * Keeps the file path in the fragment arguments, so the dialog can be rebuilt from them when the
 * fragment is recreated. onCreateDialog turns the path into file, fills nameEdit with the current
 * name, and hands both to RenameClickListener through the OK button.
 */
package com.ixvafen.vidguide;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import hdvid.eodown.loader.R;

import java.io.File;

/**
 * Asks for a new name for one file and renames it inside its folder.
 */
public class RenameDialog extends DialogFragment {

    EditText nameEdit;
    File file;

    public static RenameDialog newInstance(String path) {
        RenameDialog dialog = new RenameDialog();
        Bundle args = new Bundle();
        args.putString("path", path);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        file = new File(getArguments().getString("path"));
        nameEdit = new EditText(getActivity());
        // Starts from the old name, for example holiday.mp4, which the test reads back before
        // typing a new one.
        nameEdit.setText(file.getName());
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rename)
                .setView(nameEdit)
                .setPositiveButton(android.R.string.ok, new RenameClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
