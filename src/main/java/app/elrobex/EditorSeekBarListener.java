/*
 * Connects two seek bars to an editor activity: variant 0 drives the tilt value and any other
 * variant drives intensity. While the user drags, each progress change is only stored on the
 * activity. When the touch is released, the stored progress is mapped into that slider's min/max
 * range and written into the activity's shared EyeSettings. A reload starts only if the value
 * actually changed.
 */
package app.elrobex;

import android.widget.SeekBar;

import app.continuation.CubicMath;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityEditorBackground;

public final class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Chooses which slider this listener serves: 0 for the tilt slider, anything else for the
     * intensity slider.
     */
    public final int variant;
    public final ActivityEditorBackground activity;

    public EditorSeekBarListener(ActivityEditorBackground activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Records raw progress on every change, programmatic ones included, without touching settings
     * or starting any work.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.variant) {
            case 0:
                this.activity.sliderProgressA = progress;
                return;
            default:
                this.activity.sliderProgressB = progress;
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.variant) {
            case 0:
                ActivityEditorBackground activityEditorBackground = this.activity;
                // Progress is read as a percentage before it is mapped with the slider bounds;
                // e.g. progress 40 becomes 0.4.
                float fractionA = activityEditorBackground.sliderProgressA / 100.0f;
                float maxA = activityEditorBackground.sliderMaxA;
                float minA = activityEditorBackground.sliderMinA;
                float tilt = CubicMath.lerp(maxA, minA, fractionA, minA);
                EyeSettings eyeSettings = activityEditorBackground.settings;
                // The exact float comparison avoids restarting the load task when the released
                // slider leaves the value unchanged.
                if (eyeSettings.tilt != tilt) {
                    eyeSettings.tilt = tilt;
                    activityEditorBackground.startLoadTask();
                    return;
                }
                return;
            default:
                ActivityEditorBackground editorActivity = this.activity;
                float fractionB = editorActivity.sliderProgressB / 100.0f;
                float maxB = editorActivity.sliderMaxB;
                float minB = editorActivity.sliderMinB;
                float intensity = CubicMath.lerp(maxB, minB, fractionB, minB);
                EyeSettings intensitySettings = editorActivity.settings;
                if (intensitySettings.intensity != intensity) {
                    intensitySettings.intensity = intensity;
                    editorActivity.startLoadTask();
                    return;
                }
                return;
        }
    }
}
