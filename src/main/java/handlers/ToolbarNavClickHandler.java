/*
 * Click listener that finishes the activity given at construction, whichever view the click came
 * from.
 */
package handlers;

import android.app.Activity;
import android.view.View;

/** The toolbar's navigation button: closes the screen. */
public final class ToolbarNavClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ToolbarNavClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // finish() ends this activity, so the previous screen in the task shows again.
        activity.finish();
    }
}
