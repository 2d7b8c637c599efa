/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

import android.content.Context;

/** A purchases-updated receiver; c unregisters it (none is registered without a store). */
public final class z_2 {
    public void c(Context context) {
    }
}
