package com.ixvafen.vidguide;

import android.content.DialogInterface;

import java.io.File;

/**
 * Handles OK of RenameDialog. An empty name leaves the file as it is.
 */
class RenameClickListener implements DialogInterface.OnClickListener {
    final RenameDialog dialog;

    RenameClickListener(RenameDialog renameDialog) {
        dialog = renameDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String name = dialog.nameEdit.getText().toString().trim();
        if (name.length() != 0) {
            dialog.file.renameTo(new File(dialog.file.getParentFile(), name));
            ((MainActivity) dialog.getActivity()).reloadList();
        }
    }
}
