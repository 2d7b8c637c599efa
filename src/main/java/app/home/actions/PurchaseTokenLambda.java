/*
 * No-argument callback on the home fragment. Kind 0 starts the billing flow for the stored product
 * details. Every other kind returns a Koin ViewModelOwner built from the fragment's W().
 */
package app.home.actions;

import app.billing.BillingViewModel;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PurchaseTokenLambda extends Lambda implements Function0 {

    public final int kind;
    public final HomeFragment fragment;

    public PurchaseTokenLambda(HomeFragment homeFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                com.android.billingclient.api.ProductDetails p = homeFragment.productDetails;
                // Does nothing when product details have not been set yet or the fragment has no
                // host activity; either way it returns Unit.
                if (p != null) {
                    androidx.appcompat.app.AppCompatActivity hostActivity = homeFragment.n();
                    if (hostActivity != null) {
                        ((BillingViewModel) ((kotlin.Lazy) homeFragment.permissionsViewModel$delegate).getValue()).launchBillingFlow(p, hostActivity, "EyeColorPurchaseToken");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                return org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(this.fragment.W());
            default:
                return org.koin.androidx.viewmodel.ViewModelOwner.Companion.from(this.fragment.W());
        }
    }
}
