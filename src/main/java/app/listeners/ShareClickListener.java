/*
 * Click listener for ShareActivity. Kind 0 hands the click to ShareActivity.callSuperBackPressed.
 * Any other kind shares the activity's saved image file through the system chooser, using a
 * FileProvider content Uri, together with a message and this app's store page address.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ShareActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity shareActivity, int i) {
        this.kind = i;
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        ShareActivity shareActivity = this.activity;
        switch (kind) {
            case 0:
                ShareActivity.callSuperBackPressed(shareActivity);
                return;
            default:
                Bitmap bitmap = ShareActivity.pendingBitmap;
                Intrinsics.checkNotNullParameter(shareActivity, "this$0");
                File file = shareActivity.savedFile;
                // Nothing happens until the activity has saved a file, so a click before then is
                // ignored.
                if (file != null) {
                    try {
                        // The authority must match a FileProvider declared for the app. Otherwise
                        // getUriForFile throws IllegalArgumentException, which is caught below.
                        Uri uri = FileProvider.getUriForFile(shareActivity.getApplicationContext(), "com.velnorex.eye.color.changer.lense.photoeditor.fileprovider", file);
                        if (uri != null) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION.
                            intent.addFlags(1);
                            // The MIME type comes from the provider, which derives it from the
                            // file's extension.
                            intent.setDataAndType(uri, shareActivity.getApplicationContext().getContentResolver().getType(uri));
                            String string = shareActivity.getApplicationContext().getString(R.string.application_shared);
                            // The shared text is the app's share message, a line break, then the
                            // store page address built from the package name.
                            intent.putExtra("android.intent.extra.TEXT", string + System.lineSeparator() + "https://play.google.com/store/apps/details?id=" + shareActivity.getApplicationContext().getPackageName());
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent.setFlags(268435456);
                            shareActivity.startActivity(Intent.createChooser(intent, "Choose an app"));
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
