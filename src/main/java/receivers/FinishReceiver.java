package receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Closes its screen when the "finish_activity" broadcast comes (sent once a result is shared). */
public final class FinishReceiver extends BroadcastReceiver {
    public final Activity activity;
    public final int kind;

    public FinishReceiver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; putting the constant first makes a null action compare as
        // false.
        if ("finish_activity".equals(intent.getAction())) {
            activity.finish();
        }
    }
}
