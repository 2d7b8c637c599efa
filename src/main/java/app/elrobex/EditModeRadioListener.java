/*
 * Handles a pick in the edit-mode radio group: both eyes maps to settings.mode 0, left to 1 and
 * right to 2. The resulting mode is committed to preferences under "ColorEditMode", the key the
 * base activity reads in onCreate and writes in onStop. The activity's mode dialog is then closed.
 */
package app.elrobex;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RadioGroup;

import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityEditorEyeColor;

public final class EditModeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ActivityEditorEyeColor activity;
    public final SharedPreferences prefs;
    public final int mode;

    public EditModeRadioListener(ActivityEditorEyeColor activity, SharedPreferences prefs, int mode) {
        this.activity = activity;
        this.prefs = prefs;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int initialZero = ActivityEditorEyeColor.initialZero;
        ActivityEditorEyeColor activity0 = this.activity;
        SharedPreferences prefs0 = this.prefs;
        Log.d("TAG", "changesdfsdfsdfsdd");
        SharedPreferences.Editor editor;
        switch (checkedId) {
            case R.id.radiobutton_mode_both:
                // With listener mode 0, both leaves settings.mode unchanged, but that value is
                // still stored below.
                if (this.mode != 0) {
                    activity0.settings.mode = 0;
                }
                break;
            case R.id.radiobutton_mode_left:
                activity0.settings.mode = 1;
                // The "ecmodehelp" flag is cleared the first time left is picked.
                if (prefs0.getBoolean("ecmodehelp", true)) {
                    editor = prefs0.edit();
                    editor.putBoolean("ecmodehelp", false);
                    editor.commit();
                }
                break;
            // Right is the last case, so it needs no break.
            case R.id.radiobutton_mode_right:
                activity0.settings.mode = 2;
        }

        // An id that matches no case still reaches here and stores the unchanged mode.
        editor = prefs0.edit();
        editor.putInt("ColorEditMode", activity0.settings.mode);
        // commit writes synchronously on this thread, unlike the apply used in onStop.
        editor.commit();
        // Dismissing on every pick means a single choice closes the dialog.
        if (activity0.modeDialog != null) {
            Dialog dialog = activity0.modeDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }
}
