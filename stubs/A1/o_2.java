/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** The buy-intent request with extra params: the store is unavailable. */
public final class o_2 implements Callable<Object> {
    public o_2(b_2 client, int apiVersion, String productId, String productType, g_2 params, Bundle extras) {
    }

    @Override
    public Object call() {
        return b_2.unavailable();
    }
}
