/*
 * Like the cheek sliders, this keeps the progress in a field while the slider is dragged and
 * applies it on release. Mode 0 fills firstSliderProgress and sets settings.blend. Any other mode
 * fills secondSliderProgress and sets settings.sharpness, and a changed value calls startLoadTask.
 */
package app.elrobex;

import android.widget.SeekBar;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityEditorEyeColor;

//sliders
public final class EyeColorSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final ActivityEditorEyeColor activity;

    public EyeColorSeekBarListener(ActivityEditorEyeColor activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                ActivityEditorEyeColor target = activity;
                target.firstSliderProgress = progress;
                return;
            default:
                // target was declared in case 0, but the switch body is one scope, so the variable
                // is visible here and is assigned anew.
                target = activity; //variable reused here
                target.secondSliderProgress = progress;
                return;
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }


    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:

                // Progress maps straight to a fraction: 50 gives 0.5, and 100 gives 1.0.
                float newVal = activity.firstSliderProgress / 100.0f * 1.0f + 0.0f;
                if (activity.settings.blend != newVal) {
                    activity.settings.blend = newVal;

                    activity.startLoadTask();
                }

                return;
            default:

                // newVal is the variable from case 0, reassigned here; progress 30 gives 0.3 + 0.7
                // = 1.0.
                newVal = activity.secondSliderProgress / 100.0f * 1.0f + 0.7f;
                if (activity.settings.sharpness != newVal) {
                    activity.settings.sharpness = newVal;
                    activity.startLoadTask();
                }

                return;
        }
    }
}
