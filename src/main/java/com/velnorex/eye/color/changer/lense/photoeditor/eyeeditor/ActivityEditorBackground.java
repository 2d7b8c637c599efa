/*
 * Editor screen with two sliders that adjust the background tilt and intensity held in the base
 * activity's settings. Bar positions 0–100 map linearly onto [-0.25, 0.25] for tilt and [0.25,
 * 1.75] for intensity, and EditorSeekBarListener handles changes for index 0 and index 1. The
 * sliders panel and its floating button are shown one at a time. Reset restores tilt 0 and
 * intensity 1, moves both bars and calls startLoadTask.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.elrobex.EditorSeekBarListener;
import app.elrobex.EyeEditorBaseActivity;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

public class ActivityEditorBackground extends EyeEditorBaseActivity {

    /**
     * Progress p stands for sliderMinA + p/100·(max−min), so 50 means tilt 0.
     */
    public final float sliderMinA = -0.25f;
    public final float sliderMaxA = +0.25f;
    /**
     * Set in onCreate from settings.tilt.
     */
    public int sliderProgressA = 0;
    /**
     * The reset value 1.0 sits at progress 50, since (1.0−0.25)/1.5·100 = 50.
     */
    public final float sliderMinB = 0.25f;
    public final float sliderMaxB = 1.75f;
    public int sliderProgressB = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_editor_background;
    }

    /**
     * True shows the panel and hides the button; false does the reverse. A view missing from the
     * layout is skipped.
     */
    public final void setSlidersVisible(boolean bShow) {
        int visibleLayout = View.GONE;
        int visibleButton = View.VISIBLE;
        if (bShow) {
            visibleLayout = View.VISIBLE;
            visibleButton = View.GONE;
        }
        LinearLayout layout2 = (LinearLayout) findViewById(R.id.linearlayout_sliders);
        if (null != layout2) {
            layout2.setVisibility(visibleLayout);
        }

        FloatingActionButton fabButton = (FloatingActionButton) findViewById(R.id.fab_sliders);
        if (null != fabButton) {
            fabButton.setVisibility(visibleButton);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the sliders.

        // The slider has minimum 0 maximum 100.

        // Slider tilt angle
        SeekBar progressBar = (SeekBar) findViewById(R.id.seekbar_bg_tilt);
        progressBar.setMax(100);
        // Inverse of the range mapping. For example, tilt 0.1 gives 0.35/0.5·100 = 70. The cast
        // truncates, and setProgress clamps any result outside 0–100.
        sliderProgressA = (int) ((settings.tilt - sliderMinA) / (sliderMaxA - sliderMinA) * 100.f);
        progressBar.setProgress(sliderProgressA);
        // Index 0 tells the shared listener that this bar is the tilt slider.
        progressBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 0));

        // Slider intensity factor
        SeekBar progBarIntensity = (SeekBar) findViewById(R.id.seekbar_bg_intensity);
        progBarIntensity.setMax(100);
        // For example, intensity 1.0 gives 50.
        sliderProgressB = (int) ((settings.intensity - sliderMinB) / (sliderMaxB - sliderMinB) * 100.f);
        progBarIntensity.setProgress(sliderProgressB);
        progBarIntensity.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 1));

        // hide the sliders at first
        setSlidersVisible(false);

        // Now the sliders are initialized.
    }

    public void ButtonBackgroundOnClick(View view) {
    }

    /**
     * Toggles based on the panel's current visibility. If the layout has no panel, nothing
     * happens.
     */
    public void ButtonSlidersOnClick(View view) {
        View slidersLayout = findViewById(R.id.linearlayout_sliders);
        if (null == slidersLayout) {
            return;
        }
        if (slidersLayout.getVisibility() == View.VISIBLE) {
            setSlidersVisible(false);
        } else {
            setSlidersVisible(true);
        }
    }

    public void ButtonResetSlidersOnClick(View view) {
        // The defaults put both bars at progress 50.
        settings.tilt = 0.0f;
        settings.intensity = 1.0f;
        // update sliders
        ProgressBar tiltAngleSlider = findViewById(R.id.seekbar_bg_tilt);
        tiltAngleSlider.setProgress((int) ((settings.tilt - sliderMinA) / (sliderMaxA - sliderMinA) * 100.f));

        ProgressBar intensityFactorSlider = findViewById(R.id.seekbar_bg_intensity);
        intensityFactorSlider.setProgress((int) ((settings.intensity - sliderMinB) / (sliderMaxB - sliderMinB) * 100.f));

        // Re-renders with the restored values.
        startLoadTask();
    }
}
