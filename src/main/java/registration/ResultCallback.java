/*
 * Restarts Home's activity after a launched screen returns RESULT_OK; a cancelled or other result
 * leaves it as it is.
 */
package registration;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

/** Home's launcher result: a language picked in LanguageActivity is applied by recreating the screen. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {

    public final HomeFragment fragment;
    public final int kind;

    public ResultCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // getActivity is checked first because requireActivity throws IllegalStateException when
        // the fragment is detached.
        if (result.getResultCode() == Activity.RESULT_OK && this.fragment.getActivity() != null) {
            // recreate() rebuilds the activity and its fragments with the current configuration
            // and resources.
            this.fragment.requireActivity().recreate();
        }
    }
}
