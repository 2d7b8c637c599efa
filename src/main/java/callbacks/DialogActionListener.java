/*
 * Handles a button of the save screen's permission dialog, choosing the action by the kind fixed
 * at construction. Storage access is requested under the request code that the activity itself
 * holds.
 */
package callbacks;

import android.content.DialogInterface;

import com.velnorex.eye.color.changer.lense.photoeditor.SaveViewActivityModelX;

/** The save screen's permission dialog: kind 0 asks for storage access, kind 1 closes the screen. */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final SaveViewActivityModelX activity;
    public final int kind;

    public DialogActionListener(SaveViewActivityModelX activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 0 asks for storage access; every other kind closes the screen, not just kind
        // 1.
        if (this.kind == 0) {
            this.activity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, this.activity.permissionRequestCode);
        } else {
            this.activity.finish();
        }
    }
}
