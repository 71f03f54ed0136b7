/*
 * Plays a tapped entry of DownloadFragment's list by sending an ACTION_VIEW intent for the file's
 * path, so another installed app does the playback.
 */
package video.downloader.hd.listvideos;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class VideoItemClickListener implements AdapterView.OnItemClickListener{
    final DownloadFragment downloadFragment;

    VideoItemClickListener(DownloadFragment downloadFragment1){
        downloadFragment = downloadFragment1;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold VideoItem2 objects, as both DownloadFragment and
        // RefreshClickListener build it.
        VideoItem2 clicked = (VideoItem2) parent.getItemAtPosition(position);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The type is always video/mp4 whatever the extension.
        intent.setDataAndType(Uri.fromFile(new File(clicked.getPath())), "video/mp4");
        // Started through the fragment, so it needs the fragment to be attached to its activity.
        downloadFragment.startActivity(intent);
    }
}
