// Stand-in for a Firebase measurement class (not served here) that only unreached code of ParcelCreator builds.
package media;

import android.os.Bundle;
import android.os.Parcelable;

public class MediaBundleWrapper {
    public static final Parcelable.Creator<MediaBundleWrapper> CREATOR = new parcel.ParcelCreator(4);

    public Bundle bundle;

    public MediaBundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }
}
