/*
 * Key listener for a MainActivity dialog that returns false for every key, so each key event goes
 * on to the dialog's default handling.
 */
package video.downloader.hd.listvideos;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener {

    final MainActivity mainActivity;

    DialogKeyListener(MainActivity mainActivity1) {
        mainActivity = mainActivity1;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return false;
    }

}
