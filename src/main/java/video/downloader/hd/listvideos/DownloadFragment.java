/*
 * Tab that lists the entries of the DownloadAll folder on external storage, each with a video
 * thumbnail, and plays one when tapped. onCreateView builds a VideoItem2 per entry and shows them
 * through VideoListAdapter, or shows the empty text instead. RefreshClickListener repeats the same
 * scan and writes into this fragment's mainActivity, videoList, listVideos and emptyText fields,
 * so onCreateView must have run before a refresh click.
 */
package video.downloader.hd.listvideos;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import hdvid.eodown.loader.R;

import java.io.File;
import java.util.ArrayList;

public class DownloadFragment extends Fragment{

    MainActivity mainActivity;
    ListView listVideos;
    TextView emptyText;
    ArrayList videoList;
    Button refreshButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainActivity = (MainActivity) getActivity();
        View rootView = inflater.inflate(R.layout.fragment_download, container, false);

        videoList = new ArrayList<>();

        listVideos = (ListView) rootView.findViewById(R.id.listvideos);
        refreshButton = (Button) rootView.findViewById(R.id.refresh_btn);
        emptyText = (TextView) rootView.findViewById(R.id.TextID);
        // Hidden up front; only the empty branch below makes it visible.
        emptyText.setVisibility(View.GONE);


        // Starts as an empty array so that a folder that is missing or not a directory ends in the
        // empty branch.
        String[] list = new String[0];

        File directory = new File(Environment.getExternalStorageDirectory()+File.separator+"DownloadAll"+File.separator);

        if(directory.isDirectory()) {
            list = directory.list();
        }

        // A missing folder, a path that is not a directory, or a folder that cannot be read (the
        // listing is null) takes the empty branch.
        if(list != null && list.length != 0) {
            // Every entry is listed whatever its type, in the order File.list returns, which is
            // not sorted.
            for (int i = 0; i < list.length; i++) {
                String path;
                path = (Environment.getExternalStorageDirectory()+File.separator+"DownloadAll"+File.separator)+list[i];
                // createVideoThumbnail returns null for files it cannot decode, so an item may
                // carry a null thumbnail.
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND);

                VideoItem2 videoItem = new VideoItem2(path, thumb, list[i]);
                Log.e("Video:"+i+" File name", list[i]);
                videoList.add(videoItem);
                // The adapter is rebuilt and set on every pass; with three files it is set three
                // times, the last time over all three items.
                VideoListAdapter videoListAdapter = new VideoListAdapter(mainActivity, R.layout.custom_list_layout, videoList);

                listVideos.setAdapter(videoListAdapter);
            }
        }else{
            emptyText.setVisibility(View.VISIBLE);
            listVideos.setVisibility(View.GONE);
        }

        // Listeners are attached in both branches, so the refresh button works even when the list
        // started empty.
        setupItemClick();
        setupRefreshClick();
        return rootView;
    }


    public void setupItemClick(){
        listVideos.setOnItemClickListener(new VideoItemClickListener(this));
    }

    public void setupRefreshClick(){
        refreshButton.setOnClickListener(new RefreshClickListener(this));
    }
}
