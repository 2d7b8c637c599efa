// Stand-in for a Google Play services class (not served here) that only unreached code of ParcelCreator builds.
package common;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableIconStyle {
    public static final Parcelable.Creator<ParcelableIconStyle> CREATOR = new Parcelable.Creator<ParcelableIconStyle>() {
        @Override
        public ParcelableIconStyle createFromParcel(Parcel parcel) {
            return new ParcelableIconStyle();
        }

        @Override
        public ParcelableIconStyle[] newArray(int size) {
            return new ParcelableIconStyle[size];
        }
    };
}
