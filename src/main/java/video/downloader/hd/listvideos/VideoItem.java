package video.downloader.hd.listvideos;

/**
 * One captured stream: its resolution, its url and the name the download is saved under.
 */
public class VideoItem {

    String resolution;
    String url;
    String name;

    public VideoItem(String resolution, String url, String name) {
        this.resolution = resolution;
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
