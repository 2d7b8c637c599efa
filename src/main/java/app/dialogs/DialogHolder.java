package app.dialogs;

import android.app.Dialog;

/** The dialog on screen that the dialog buttons close: currentDialog, and pendingDialog while one waits to close. */
public final class DialogHolder {
    /**
     * Static fields, so one pair is shared across the whole process.
     */
    public static Dialog currentDialog;
    public static Dialog pendingDialog;

    private DialogHolder() {
    }
}
