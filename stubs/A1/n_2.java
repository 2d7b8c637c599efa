/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

import java.util.concurrent.Callable;

/** A store request (acknowledge, buy intent): the store is unavailable. */
public final class n_2 implements Callable<Object> {
    public n_2(b_2 client, Object first, Object second, int kind) {
    }

    @Override
    public Object call() {
        return b_2.unavailable();
    }
}
