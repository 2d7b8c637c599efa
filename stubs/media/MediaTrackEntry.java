// Stand-in for a Firebase measurement class (not served here) that only unreached code of ParcelCreator builds.
package media;

import android.os.Parcelable;

public class MediaTrackEntry {
    public static final Parcelable.Creator<MediaTrackEntry> CREATOR = new parcel.ParcelCreator(5);

    public String name;
    public MediaBundleWrapper params;
    public String origin;
    public long timestamp;

    public MediaTrackEntry(String name, MediaBundleWrapper params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
