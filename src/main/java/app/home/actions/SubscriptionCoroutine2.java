/*
 * Stores whether the given purchase list is non-empty as the isSubscribed preference, then runs a
 * purchase query with flag false and PurchaseListCallback kind 0. That callback writes
 * OneTimePurchased and launches AdRemovalCheckCoroutine, so one run updates both preferences and
 * the ad-removal flag.
 */
package app.home.actions;

import app.billing.BillingClientWrapper;
import app.billing.BillingViewModel;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.storage.PreferenceStore;

import tasks.PurchaseQueryTask;

public final class SubscriptionCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final List purchases;
    public final PreferenceStore prefs;
    public final HomeFragment fragment;

    public SubscriptionCoroutine2(List list, PreferenceStore preferenceStore, HomeFragment homeFragment, kotlin.coroutines.Continuation d2) {
        super(2, d2);
        this.purchases = list;
        this.prefs = preferenceStore;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionCoroutine2) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation d2) {
        return new SubscriptionCoroutine2(this.purchases, this.prefs, this.fragment, d2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // purchases must not be null. An empty list stores false, and a list with one purchase
        // stores true.
        if (!this.purchases.isEmpty()) {
            this.prefs.putBoolean("isSubscribed", true);
        } else {
            this.prefs.putBoolean("isSubscribed", false);
        }
        HomeFragment homeFragment = this.fragment;
        // The Lazy delegate returns the same BillingViewModel that PurchaseQueryCoroutine and
        // PurchaseTokenLambda read.
        BillingClientWrapper billingClient = ((BillingViewModel) ((kotlin.Lazy) homeFragment.permissionsViewModel$delegate).getValue()).wrapper;
        PurchaseListCallback callback = new PurchaseListCallback(this.prefs, homeFragment, 0);
        List productIds = BillingClientWrapper.PRODUCT_IDS;
        // The flag false selects the other mode of the query task that PurchaseQueryCoroutine runs
        // with true.
        PurchaseQueryTask task = new PurchaseQueryTask(billingClient, false, callback);
        billingClient.billingClient.execute(task);
        return Unit.INSTANCE;
    }
}
