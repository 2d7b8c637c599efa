// Stand-in for croppylib (not served here): the crop screen's theme (its accent colour resource).
package crop;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableFlags implements Parcelable {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new parcel.ParcelCreator(17);

    public final int accentColor;

    public ParcelableFlags(int accentColor) {
        this.accentColor = accentColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(accentColor);
    }
}
