/*
 * Dialog key listener whose kind chooses the policy. Kinds 0 and 1, and every value other than 2,
 * consume all keys and dismiss the dialog on the back key. Kind 2 returns false, so every key goes
 * on to the dialog's own handling.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityEditorEyeColor;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;

    public DismissKeyListener(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                // Key code 4 is KeyEvent.KEYCODE_BACK. Returning true for any other key stops it
                // from reaching the dialog.
                if (i != 4) {
                    return true;
                }
                // A failure thrown by dismiss is swallowed, and the key still counts as handled.
                try {
                    dialogInterface.dismiss();
                    return true;
                } catch (Exception ignored) {
                    return true;
                }
            case 1:
                if (i != 4) {
                    return true;
                }
                try {
                    dialogInterface.dismiss();
                    return true;
                } catch (Exception ignored) {
                    return true;
                }
            case 2:
                // Returning false leaves every key, back included, to the dialog's normal
                // handling.
                return false;
            default:
                int initial = ActivityEditorEyeColor.initialZero;
                if (i != 4) {
                    return true;
                }
                try {
                    dialogInterface.dismiss();
                    return true;
                } catch (Exception ignored) {
                    return true;
                }
        }
    }
}
