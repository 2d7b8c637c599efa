/*
 * A coroutine body that records subscription state and then starts a follow-up purchase query. A
 * non-empty list sets isSubscribed to true, and an empty one sets it to false. Then a
 * PurchaseQueryTask runs on the billing client taken from the fragment's BillingViewModel. invoke
 * builds a fresh instance through create and runs it with Unit.
 */
package app.home.actions;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;

import app.billing.BillingClientWrapper;
import app.billing.BillingViewModel;
import app.continuation.ContinuationBlock;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.storage.PreferenceStore;
import tasks.PurchaseQueryTask;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class SubscriptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final PreferenceStore subscriptionManager;
    public final SplashFragment fragment;

    public SubscriptionCoroutine(List list, PreferenceStore subscriptionManager, SplashFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.subscriptionManager = subscriptionManager;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SubscriptionCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubscriptionCoroutine(this.list, this.subscriptionManager, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before anything is written.
        ResultKt.throwOnFailure(obj);

        // Only emptiness counts, so one or more entries of any kind mark the user as subscribed.
        if (!this.list.isEmpty()) {
            this.subscriptionManager.putBoolean("isSubscribed", true);
        } else {
            this.subscriptionManager.putBoolean("isSubscribed", false);
        }

        SplashFragment fragment = this.fragment;

        BillingClientWrapper billingClient = ((BillingViewModel) fragment.deferredStateLazy.getValue()).wrapper;

        // ContinuationBlock with code 4 receives the same PreferenceStore and fragment as this
        // coroutine.
        ContinuationBlock block = new ContinuationBlock(this.subscriptionManager, 4, this.fragment);
        List subscriptionIds = BillingClientWrapper.PRODUCT_IDS;

        // The query is passed to billingClient.execute with the false flag. Its outcome reaches
        // the ContinuationBlock rather than this coroutine's Unit return value.
        PurchaseQueryTask subscriptionAction = new PurchaseQueryTask(billingClient, false, block);
        billingClient.billingClient.execute(subscriptionAction);

        return Unit.INSTANCE;
    }
}
