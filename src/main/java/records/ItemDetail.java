package records;

import android.os.Parcel;
import android.os.Parcelable;

/** The shape that ParcelCreator kind 10 builds (a fragment-state parcel that nothing in the app reaches). */
public class ItemDetail {
    /**
     * Parcel reading finds the creator by this exact field name; kind 10 picks this shape.
     */
    public static final Parcelable.Creator<ItemDetail> CREATOR = new parcel.ParcelCreator(10);

    public ItemDetail(Parcel parcel) {
    }
}
