/*
 * Key listener for the exit dialog that always returns false, so every key, Back included, falls
 * through to the dialog's default handling.
 */
package video.downloader.hd.listvideos;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ExitDialogKeyListener implements DialogInterface.OnKeyListener {
    final MainActivity activity;

    ExitDialogKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return false;
    }

}
