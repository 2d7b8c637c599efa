package app.elrobex;

import android.content.Context;

/** The editors' shared preferences file, and the status values that their code reads. */
public final class AppConstants {
    public static int errorCode;
    public static int logLevel;
    /**
     * A mutable static, shared across the process.
     */
    public static int DEFAULT_VALUE;

    private AppConstants() {
    }

    /** One file for the editors' settings; the eye editor's mode dialog writes ColorEditMode to it too. */
    public static String getPrefsName(Context context) {
        // The context is not read, so every caller gets the same file name.
        return "neprefs";
    }

    public static String getPreferencesName(Context context) {
        return getPrefsName(context);
    }
}
