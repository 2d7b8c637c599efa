package fragments;

import android.os.Parcelable;

/** A fragment result that is still awaited: who asked (label) and its request code (progress). */
public class ProgressRecord {
    /**
     * Built once when the class loads and shared by all instances.
     */
    public static final Parcelable.Creator<ProgressRecord> CREATOR = new parcel.ParcelCreator(11);

    public String label;
    public int progress;
}
