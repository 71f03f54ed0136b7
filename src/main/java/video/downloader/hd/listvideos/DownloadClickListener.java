/*
 * Click handler for the download button: with no list it toasts a hint, otherwise it asks
 * MainActivity to show the download dialog for the list at index 0.
 */
package video.downloader.hd.listvideos;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

class DownloadClickListener implements View.OnClickListener{

    final MainActivity mainActivity;
    final ArrayList videos;
    DownloadClickListener(MainActivity mainActivity1, ArrayList videos1){
        mainActivity = mainActivity1;
        videos = videos1;
    }
    @Override
    public void onClick(View v) {
        // videos is fixed at construction, so a listener built with null keeps showing the hint
        // until another listener replaces it.
        if (videos == null) {
            Toast.makeText(mainActivity.getApplicationContext(), "Please choose Video first.", Toast.LENGTH_SHORT).show();
        } else {
            mainActivity.showDownloadDialog(videos, 0);
        }

    }
}
