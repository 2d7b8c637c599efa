/* Stand-in for a shrunk Firebase Crashlytics type (not served here), named as the app uses it; metadata stays in app files. */
package n4;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class g_2 {
    private g_2() {
    }

    /** Closes quietly; a failure is logged with the message. */
    public static void b(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
