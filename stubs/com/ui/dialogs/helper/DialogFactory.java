package com.ui.dialogs.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.e.a.a.d_2;

/**
 * Stand-in for the dialog helper library, which no registry here serves. It builds a plain dialog
 * with icon, title, text and two buttons: yes calls callback.a(), no calls callback.b().
 */
public class DialogFactory {

    public static Dialog createDialog(Context context, int icon, int title, int yes, int no, int text,
                                      final d_2 callback) {
        return new AlertDialog.Builder(context)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.a();
                    }
                })
                .setNegativeButton(no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.b();
                    }
                })
                .create();
    }
}
