/*
 * Turns a dialog button press into a Boolean for an EyeEditorCallback: mode 0 passes TRUE, any
 * other mode passes FALSE, and the dialog is dismissed after the callback returns.
 */
package app.elrobex;

import android.content.DialogInterface;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityEditorEyeColor;

public final class EditModeDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final EyeEditorCallback dialogOwner;

    public EditModeDialogListener(EyeEditorCallback d, int mode) {
        this.mode = mode;
        this.dialogOwner = d;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EyeEditorCallback d = dialogOwner;

        EyeEditorCallback cb;
        int mode = this.mode;
        // Any nonzero mode, not just 1, takes the FALSE branch.
        if (mode != 0) {
            cb = d;
            int initialZero = ActivityEditorEyeColor.initialZero;
            cb.invoke(Boolean.FALSE);
            dialog.dismiss();
        } else {
            cb = d;
            int initialZero = ActivityEditorEyeColor.initialZero;
            cb.invoke(Boolean.TRUE);
            dialog.dismiss();
        }
    }
}
