/*
 * Handles the editor's buttons by mode: 0 closes the activity's mode dialog, 1 runs the activity's
 * back press, and any other mode is save. Save logs the click and then branches on pendingData.
 * When pendingData is set, it shows a loading dialog that leads through EyeEditorCallback mode 4
 * to the interstitial and the share screen. Without pendingData, it captures the photo view
 * straight into ShareActivity.pendingBitmap, opens ShareActivity and finishes.
 */
package app.elrobex;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityEditorEyeColor;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ShareActivity;

import app.util.WidgetUtils;

//buttons
public final class EyeEditorClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityEditorEyeColor activity0;

    public EyeEditorClickListener(ActivityEditorEyeColor activity0, int mode) {
        this.mode = mode;
        this.activity0 = activity0;
    }

    @Override
    public final void onClick(View v) {
        int initialZero;
        ActivityEditorEyeColor act = activity0;
        switch (mode) {
            // Mode 0 only dismisses; the radio listener handles the pick itself.
            case 0:
                {
                    initialZero = ActivityEditorEyeColor.initialZero;
                    if (act.modeDialog != null) {
                        Dialog dialog = act.modeDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    return;
                }
            case 1:
                {
                    initialZero = ActivityEditorEyeColor.initialZero;
                    act.onBackPressed();
                    return;
                }
            default:
                {
                    initialZero = ActivityEditorEyeColor.initialZero;
                    try {
                        logging.LogTree logger = logging.Logger.root;
                        logger.h( "Eye_Editor_Activity_Save");
                        logger.d("Clicked");
                        if (act.pendingData != null) {
                            logger.h( "Save_Interstitial");
                            logger.d("Shown");
                            // Mode 4 reaches the callback's default branch, which dismisses, shows
                            // the ad and then runs the share steps in mode 3.
                            WidgetUtils.showLoadingDialog(act, new EyeEditorCallback(act, 4));
                        } else {
                            int viewId = R.id.photoView;
                            // These are the same steps as the callback's mode 3, except that
                            // pendingData is not cleared here.
                            Bitmap capture = ActivityEditorEyeColor.captureViewBitmap(act.findViewById(viewId));
                            ShareActivity.pendingBitmap = capture;
                            act.startActivity(new Intent(act, ShareActivity.class));
                            act.finish();
                        }
                    } catch (Exception e) {
                    }

                    return;
                }
        }
    }
}
