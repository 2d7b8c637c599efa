/*
 * Starts a purchase query on the billing client and returns. The result is handled later by
 * PurchaseListCallback kind 1, which stores OneTimePurchased and updates the ad-removal flag. The
 * billing wrapper comes from the fragment's lazily created BillingViewModel.
 */
package app.home.actions;

import app.billing.BillingClientWrapper;
import app.billing.BillingViewModel;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.storage.PreferenceStore;

import tasks.PurchaseQueryTask;

public final class PurchaseQueryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment fragment;
    public final PreferenceStore prefs;

    public PurchaseQueryCoroutine(HomeFragment homeFragment, PreferenceStore preferenceStore, kotlin.coroutines.Continuation d2) {
        super(2, d2);
        this.fragment = homeFragment;
        this.prefs = preferenceStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseQueryCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation d2) {
        // The scope is dropped; each instance carries only the fragment and the preference store.
        return new PurchaseQueryCoroutine(this.fragment, this.prefs, d2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = this.fragment;
        // Reading the Lazy creates the BillingViewModel on first access and returns the same
        // instance afterwards.
        BillingClientWrapper billingClient = ((BillingViewModel) ((kotlin.Lazy) homeFragment.permissionsViewModel$delegate).getValue()).wrapper;
        PurchaseListCallback callback = new PurchaseListCallback(this.prefs, homeFragment, 1);
        // The flag true picks one of the task's two modes. SubscriptionCoroutine2 runs the same
        // task with false and callback kind 0.
        PurchaseQueryTask task = new PurchaseQueryTask(billingClient, true, callback);
        billingClient.billingClient.execute(task);
        return Unit.INSTANCE;
    }
}
