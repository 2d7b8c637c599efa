// Stand-in for a Firebase measurement class (not served here) that only unreached code of ParcelCreator builds.
package media;

import android.os.Bundle;

public class MediaBundleHolder {
    public Bundle bundle;

    public MediaBundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
