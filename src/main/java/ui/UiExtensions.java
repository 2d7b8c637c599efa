package ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velnorex.eye.color.changer.lense.photoeditor.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiExtensions {
    private UiExtensions() {
    }

    /** Runs block with the fragment's activity, if it has one still. */
    public static void withActivity(Fragment fragment, Function1 block) {
        Activity activity = fragment.getActivity();
        // Both checks: a fragment being removed may still return its activity while isAdded is
        // false.
        if (activity != null && fragment.isAdded()) {
            block.invoke(activity);
        }
    }

    /**
     * The remove-ads offer: its price and a buy button that starts the purchase (onBuy). cancelable:
     * whether a tap outside or back closes it. Returns the dialog, shown.
     */
    public static Dialog showPurchaseDialog(Activity activity, String price, boolean cancelable, Function0 onBuy) {
        Dialog dialog = new Dialog(activity);
        // Inflated with no parent, so the layout root's own layout params are not applied.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_price, null);
        ((TextView) view.findViewById(R.id.price_text)).setText(price);
        view.findViewById(R.id.price_buy).setOnClickListener(v -> {
            // Dismisses before onBuy, so the purchase flow opens with this dialog already closed.
            dialog.dismiss();
            onBuy.invoke();
        });
        view.findViewById(R.id.price_close).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        // Covers only back and outside taps; the close button dismisses either way.
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
