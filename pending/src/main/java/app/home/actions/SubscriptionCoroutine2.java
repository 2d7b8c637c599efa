package app.home.actions;

import app.billing.BillingClientWrapper;
import app.billing.BillingViewModel;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.storage.PreferenceStore;

import tasks.PurchaseQueryTask;

/**
 * Records subscription state from the given purchases, then queries one-time purchases. Their
 * callback updates OneTimePurchased and the ad state.
 */
public final class SubscriptionCoroutine2 extends l6.h_2 implements Function2 {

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
        return ((SubscriptionCoroutine2) l((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).n(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation d2, Object obj) {
        return new SubscriptionCoroutine2(this.purchases, this.prefs, this.fragment, d2);
    }

    @Override
    public final Object n(Object obj) {
        com.bumptech.glide.e_2.E(obj);
        // The flag is rewritten on every run, so an empty list clears an earlier subscription.
        if (!this.purchases.isEmpty()) {
            this.prefs.putBoolean("isSubscribed", true);
        } else {
            this.prefs.putBoolean("isSubscribed", false);
        }
        HomeFragment homeFragment = this.fragment;
        BillingClientWrapper billingClient = ((BillingViewModel) ((g6.c_2) homeFragment.otherViewModelLazy).getValue()).billingClient;
        PurchaseListCallback callback = new PurchaseListCallback(this.prefs, homeFragment, 0);
        List productIds = BillingClientWrapper.productIds;
        // The second argument is false here and true in PurchaseQueryCoroutine; the callback kind
        // is 0 here and 1 there.
        PurchaseQueryTask task = new PurchaseQueryTask(billingClient, false, callback);
        billingClient.executor.d(task);
        return Unit.INSTANCE;
    }
}
