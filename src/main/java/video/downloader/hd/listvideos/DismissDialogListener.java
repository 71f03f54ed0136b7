/*
 * Button handler that closes the dialog whose button was pressed; VideoPlayerFragment attaches it
 * to the Skip button of its hint dialog.
 */
package video.downloader.hd.listvideos;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final VideoPlayerFragment videoFragment;

    DismissDialogListener(VideoPlayerFragment videoFragment1) {
        videoFragment = videoFragment1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
