package video.downloader.hd.listvideos;

import android.graphics.Bitmap;

/**
 * One downloaded file of the Download tab: its path, its thumbnail and its file name.
 */
public class VideoItem2 {

    String path;
    Bitmap thumbnail;
    String title;

    public VideoItem2(String path, Bitmap thumbnail, String title) {
        this.path = path;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
