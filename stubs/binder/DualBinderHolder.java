// Stand-in for a Google Play services class (not served here) that only unreached code of ParcelCreator builds.
package binder;

import android.os.IBinder;

public class DualBinderHolder {
    public boolean flag;
    public IBinder binder;
    public IBinder secondBinder;

    public DualBinderHolder(boolean flag, IBinder binder, IBinder secondBinder) {
        this.flag = flag;
        this.binder = binder;
        this.secondBinder = secondBinder;
    }
}
