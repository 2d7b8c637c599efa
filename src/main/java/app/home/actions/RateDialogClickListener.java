/*
 * A click listener for the rate dialog's buttons on the home screen, where the constructor chosen
 * sets type. The (fragment, activity) order builds the rate handler, and the (activity, fragment)
 * order builds the exit handler. The rate path records the rating in PreferenceStore and on the
 * fragment before opening the store link. The exit path closes the dialog and finishes the
 * activity.
 */
package app.home.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;
import com.velnorex.eye.color.changer.lense.photoeditor.R;
import app.storage.PreferenceStore;
import androidx.appcompat.app.AppCompatActivity;
import app.display.DensityUtils;

/**
 * Click handler for the rate dialog: type 0 marks the app as rated and opens the store link,
 * type 1 dismisses the dialog and finishes the activity.
 */
public final class RateDialogClickListener implements View.OnClickListener {

    public final int type;
    public final HomeFragment fragment;
    public final AppCompatActivity activity;

    /**
     * Fragment first, then activity, gives type 0.
     */
    public RateDialogClickListener(HomeFragment fragment, AppCompatActivity activity) {
        this.type = 0;
        this.fragment = fragment;
        this.activity = activity;
    }

    /**
     * Activity first, then fragment, gives type 1. Swapping the arguments at a call site switches
     * between rating and exiting.
     */
    public RateDialogClickListener(AppCompatActivity activity, HomeFragment fragment) {
        this.type = 1;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                HomeFragment hf = this.fragment;
                AppCompatActivity activity = this.activity;

                Context context = hf.requireContext();
                PreferenceStore prefs = PreferenceStore.getInstance(context);
                // The rated flag is stored before the link is opened, so it stays set even if the
                // code below throws.
                prefs.putBoolean("IsAlreadyRated", true);

                hf.alreadyRated = true;
                // Any exception from reading the strings or opening the link is swallowed. Because
                // dismiss comes after openLink, the dialog then stays open.
                try {
                    String packageName = activity.getString(R.string.feedback_email);

                    DensityUtils.openLink(activity, packageName, activity.getString(R.string.store_link));

                    Dialog d = hf.dialog;
                    if (d != null) {
                        d.dismiss();
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            default: {

                AppCompatActivity activity = this.activity;

                HomeFragment fragment = this.fragment;

                // When the activity is already finishing, the dialog is not dismissed and finish
                // is not called again.
                if (!activity.isFinishing()) {
                    Dialog dialog3 = fragment.dialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                    activity.finish();
                }
                return;
            }
        }
    }
}
