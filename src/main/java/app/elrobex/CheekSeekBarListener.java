/*
 * Holds a seek bar's progress in a field of the cheek paint editor while it moves, and only when
 * the touch ends turns it into a setting and starts a new load task. Mode 0 drives the opacity
 * slider into settings.glow, and any other mode drives the blend slider into settings.saturation.
 */
package app.elrobex;

import android.widget.SeekBar;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityEditorCheekPaint;

//sliders
public final class CheekSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final ActivityEditorCheekPaint paint;

    public CheekSeekBarListener(ActivityEditorCheekPaint paint, int mode) {
        this.mode = mode;
        this.paint = paint;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                paint.opacitySliderProgress = progress;
                return;
            default:
                paint.blendSliderProgress = progress;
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
                {
                    // Progress 50 gives 0.5 * 0.79999995 + 0.1 = 0.5, progress 0 gives 0.1 and
                    // progress 100 gives about 0.9.
                    float newVal = paint.opacitySliderProgress / 100.0f * 0.79999995f + 0.1f;
                    // The exact float match skips the reload when the release leaves the value as
                    // it was.
                    if (paint.settings.glow != newVal) {
                        paint.settings.glow = newVal;
                        paint.startLoadTask();
                    }


                    return;
                }
            default:
                {
                    // Progress 30 gives 0.3 + 0.7 = 1.0, and progress 0 gives 0.7.
                    float newVal = paint.blendSliderProgress / 100.0f * 1.0f + 0.7f;
                    if (paint.settings.saturation != newVal) {
                        paint.settings.saturation = newVal;
                        paint.startLoadTask();
                    }


                    return;
                }
        }

    }
}
