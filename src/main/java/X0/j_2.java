/*
 * Serves as a StateFlow or as a billing listener, depending on which interface is called; either
 * way, target is cast to the type that role needs. As a StateFlow it forwards the value, the
 * replay cache and collect to target. As a listener it treats target as a BillingClientWrapper. A
 * successful set-up marks the wrapper connected and queues a purchase query and a "subs"
 * product-details query on its client. A disconnect marks it disconnected and posts a retry.
 */
package X0;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.billing.BillingClientWrapper;
import app.billing.RetryRunnable;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import tasks.PurchaseQueryTask;

/**
 * Kind 4: a read-only view of a MutableStateFlow. Kind 9: the billing wrapper's connection
 * listener; once set up it loads the user's purchases and the products' details, and a lost
 * connection is retried.
 */
public final class j_2 implements StateFlow<Object>, BillingClientStateListener {

    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        // A target that is not a StateFlow makes this cast throw ClassCastException.
        return ((StateFlow) this.target).getValue();
    }

    @Override
    public final List<Object> getReplayCache() {
        return ((StateFlow) this.target).getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return ((StateFlow) this.target).collect(collector, continuation);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        BillingClientWrapper wrapper = (BillingClientWrapper) this.target;
        // Any b other than 0 counts as a failed set-up: a warning is logged and nothing else
        // changes, so connected keeps its previous value.
        if (billingResult.b != 0) {
            Log.w("BillingClient", "Billing set-up failed: " + billingResult.c);
            return;
        }
        wrapper.connected.setValue(Boolean.TRUE);
        // Each query is passed separately to billingClient.execute, and each result is written to
        // its own state field by its own callback.
        wrapper.billingClient.execute(new PurchaseQueryTask(wrapper, true, list -> {
            wrapper.purchases.setValue(list);
            return Unit.INSTANCE;
        }));
        wrapper.billingClient.execute(() -> wrapper.productDetails.setValue(
                wrapper.billingClient.queryProductDetails(BillingClientWrapper.PRODUCT_IDS, "subs")));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        BillingClientWrapper wrapper = (BillingClientWrapper) this.target;
        wrapper.connected.setValue(Boolean.FALSE);
        // Each disconnect posts one RetryRunnable for the wrapper, with 0, to the main looper
        // after 1000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new RetryRunnable(wrapper, 0), 1000L);
    }
}
