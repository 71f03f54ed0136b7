package app.videolist;

/**
 * One video file of the guide's list, known by its path.
 */
public class VideoFile {

    private String path;

    public VideoFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
