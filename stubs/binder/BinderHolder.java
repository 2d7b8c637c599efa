// Stand-in for a Google Play services class (not served here) that only unreached code of ParcelCreator builds.
package binder;

import android.os.IBinder;

public class BinderHolder {
    public boolean flag;
    public IBinder binder;

    public BinderHolder(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }
}
