/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The billing service connection: t lock, u disconnected flag, v state listener. */
public final class s_2 implements ServiceConnection {
    public final Object t = new Object();
    public boolean u;
    public Object v;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
