/* Stand-in for the Play Billing library (not served here): a store that answers "unpaid". */
package A1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The billing client. a is its state (0 disconnected, 2 connected, 3 closed), the booleans are the
 * store's optional capabilities (none here). The store answers unpaid: it connects, describes the
 * products asked for, holds no purchases, and a purchase flow ends without one.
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
        return a == 2;
    }

    /** startConnection: answered on the main thread, as the store would. */
    public void d(BillingClientStateListener listener) {
        c.post(() -> {
            if (a != 3) {
                a = 2;
            }
            listener.onBillingSetupFinished(a == 2 ? v_2.a : v_2.j);
        });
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

    /** The store's description of each product asked for: its id, type and a price text. */
    public List<ProductDetails> queryProductDetails(List<String> productIds, String productType) {
        List<ProductDetails> details = new ArrayList<>();
        for (String id : productIds) {
            try {
                details.add(new ProductDetails(new JSONObject()
                        .put("productId", id)
                        .put("type", productType)
                        .put("title", id)
                        .put("oneTimePurchaseOfferDetails", new JSONObject().put("formattedPrice", "$1.99"))
                        .toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return details;
    }

    /** Purchases that a test's own call has given the store; nothing else adds one. */
    private static final List<Purchase> GIVEN_BY_TEST = new ArrayList<>();

    /** For tests only: the store holds this purchase from now on. */
    public static void giveForTest(Purchase purchase) {
        synchronized (GIVEN_BY_TEST) {
            GIVEN_BY_TEST.add(purchase);
        }
    }

    /** For tests only: the store forgets what tests gave it. */
    public static void clearForTest() {
        synchronized (GIVEN_BY_TEST) {
            GIVEN_BY_TEST.clear();
        }
    }

    /** The purchases the store holds for this user: none, unless a test gave one. */
    public List queryPurchases(String productType) {
        synchronized (GIVEN_BY_TEST) {
            return new ArrayList(GIVEN_BY_TEST);
        }
    }

    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 3);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
