package utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** View and screen helpers of the home and share screens. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** Puts the chosen language (a code such as "fr"; none keeps the current one) on the activity's resources. */
    public static void applyLocale(Activity activity, String language, boolean recreate) {
        if (language == null || language.isEmpty()) {
            return;
        }
        // Locale.setDefault changes the default for the whole process, not just this activity.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        // Works on a copy so the resources' own configuration changes only through
        // updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (recreate) {
            // Without recreate, only resources read from now on use the new locale; views already
            // shown keep their text.
            activity.recreate();
        }
    }

    /** Runs the action with true once the photo permission is held; otherwise asks for it and runs it with false. */
    public static void runWithPermissions(Activity activity, Function1<Boolean, ?> action) {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            action.invoke(Boolean.TRUE);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, 100);
            // Runs with false at once, before the user answers; the answer comes to the activity's
            // onRequestPermissionsResult with request code 100.
            action.invoke(Boolean.FALSE);
        }
    }

    /** The first view under root with this id, or null (the lookup view bindings use). */
    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
