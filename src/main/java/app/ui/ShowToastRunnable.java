package app.ui;

import android.app.Activity;
import android.widget.Toast;

/** Shows a short toast; posted to the UI thread by whoever builds it (kind tells the callers apart). */
public final class ShowToastRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final CharSequence message;

    public ShowToastRunnable(int kind, Activity activity, CharSequence message) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // A toast must be shown from a thread with a looper, normally the UI thread. kind does not
        // change what runs.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
