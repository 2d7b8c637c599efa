/*
 * Updates My Work's grid when a screen it launched returns. The callback reads the activity's
 * selectedPosition and the static imagePaths list at the moment the result arrives, not when the
 * launch happened. selectedPosition therefore has to still name the opened photo by then.
 */
package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.velnorex.eye.color.changer.lense.photoeditor.WorkDoneActivityModelX;

/** "My work" results. Kind 0, back from the preview: a deleted photo leaves the grid. Kind 1: nothing to do. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {

    public final WorkDoneActivityModelX activity;
    public final int kind;

    public ResultCallback(WorkDoneActivityModelX activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Without an adapter there is no grid to refresh, so the result is ignored.
        if (this.kind != 0 || this.activity.adapter == null) {
            return;
        }
        int position = this.activity.selectedPosition;
        // The bounds check keeps a stale or unset position, such as -1, from throwing. For
        // example, position 3 with five paths removes the fourth path.
        if (result.getResultCode() == android.app.Activity.RESULT_OK && position >= 0 && position < WorkDoneActivityModelX.imagePaths.size()) {
            WorkDoneActivityModelX.imagePaths.remove(position);
        }
        // The grid is redrawn even when nothing was removed.
        this.activity.adapter.notifyDataSetChanged();
    }
}
