/*
 * Closes the dialog built in SearchFragment.showSkipDialog when its Skip button is pressed; the
 * stored fragment is never read.
 */
package video.downloader.hd.listvideos;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final SearchFragment owner;

    DismissClickListener(SearchFragment searchFragment) {
        owner = searchFragment;
    }

    @Override
    public void onClick(DialogInterface dialog,int id) {
        dialog.dismiss();
    }
}
