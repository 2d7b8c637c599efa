/*
 * Callback used when a user picks an eye color. The non-zero variant runs first: it takes the
 * dialog that was shown, dismisses it and asks MonetizationManager to show the eye-selection
 * interstitial, with a new variant-0 instance as the completion callback. Variant 0 then ignores
 * the Boolean it receives, resets the stored interstitial id and counter, returns the chosen eye
 * set and id to the calling activity and finishes it.
 */
package app.elrobex;

import android.content.Intent;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityChooserEyeColor;
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;

import kotlin.Unit;
import android.app.Dialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EyeSelectInterstitialAction extends Lambda implements Function1 {
    public final int variant;
    public final ActivityChooserEyeColor activity;
    public final int eyeId;
    public final int eyeSet;

    public EyeSelectInterstitialAction(ActivityChooserEyeColor activityChooserEyeColor, int eyeId, int eyeSet, int variant) {
        super(1);
        this.variant = variant;
        this.activity = activityChooserEyeColor;
        this.eyeId = eyeId;
        this.eyeSet = eyeSet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int eyeId2 = this.eyeId;
        int eyeSet2 = this.eyeSet;
        ActivityChooserEyeColor activityChooserEyeColor = this.activity;
        // Variant 0 expects a Boolean argument and any other variant a Dialog; the casts throw if
        // the wrong type is passed.
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                int initialZero = ActivityChooserEyeColor.initialZero;
                activityChooserEyeColor.getRepositoryHolder().adSettings.setEyeSelectionInterstitial((String) null);
                activityChooserEyeColor.getRepositoryHolder().adSettings.setEyeSelectionInterstitialCount(0);
                Intent intent = new Intent();
                intent.putExtra("eyeset", eyeSet2);
                intent.putExtra("eyeid", eyeId2);
                // -1 is Activity.RESULT_OK; the caller reads the selection from the "eyeset" and
                // "eyeid" extras.
                activityChooserEyeColor.setResult(-1, intent);
                activityChooserEyeColor.finish();
                return unit;
            default:
                Intrinsics.checkNotNullParameter((Dialog) obj, "it");
                ((Dialog) obj).dismiss();
                MonetizationManager.Companion.getClass();
                MonetizationManager monetizationManager = MonetizationManager.ourInstance;
                int initial = ActivityChooserEyeColor.initialZero;
                // The same activity, eye id and eye set are handed on, so the finishing step
                // returns the selection the user made.
                monetizationManager.showInterstitialAd(activityChooserEyeColor, activityChooserEyeColor.getRepositoryHolder().adSettings.getEyeSelectionInterstitial(), new EyeSelectInterstitialAction(activityChooserEyeColor, eyeId2, eyeSet2, 0));
                return unit;
        }
    }
}
