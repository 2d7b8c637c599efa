/*
 * A Kotlin Function1 whose mode selects one step of the back and share flows around an
 * interstitial ad. Mode 2 takes a Boolean; when it is true and pendingData is set, it shows a
 * loading dialog with a mode 1 callback. Mode 1 closes that dialog and shows the ad with a mode 0
 * callback, and mode 0 clears pendingData and runs the superclass back press. Any other mode, such
 * as 4, closes a loading dialog and shows the ad with mode 3. Mode 3 clears pendingData, hands a
 * capture of the photo view to ShareActivity, opens it and finishes.
 */
package app.elrobex;

import android.content.Intent;
import android.graphics.Bitmap;

import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityEditorEyeColor;
import com.velnorex.eye.color.changer.lense.photoeditor.monetizationutils.MonetizationManager;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ShareActivity;

import app.util.WidgetUtils;

public final class EyeEditorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ActivityEditorEyeColor activity0;

    public EyeEditorCallback(ActivityEditorEyeColor activity0, int mode) {
        // Arity 1 for the Kotlin lambda base class.
        super(1);
        this.mode = mode;
        this.activity0 = activity0;
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ActivityEditorEyeColor act = activity0;
        switch (mode) {
            case 0:

                ((Boolean)p1).booleanValue();
                // Clearing pendingData makes later checks of it skip the ad branch.
                act.pendingData = null;
                ActivityEditorEyeColor.callSuperOnBackPressed(act);
                return unit;
            case 1:

                // Here the argument is the loading dialog, not a Boolean.
                androidx.appcompat.app.AlertDialog loadingDialog = (androidx.appcompat.app.AlertDialog)p1;
                loadingDialog.dismiss();
                MonetizationManager.ourInstance.showInterstitialAd(act, act.pendingData, new EyeEditorCallback(act, 0));
                return unit;
            case 2:

                // False does nothing, and true without pendingData goes straight to the superclass
                // back press.
                if ((Boolean) p1)
                {
                    if (act.pendingData != null) {
                        logging.LogTree logger = logging.Logger.root;
                        logger.h( "Save_Interstitial");
                        logger.d("Shown");
                        WidgetUtils.showLoadingDialog(act, new EyeEditorCallback(act, 1));
                    } else {
                        ActivityEditorEyeColor.callSuperOnBackPressed(act);
                    }
                }

                return unit;
            case 3:

                ((Boolean)p1).booleanValue();
                act.pendingData = null;

                try {
                    Bitmap previous = ShareActivity.pendingBitmap;
                    int viewId = R.id.photoView;
                    Bitmap capture = ActivityEditorEyeColor.captureViewBitmap(act.findViewById(viewId));
                    ShareActivity.pendingBitmap = capture;
                    act.startActivity(new Intent(act, ShareActivity.class));
                    act.finish();
                } catch (Exception e) {
                }

                return unit;
            default:


                androidx.appcompat.app.AlertDialog shareLoadingDialog = (androidx.appcompat.app.AlertDialog)p1;
                shareLoadingDialog.dismiss();
                MonetizationManager.ourInstance.showInterstitialAd(act, act.pendingData, new EyeEditorCallback(act, 3));
                return unit;
        }

    }
}
