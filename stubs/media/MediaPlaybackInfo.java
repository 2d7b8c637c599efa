// Stand-in for a Firebase measurement class (not served here) that only unreached code of ParcelCreator builds.
package media;

public class MediaPlaybackInfo {
    public int count;
    public long timestamp;
    public String name;

    public MediaPlaybackInfo(int count, long timestamp, String name) {
        this.count = count;
        this.timestamp = timestamp;
        this.name = name;
    }
}
