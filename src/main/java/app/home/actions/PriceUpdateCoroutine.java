/*
 * Refreshes the stored one-time price label from product details, then shows the purchase dialog
 * with whatever label the repository holds. The dialog's action is a ProviderThunk built from the
 * same product details and fragment, with selector 2.
 */
package app.home.actions;

import com.velnorex.eye.color.changer.lense.photoeditor.repositoryModelX.MyRepository;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

import app.listeners.ProviderThunk;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.UiExtensions;

public final class PriceUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final com.android.billingclient.api.ProductDetails productDetails;
    public final HomeFragment fragment;

    public PriceUpdateCoroutine(com.android.billingclient.api.ProductDetails i, HomeFragment homeFragment, kotlin.coroutines.Continuation d2) {
        super(2, d2);
        this.productDetails = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the ad-removal coroutines, this one does not cast the scope. create drops it in
        // any case.
        return ((PriceUpdateCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation d2) {
        return new PriceUpdateCoroutine(this.productDetails, this.fragment, d2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        com.android.billingclient.api.ProductDetails p = this.productDetails;
        com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails offer = p.a();
        // Field a of the one-time offer is used as the price text. When that text is empty, the
        // label keeps its previous value.
        if (!Intrinsics.areEqual(offer == null ? null : offer.a, "")) {
            HomeFragment homeFragment = this.fragment;
            MyRepository repository = homeFragment.getViewModel().repository;
            com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails offerDetails = p.a();
            // The label is the price text, then "/- (", then the localized lifetime string, then
            // ")". For example, a price text of 4.99 gives "4.99/- (Lifetime)" when the resource
            // reads Lifetime.
            repository.setPriceStringOneTime((offerDetails == null ? null : offerDetails.a) + "/- (" + homeFragment.w(R.string.lifetime) + ")");
        }
        // If the fragment is no longer attached to an activity, the dialog is skipped, but the
        // updated label is kept.
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) this.fragment.getActivity();
        if (activity != null) {
            HomeFragment homeFragment2 = this.fragment;
            // The dialog reads the label back from the repository, so it shows the older label
            // whenever the price text was empty.
            UiExtensions.showPurchaseDialog(activity, homeFragment2.getViewModel().repository.getPriceStringOneTime(), false, new ProviderThunk(p, 2, homeFragment2));
        }
        return Unit.INSTANCE;
    }
}
