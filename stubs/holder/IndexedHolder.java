// Stand-in for a Google Play services class (not served here) that only unreached code of ParcelCreator builds.
package holder;

import com.google.android.gms.common.ConnectionResult;
import common.ParcelableIconStyle;

public class IndexedHolder {
    public int index;
    public ConnectionResult result;
    public ParcelableIconStyle iconStyle;

    public IndexedHolder(int index, ConnectionResult result, ParcelableIconStyle iconStyle) {
        this.index = index;
        this.result = result;
        this.iconStyle = iconStyle;
    }
}
