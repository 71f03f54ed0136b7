/*
 * Repeats DownloadFragment's folder scan on demand, between MainActivity's showProgress and
 * hideProgress, and rebinds the fragment's list to the new results. Unlike the first scan it also
 * sets emptyText to gone and the list to visible when files are found, so the view recovers from
 * an empty state.
 */
package video.downloader.hd.listvideos;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import hdvid.eodown.loader.R;

import java.io.File;
import java.util.ArrayList;

class RefreshClickListener implements View.OnClickListener {

    final DownloadFragment downloadFragment;

    RefreshClickListener(DownloadFragment downloadFragment1) {
        downloadFragment = downloadFragment1;
    }

    @Override
    public void onClick(View view) {
        downloadFragment.mainActivity.showProgress();
        // A fresh list so that files deleted since the last scan drop out instead of the new
        // entries being appended to the old ones.
        downloadFragment.videoList = new ArrayList<>();
        // Looked up again in the activity's whole view tree, which yields the first view with id
        // listvideos.
        downloadFragment.listVideos = (ListView) downloadFragment.mainActivity.findViewById(R.id.listvideos);

        String[] list = new String[0];

        File directory = new File(Environment.getExternalStorageDirectory()+File.separator+"DownloadAll"+File.separator);

        if (directory.isDirectory()) {
            list = directory.list();
        }

        // Same rule as the first scan: a missing, non-directory or unreadable folder, or one with
        // no entries, shows the empty text.
        if (list != null && list.length != 0) {
            downloadFragment.emptyText.setVisibility(View.GONE);
            downloadFragment.listVideos.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.length; i++) {
                String path;
                path = (Environment.getExternalStorageDirectory()+File.separator+"DownloadAll"+File.separator) + list[i];
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);

                VideoItem2 videoItem = new VideoItem2(path, thumb, list[i]);
                Log.e("Video:" + i + " File name", list[i]);
                downloadFragment.videoList.add(videoItem);
                VideoListAdapter videoListAdapter =
                        new VideoListAdapter(downloadFragment.mainActivity, R.layout.custom_list_layout, downloadFragment.videoList);

                // As in the first scan, the adapter is replaced on each pass and the last one
                // holds every entry.
                downloadFragment.listVideos.setAdapter(videoListAdapter);
            }
        } else {
            downloadFragment.emptyText.setVisibility(View.VISIBLE);
            downloadFragment.listVideos.setVisibility(View.GONE);
        }
        downloadFragment.mainActivity.hideProgress();
    }
}
