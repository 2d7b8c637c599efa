package callbacks;

import android.app.Dialog;

import app.viewmodel.DependencyScope;

import com.velnorex.eye.color.changer.lense.photoeditor.WorkDoneActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Leaving "my work" past its interstitial. Kind 1 (after the loading dialog): close the dialog and
 * show the ad. Kind 0 (the ad is done): forget the used ad and go back.
 */
public final class BackPressCallback implements Function1<Object, Unit> {

    public final WorkDoneActivityModelX activity;
    public final int kind;

    public BackPressCallback(WorkDoneActivityModelX activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        // The activity's lazy view model is created on first use here, if the screen has not made
        // it yet.
        DependencyScope scope = (DependencyScope) ((Lazy) this.activity.adsHolder$delegate).getValue();
        if (this.kind == 1) {
            // The value is dismissed only when it is a Dialog; any other value passes through
            // untouched.
            if (value instanceof Dialog) {
                ((Dialog) value).dismiss();
            }
            // The kind 0 callback runs once the ad is done, and only then does the screen go back.
            MonetizationManager.ourInstance.showInterstitialAd(this.activity, scope.adManager.getMWorkInterstitial(), new BackPressCallback(this.activity, 0));
        } else {
            // Cleared so the used interstitial is never shown on a later back press.
            scope.adManager.setMWorkInterstitial(null);
            WorkDoneActivityModelX.onBackPressed$lambda$1(this.activity);
        }
        return Unit.INSTANCE;
    }
}
