package actions;

import android.app.Activity;

import app.util.WidgetUtils;

import kotlin.jvm.functions.Function1;

/** After the loading dialog's delay: the step goes on with the dialog, unless the screen is closing. */
public final class DelayedAction implements Runnable {

    public final Activity activity;
    public final Function1 callback;

    public DelayedAction(Activity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Skipped when the activity is finishing, so the step does not go on over a closing
        // screen.
        if (!this.activity.isFinishing()) {
            this.callback.invoke(WidgetUtils.dialog);
        }
    }
}
