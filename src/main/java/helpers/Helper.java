package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import ui.UiExtensions;

/** The remove-ads offer dialog (Home) and a view lookup (the onboarding pages). */
public final class Helper {
    private Helper() {
    }

    /**
     * Returns the dialog that UiExtensions.showPurchaseDialog builds, so the caller holds it.
     */
    public static Dialog showPriceDialog(Activity activity, String price, boolean cancelable, Function0 onBuy) {
        return UiExtensions.showPurchaseDialog(activity, price, cancelable, onBuy);
    }

    /**
     * Null when neither root nor any of its descendants has this id.
     */
    public static View findView(View root, int id) {
        return root.findViewById(id);
    }
}
