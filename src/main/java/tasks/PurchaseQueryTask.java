package tasks;

import app.billing.BillingClientWrapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Asks the billing client for the user's purchases (one-time products when inApp, else subscriptions) and hands the list on. */
public final class PurchaseQueryTask implements Runnable {

    public final BillingClientWrapper wrapper;
    public final boolean inApp;
    public final Function1<List, ?> callback;

    public PurchaseQueryTask(BillingClientWrapper wrapper, boolean inApp, Function1<List, ?> callback) {
        this.wrapper = wrapper;
        this.inApp = inApp;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // "inapp" and "subs" are the billing library's product-type strings; the callback runs on
        // whichever thread runs this task.
        this.callback.invoke(this.wrapper.billingClient.queryPurchases(this.inApp ? "inapp" : "subs"));
    }
}
