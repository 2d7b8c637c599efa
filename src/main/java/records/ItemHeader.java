package records;

import android.os.Parcel;
import android.os.Parcelable;

/** The shape that ParcelCreator kind 9 builds (a fragment-state parcel that nothing in the app reaches). */
public class ItemHeader {
    /**
     * Parcel reading finds the creator by this exact field name; kind 9 picks this shape.
     */
    public static final Parcelable.Creator<ItemHeader> CREATOR = new parcel.ParcelCreator(9);

    public ItemHeader(Parcel parcel) {
    }
}
