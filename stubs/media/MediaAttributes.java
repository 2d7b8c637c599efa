// Stand-in for a Firebase measurement class (not served here) that only unreached code of ParcelCreator builds.
package media;

import android.os.Parcelable;

public class MediaAttributes {
    public static final Parcelable.Creator<MediaAttributes> CREATOR = new parcel.ParcelCreator(7);

    public int index;
    public String name;
    public long timestamp;
    public Long longValue;
    public Float floatValue;
    public String stringValue;
    public String origin;
    public Double doubleValue;

    public MediaAttributes(int index, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.index = index;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }
}
