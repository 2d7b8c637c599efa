/*
 * Dismisses the dialog whose button was pressed, whatever the button (which) and whatever kind was
 * given when it was built.
 */
package app.dialog;

import android.content.DialogInterface;

/** A dialog button that closes its dialog. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
