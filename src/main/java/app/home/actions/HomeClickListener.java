/*
 * One click listener class shared by several home-screen views, with type choosing the action.
 * Type 0 opens the language screen through the fragment's activity result launcher. Type 1 shows
 * the one-time purchase price dialog. Any other type closes the fragment's open dialog.
 */
package app.home.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.LanguageActivity;
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;
import helpers.Helper;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Click handler for the home screen: type 0 opens the language screen,
 * type 1 shows the price dialog, other types dismiss the dialog.
 */
public final class HomeClickListener implements View.OnClickListener {

    public final int type;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                HomeFragment home = this.fragment;
                Intent intent = new Intent(home.requireContext(), LanguageActivity.class);
                // Launching through activityResultLauncher routes the language screen's result
                // back to HomeFragment's registered handler.
                home.activityResultLauncher.launch(intent);
                return;
            }
            case 1: {
                HomeFragment hf = this.fragment;
                Intrinsics.checkNotNull(view);
                com.google.android.gms.internal.play_billing.B_2.g(view);

                AppCompatActivity activity = (AppCompatActivity) hf.getActivity();
                // getActivity returns null when the fragment is detached, and then the click does
                // nothing more.
                if (activity != null) {
                    String price = hf.getViewModel().repository.getPriceStringOneTime();
                    // The price shown is the one-time product price from the view model's
                    // repository. PurchaseTokenLambda with index 0 is handed to the dialog as its
                    // callback.
                    Helper.showPriceDialog(activity, price, true, new PurchaseTokenLambda(hf, 0));
                }
                return;
            }
            default: {

                // Any type other than 0 or 1 only dismisses the dialog, and only if one is set.
                HomeFragment f = this.fragment;
                Dialog dialog = f.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
