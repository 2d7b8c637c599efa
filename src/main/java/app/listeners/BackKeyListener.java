/*
 * Dialog key listener that dismisses the dialog on the back key unless the host activity is
 * already finishing. Any other key returns false, so the dialog handles it in its usual way.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final FragmentActivity activity;

    public BackKeyListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Activity activity2 = this.activity;
        // Key code 4 is KeyEvent.KEYCODE_BACK.
        if (i != 4) {
            return false;
        }
        // The back press is still consumed here, but dismiss is skipped while the activity is
        // finishing.
        if (activity2.isFinishing()) {
            return true;
        }
        dialogInterface.dismiss();
        return true;
    }
}
