/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

import android.content.Context;

/** The client's receiver resources: u context, v purchases listener, x/y receivers. */
public final class A_2 {
    public Object u;
    public Object v;
    public Object x = new z_2();
    public Object y = new z_2();

    public A_2(Context context, Object listener) {
        this.u = context;
        this.v = listener;
    }
}
