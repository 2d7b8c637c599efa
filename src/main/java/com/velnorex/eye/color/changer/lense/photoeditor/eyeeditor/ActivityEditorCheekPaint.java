/*
 * Editor screen that paints chosen images onto the cheeks, driven by the base activity's shared
 * settings. The opacity bar maps settings.glow over [0.1, 0.9], and the second bar maps
 * settings.saturation over [0.7, 1.7]. settings.hueMode selects normal (0) or multiply (1)
 * blending, and settings.extra selects which cheeks the next picked image goes to. Picking an
 * image opens ActivityChooserCheekPaint; its result updates leftTitle, rightTitle or both, and
 * clears the matching overlay bitmap. Reset and an actual blend-mode change call startLoadTask.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.elrobex.CheekSeekBarListener;
import app.elrobex.EyeEditorBaseActivity;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

public class ActivityEditorCheekPaint extends EyeEditorBaseActivity {

    /**
     * Set in onCreate from settings.glow.
     */
    public int opacitySliderProgress = 0;
    public int blendSliderProgress = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_editor_cheekpaint;
    }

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

        settings.invert = true;

        // Checks the radio button that matches settings.hueMode. Any value other than 0 or 1
        // leaves no button checked.
        checkBlendModeButton();

        // The slider has minimum 0 maximum 100.

        // Slider opacity
        SeekBar progressBar = (SeekBar) findViewById(R.id.seekbar_cheek_opacity);
        progressBar.setMax(100);
        // Maps glow from [0.1, 0.9] onto 0–100. The reset value 0.5 gives 0.4/0.8·100 = 50.
        opacitySliderProgress = (int) ((settings.glow - 0.1f) / 0.79999995f * 100.f);
        progressBar.setProgress(opacitySliderProgress);
        // Index 0 is the opacity bar for CheekSeekBarListener; index 1 is the second bar.
        progressBar.setOnSeekBarChangeListener(new CheekSeekBarListener(this, 0));

        // Slider blend
        SeekBar progBarIntensity = (SeekBar) findViewById(R.id.seekbar_cheek_size);
        progBarIntensity.setMax(100);
        // Maps saturation from [0.7, 1.7] onto 0–100. The reset value 1.0 gives 30.
        blendSliderProgress = (int) ((settings.saturation - 0.7f) / 1.0f * 100.f);
        progBarIntensity.setProgress(blendSliderProgress);
        progBarIntensity.setOnSeekBarChangeListener(new CheekSeekBarListener(this, 1));

        // hide the sliders at first
        setSlidersVisible(false);

    }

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
        // After reset the opacity bar sits at 50, the second bar at 30, and blending is multiply.
        settings.glow = 0.5f;
        settings.saturation = 1.0f;
        settings.hueMode = 1;
        // update sliders
        SeekBar opacityBar = (SeekBar) findViewById(R.id.seekbar_cheek_opacity);
        opacityBar.setProgress((int) ((settings.glow - 0.1f) / 0.79999995f * 100.f));

        SeekBar blendBar = (SeekBar) findViewById(R.id.seekbar_cheek_size);
        blendBar.setProgress((int) ((settings.saturation - 0.7f) / 1.0f * 100.f));

        // Needed so the radio group reflects the hueMode that was just reset.
        checkBlendModeButton();

        startLoadTask();
    }

    public final void checkBlendModeButton() {
        RadioButton btn = null;
        switch (settings.hueMode) {
            case 0:
                btn = (RadioButton) findViewById(R.id.radio_blend_normal);
                break;
            case 1:
                btn = (RadioButton) findViewById(R.id.radio_blend_multiply);
                break;
        }
        if (btn != null) btn.setChecked(true);
    }

    public void ButtonModeOnClick(View view) {
        int l_extra = settings.extra;
        String both = getResources().getString(R.string.cheek_mode_both);
        String right = getResources().getString(R.string.cheek_mode_right);
        String left = getResources().getString(R.string.cheek_mode_left);
        // The items stand in mode order: 0 both, 1 left, 2 right.
        new AlertDialog.Builder(this).setSingleChoiceItems(new String[]{both, left, right}, l_extra, (dialog, which) -> {
            settings.extra = which;
            dialog.dismiss();
        }).show();
    }

    public void ButtonImageOnClick(View view) {
        Intent intent = new Intent(this, ActivityChooserCheekPaint.class);
        // Request code 30921 is the one onActivityResult matches.
        startActivityForResult(intent, 30921);
    }

    public void radioBlendModeOnClick(View v) {

        boolean checked = ((RadioButton) v).isChecked();
        // Only a button that ends up checked changes the mode.
        if (checked) {
            int prevBlendMode = settings.hueMode;
            switch (v.getId()) {
                case R.id.radio_blend_normal:
                    settings.hueMode = 0;
                    break;
                case R.id.radio_blend_multiply:
                    settings.hueMode = 1;
                    break;
            }

            // Renders only when the mode actually changed, so tapping the already-checked button
            // does nothing more.
            if (prevBlendMode != settings.hueMode) {
                startLoadTask();
            }
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 30921 && resultCode == RESULT_OK &&
                null != data) {

            String asset = data.getStringExtra("paintasset");
            // Mode 0 updates both sides, 1 only the left, and 2 only the right. A side changes
            // only when the asset differs, so picking the same image keeps its overlay bitmap,
            // while a new asset drops the bitmap decoded from the old one.
            if ((settings.extra == 0 || settings.extra == 1) && !settings.leftTitle.equals(asset)) {
                settings.leftTitle = asset;
                leftOverlayBitmap = null;
            }
            if ((settings.extra == 0 || settings.extra == 2) && !settings.rightTitle.equals(asset)) {
                settings.rightTitle = asset;
                rightOverlayBitmap = null;
            }

        }
    }
}
