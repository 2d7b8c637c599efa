/*
 * One callback class for the iris-locating screen, in which caseId picks the action. Cases 1 and 3
 * dismiss a dialog and show an interstitial, passing a handler for case 0 or 2 to run afterwards.
 * Case 0 clears the stored step state and performs the default back press. Cases 2, 4 and any
 * other id call ButtonDoneOnClick.
 */
package app.elrobex;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateIris2;
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;

public final class IrisStepClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /**
     * Fixed at construction; it selects the branch in invoke.
     */
    public final int caseId;
    public final ActivityLocateIris2 activity;

    @Override
    public final kotlin.Unit invoke(Object obj) {
        switch (caseId) {
            case 0: {
                ((Boolean) obj).getClass();
                int i = ActivityLocateIris2.ZERO;
                // Clears the object and loading flag that case 1 passes to showInterstitialAd,
                // before leaving the screen.
                this.activity.getViewState().stepState.setStepBPInt(null);
                this.activity.getViewState().stepState.setStepBPIntLoading(false);
                ActivityLocateIris2.callBackPressedSuper(this.activity);
                break;
            }
            case 1: {
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
                // Throws if the dialog is null, before dismiss is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
                dialog.dismiss();
                MonetizationManager.Companion.getClass();
                MonetizationManager manager = MonetizationManager.ourInstance;
                int i1 = ActivityLocateIris2.ZERO;
                // Passes a case-0 handler, which expects a Boolean argument when it is called.
                manager.showInterstitialAd(this.activity, this.activity.getViewState().stepState.getStepBPInt(), new IrisStepClickHandler(this.activity, 0));
                break;
            }
            case 2: {
                ((Boolean) obj).getClass();
                int i2 = ActivityLocateIris2.ZERO;
                this.activity.ButtonDoneOnClick(null);
                break;
            }
            case 3: {
                androidx.appcompat.app.AlertDialog dialog2 = (androidx.appcompat.app.AlertDialog) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog2, "it");
                dialog2.dismiss();
                MonetizationManager.Companion.getClass();
                // Uses the manager's step-3 ad and chains to case 2, so the done action follows.
                // This branch returns directly instead of breaking, with the same result.
                MonetizationManager.ourInstance.showInterstitialAd(this.activity, MonetizationManager.ourInstance.getMStep3InterstitialAdmob(), new IrisStepClickHandler(this.activity, 2));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ((Boolean) obj).getClass();
                int i3 = ActivityLocateIris2.ZERO;
                this.activity.ButtonDoneOnClick(null);
                break;
            }
            default: {
                ((Boolean) obj).getClass();
                int i4 = ActivityLocateIris2.ZERO;
                this.activity.ButtonDoneOnClick(null);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public IrisStepClickHandler(ActivityLocateIris2 activityLocateIris2, int i) {
        // Arity 1, matching Function1.
        super(1);
        this.caseId = i;
        this.activity = activityLocateIris2;
    }
}
