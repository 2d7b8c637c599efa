/*
 * A coroutine body that runs in two roles, chosen by details. The outer copy starts a details copy
 * and then collects purchases. The details copy collects the view model's stateFlow and, as its
 * own FlowCollector, handles each list in emit. invoke and create make a fresh copy for each run,
 * and that copy carries the scope.
 */
package home;

import app.billing.BillingViewModel;
import app.flow.ObserverBinder;
import app.home.actions.PriceUpdateCoroutine;
import app.storage.PreferenceStore;

import com.android.billingclient.api.ProductDetails;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Home's billing job: collects the purchases (ObserverBinder kind 1 stores them in the preferences)
 * and, in a child job, the product details, which become the fragment's product and price offer.
 */
public final class MainPrefsJob extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector<Object> {

    public final HomeFragment fragment;
    public final PreferenceStore prefs;
    public final boolean details;
    public CoroutineScope scope;
    public int label;

    public MainPrefsJob(HomeFragment fragment, PreferenceStore prefs, Continuation continuation) {
        this(fragment, prefs, false, continuation);
    }

    private MainPrefsJob(HomeFragment fragment, PreferenceStore prefs, boolean details, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.prefs = prefs;
        this.details = details;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a new copy from create, so a running copy's label and scope belong
        // to that run alone.
        return ((MainPrefsJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        MainPrefsJob job = new MainPrefsJob(this.fragment, this.prefs, this.details, continuation);
        job.scope = (CoroutineScope) scope;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any resume after the first step, when the collect ends, lands here and completes the
        // coroutine with Unit.
        if (this.label != 0) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        // Reading the Lazy creates the view model on first use.
        BillingViewModel viewModel = (BillingViewModel) ((Lazy) this.fragment.permissionsViewModel$delegate).getValue();
        Object state;
        if (this.details) {
            state = viewModel.stateFlow.collect(this, this);
        } else {
            // The launched object is a template with no continuation. Starting it goes through
            // create, so the running details copy gets its own scope, and emit later launches into
            // that scope.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainPrefsJob(this.fragment, this.prefs, true, null));
            state = viewModel.wrapper.purchasesResult.collect(new ObserverBinder(this.scope, this.prefs, this.fragment, 1), this);
        }
        // COROUTINE_SUSPENDED is passed up so the caller suspends until the collect resumes this
        // copy, now with label 1.
        return state == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : Unit.INSTANCE;
    }

    /** A product-details list: its first product is the remove-ads offer. */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        // A null or empty list leaves the stored product and the price offer as they were.
        if (list != null && !list.isEmpty()) {
            ProductDetails product = (ProductDetails) list.get(0);
            this.fragment.productDetails = product;
            // The price update is launched on the main dispatcher as a child of this collector's
            // scope.
            BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PriceUpdateCoroutine(product, this.fragment, null));
        }
        return Unit.INSTANCE;
    }
}
