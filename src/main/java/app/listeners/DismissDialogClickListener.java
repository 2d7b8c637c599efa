/*
 * Click listener selected by kind. Kind 0 dismisses the dialog held in DialogHolder.pendingDialog.
 * Any other kind only reads CodeHolder.code.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.common.CodeHolder;
import app.dialogs.DialogHolder;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int kind;

    public DismissDialogClickListener(int i) {
        this.kind = i;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dialog dialog = DialogHolder.pendingDialog;
                // The shared field is null when no dialog is pending, and the click is then
                // ignored.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                int code = CodeHolder.code;
                return;
        }
    }
}
