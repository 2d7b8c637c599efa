/* Stand-in for a Google Mobile Ads internal type (the SDK is not served here), named as the app uses it. */
package adsruntime;

import android.util.Log;

/** The ad SDK's runtime: its error reporter writes to the log. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
