package app.home.actions;

import app.billing.BillingClientWrapper;
import app.billing.BillingViewModel;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.storage.PreferenceStore;

import tasks.PurchaseQueryTask;

/**
 * Queries purchases on the billing client's executor with the flag set to true.
 * PurchaseListCallback kind 1 then stores OneTimePurchased and runs AdRemovalStatusCoroutine.
 */
public final class PurchaseQueryCoroutine extends l6.h_2 implements Function2 {

    public final HomeFragment fragment;
    public final PreferenceStore prefs;

    public PurchaseQueryCoroutine(HomeFragment homeFragment, PreferenceStore preferenceStore, kotlin.coroutines.Continuation d2) {
        super(2, d2);
        this.fragment = homeFragment;
        this.prefs = preferenceStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseQueryCoroutine) l((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).n(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation d2, Object obj) {
        return new PurchaseQueryCoroutine(this.fragment, this.prefs, d2);
    }

    @Override
    public final Object n(Object obj) {
        com.bumptech.glide.e_2.E(obj);
        HomeFragment homeFragment = this.fragment;
        BillingClientWrapper billingClient = ((BillingViewModel) ((g6.c_2) homeFragment.otherViewModelLazy).getValue()).billingClient;
        PurchaseListCallback callback = new PurchaseListCallback(this.prefs, homeFragment, 1);
        PurchaseQueryTask task = new PurchaseQueryTask(billingClient, true, callback);
        billingClient.executor.d(task);
        return Unit.INSTANCE;
    }
}
