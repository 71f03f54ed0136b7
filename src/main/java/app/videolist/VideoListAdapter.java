package app.videolist;

import android.app.Activity;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hdvid.eodown.loader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows one card a file, with its name and a frame of the video as thumbnail.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoViewHolder> {

    final Activity activity;
    final ArrayList<VideoFile> files;
    // Read by VideoViewHolder in this order: the menu button first, then the card.
    final int[] clickIds = {R.id.menu, R.id.card_view};
    File selectedFile;

    public VideoListAdapter(Activity activity, ArrayList<VideoFile> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_card, parent, false);
        return new VideoViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        String path = files.get(position).getPath();
        holder.title.setText(new File(path).getName());
        holder.thumbnail.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
