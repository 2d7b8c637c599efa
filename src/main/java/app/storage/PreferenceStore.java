/*
 * Wraps the app_preferences file of the application context; getInstance creates the store lazily
 * and gives callers the same one. Writes use apply, so they reach memory at once and disk in the
 * background.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings (language, rating, purchases, first-run flags): one preferences file, one instance. */
public final class PreferenceStore {
    private static final String FILE = "app_preferences";
    private static PreferenceStore instance;

    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        // Compares by identity and rebuilds the store only when the system returns a different
        // preferences object for the file; while it returns the same one, one instance stays.
        if (instance == null || instance.preferences != context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public static PreferenceStore get(Context context) {
        return getInstance(context);
    }

    /** false when never set. */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** null when never set. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
