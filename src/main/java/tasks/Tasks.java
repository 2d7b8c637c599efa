// Stand-in for the User Messaging Platform consent SDK (not served here): shows the consent form when one is required
// (never, here), then reports the form dismissed at once with no error.
package tasks;

import android.app.Activity;

import app.home.actions.ConsentCallback;

public final class Tasks {
    private Tasks() {
    }

    public static void requestConsent(Activity activity, ConsentCallback callback) {
        // Reports the form dismissed at once, with a null error; activity is not read.
        callback.onConsentDismissed(null);
    }
}
