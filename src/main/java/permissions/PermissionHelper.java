package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** The storage-write permission of the save screens. */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /**
     * PERMISSION_GRANTED (0) or PERMISSION_DENIED. From Android 10 the app's own folders and the
     * media store need no storage permission (the manifest asks for it only up to API 28), so it
     * counts as granted there.
     */
    public static int checkWritePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean shouldShowRationale(Activity activity) {
        // Also false before the first request and after a permanent denial, so it cannot tell
        // those apart on its own.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
