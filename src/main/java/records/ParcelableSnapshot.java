package records;

import android.os.Parcel;
import android.os.Parcelable;

/** The shape that ParcelCreator kind 13 builds (a fragment-state parcel that nothing in the app reaches). */
public class ParcelableSnapshot {
    /**
     * Parcel reading finds the creator by this exact field name; kind 13 picks this shape.
     */
    public static final Parcelable.Creator<ParcelableSnapshot> CREATOR = new parcel.ParcelCreator(13);

    public ParcelableSnapshot(Parcel parcel) {
    }
}
