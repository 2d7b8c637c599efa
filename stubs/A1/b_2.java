/* Stand-in for the Play Billing library (not served here): no store, so the client never connects and every answer is "unpaid". */
package A1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The billing client. a is its state (0 disconnected, 3 closed), the booleans are the store's
 * capabilities. There is no store here: a connection attempt ends with BILLING_UNAVAILABLE, the
 * client is never ready and it holds no purchases.
 */
public final class b_2 {
    public int a;
    public final String b = "5.0.0";
    public final Handler c = new Handler(Looper.getMainLooper());
    public A_2 d;
    public final Context e;
    public Object g;
    public s_2 h;
    public boolean i, k, l, m, n, o, p, u;
    public final Object t = new Object();
    public ExecutorService v = Executors.newSingleThreadExecutor();

    public b_2(Object flags, Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext();
        this.d = new A_2(this.e, listener);
    }

    public boolean a() {
        return false;
    }

    /** startConnection: answered on the main thread, as the store would. */
    public void d(BillingClientStateListener listener) {
        c.post(() -> listener.onBillingSetupFinished(v_2.a(3, "Billing service unavailable on device.")));
    }

    public Handler e() {
        return c;
    }

    /** Delivers a purchase-flow result (never with purchases) to the listener. */
    public void f(BillingResult result) {
        if (d != null && d.v != null) {
            c.post(() -> ((PurchasesUpdatedListener) d.v).onPurchasesUpdated(result, null));
        }
    }

    public BillingResult g() {
        return a == 0 || a == 3 ? v_2.j : v_2.k;
    }

    /** Runs a store request off the main thread; null when the client is closed. */
    public Future h(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return v == null ? null : v.submit(request);
    }

    public void i(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    public void j(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    public void execute(Runnable task) {
        if (v != null) {
            v.execute(task);
        }
    }

    /** The purchases the store holds for this user: none. */
    public List queryPurchases(String productType) {
        return new ArrayList();
    }

    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
