/*
 * Implements the media scanner's completion callback. Each completed scan reads the shared
 * ShareActivity.pendingBitmap field and returns without changing any state.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ShareActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Bitmap bitmap = ShareActivity.pendingBitmap;
    }
}
