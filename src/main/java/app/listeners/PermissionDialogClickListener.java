/*
 * Dialog button listener for MainScreenActivityModelX. Kind 0 asks the system for the
 * read-external-storage permission, and any other kind closes the activity.
 */
package app.listeners;

import androidx.core.app.ActivityCompat;

import android.content.DialogInterface;

import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.MainScreenActivityModelX;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainScreenActivityModelX activity;

    public PermissionDialogClickListener(MainScreenActivityModelX mainScreenActivityModelX, int i) {
        this.kind = i;
        this.activity = mainScreenActivityModelX;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // Request code 0 marks this request when the result reaches the activity's
                // permission callback.
                ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 0);
                return;
            default:
                // finish() ends the whole screen, not just the dialog.
                this.activity.finish();
                return;
        }
    }
}
