/*
 * Tests the colour editor as startOnFace opens it. choose presses the colour button and checks
 * that the chooser was what it started. It then feeds back a result with eyeset and eyeid, pauses
 * and resumes the editor, and idles so the new colour renders. Iris probes sit 10 pixels right of
 * the eye positions, 130,120 and 290,120, and 20,250 probes skin. The tests cover the left-only
 * mode, the blend slider with reset, and the save handoff to ShareActivity. They also cover the
 * bar that opens the background and cheek editors, the back confirmation, and an unreadable
 * picture. The chooser's own result and the recolouring by a chosen preset are checked too.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.velnorex.eye.color.changer.lense.photoeditor.AppTest;
import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ShareActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.elrobex.EyeEditorBaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The colour editor as the lid step starts it: a colour picked in the chooser recolours the irises only. */
public class EyeColourTest extends AppTest {

    /** The editor after the chooser returned a colour, re-rendered. */
    private static void choose(ActivityController<ActivityEditorEyeColor> controller, int set, int id) {
        ActivityEditorEyeColor editor = controller.get();
        editor.ButtonColorOnClick(null);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActivityChooserEyeColor.class.getName(), chooser.getComponent().getClassName());
        // With set 2 and id 3, the last test expects leftSelection[0] to be 2 and
        // rightSelection[1] to be 3.
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("eyeset", set).putExtra("eyeid", id));
        // Pause then resume follows the lifecycle of the chooser closing, and idle runs the
        // re-render that comes after.
        controller.pause().resume();
        idle();
    }

    @Test
    public void modeLeftRecoloursOnlyTheLeftEye() throws Exception {
        ActivityController<ActivityEditorEyeColor> controller = startOnFace(ActivityEditorEyeColor.class);
        ActivityEditorEyeColor editor = controller.get();
        int leftBefore = editor.resultBitmap.getPixel(120 + 10, 120);
        int rightBefore = editor.resultBitmap.getPixel(280 + 10, 120);

        editor.ButtonModeOnClick(editor.findViewById(R.id.photoView));
        ((RadioGroup) editor.modeDialog.findViewById(R.id.radiogroup_mode)).check(R.id.radiobutton_mode_left);
        assertEquals(1, editor.getSharedPreferences("neprefs", 0).getInt("ColorEditMode", 0));
        choose(controller, 2, 3);

        assertNotEquals(leftBefore, editor.resultBitmap.getPixel(120 + 10, 120));
        // The right probe, 160 pixels across, must keep its colour while the left one changes.
        assertEquals(rightBefore, editor.resultBitmap.getPixel(280 + 10, 120));
    }

    @Test
    public void theBlendSliderChangesTheResultAndResetPutsItBack() throws Exception {
        ActivityController<ActivityEditorEyeColor> controller = startOnFace(ActivityEditorEyeColor.class);
        ActivityEditorEyeColor editor = controller.get();
        choose(controller, 2, 3);
        // The blend starts at 0.5, as the reset check later confirms, so this is the half-strength
        // colour.
        int half = editor.resultBitmap.getPixel(120 + 10, 120);

        SeekBar blend = editor.findViewById(R.id.sliderColor);
        // Progress 100 with fromUser true must give a blend of 1.0. onStopTrackingTouch follows as
        // a real drag would, and then the pixel must differ.
        shadowOf(blend).getOnSeekBarChangeListener().onProgressChanged(blend, 100, true);
        shadowOf(blend).getOnSeekBarChangeListener().onStopTrackingTouch(blend);
        idle();
        assertEquals(1.0f, editor.settings.blend, 0.001f);
        assertNotEquals(half, editor.resultBitmap.getPixel(120 + 10, 120));

        editor.ButtonResetSlidersOnClick(null);
        idle();
        // Reset puts blend back to 0.5 and sharpness to 1.0, and the pixel must equal the
        // half-strength value exactly.
        assertEquals(0.5f, editor.settings.blend, 0.001f);
        assertEquals(1.0f, editor.settings.sharpness, 0.001f);
        assertEquals(half, editor.resultBitmap.getPixel(120 + 10, 120));
    }

    @Test
    public void saveOpensTheShareScreenWithThePicture() throws Exception {
        ActivityEditorEyeColor editor = startOnFace(ActivityEditorEyeColor.class).get();
        editor.findViewById(R.id.imageview_save).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The picture as the photo view shows it.
        View photo = editor.findViewById(R.id.photoView);
        // The bitmap handed over in the static pendingBitmap has the photo view's size, not the
        // source picture's.
        assertEquals(photo.getWidth(), ShareActivity.pendingBitmap.getWidth());
        assertEquals(photo.getHeight(), ShareActivity.pendingBitmap.getHeight());
    }

    @Test
    public void theBarOpensTheBackgroundAndCheekEditorsOnTheSamePicture() throws Exception {
        ActivityEditorEyeColor editor = startOnFace(ActivityEditorEyeColor.class).get();
        String[] words = {"Background", "Cheeks"};
        List<Class<? extends EyeEditorBaseActivity>> editors = Arrays.asList(ActivityEditorBackground.class, ActivityEditorCheekPaint.class);
        for (int i = 0; i < 2; i++) {
            ArrayList<View> found = new ArrayList<>();
            // Bar buttons are found by their visible text and the first match is clicked, so the
            // labels must stay "Background" and "Cheeks".
            editor.getWindow().getDecorView().findViewsWithText(found, words[i], View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            Intent started = shadowOf(editor).getNextStartedActivity();
            assertEquals(editors.get(i).getName(), started.getComponent().getClassName());
            // The file path and the eye points must both reach the next editor unchanged.
            assertEquals(editor.getIntent().getStringExtra("iin_imfile"), started.getStringExtra("iin_imfile"));
            assertSame(editor.getIntent().getParcelableExtra("iin_eyepts"), started.getParcelableExtra("iin_eyepts"));

            // Each opened editor must show its own resultBitmap, with the same width as the colour
            // editor's.
            EyeEditorBaseActivity opened = Robolectric.buildActivity(editors.get(i), started).setup().get();
            idle();
            assertSame(opened.resultBitmap, ((BitmapDrawable) opened.photoView.getDrawable()).getBitmap());
            assertEquals(editor.resultBitmap.getWidth(), opened.resultBitmap.getWidth());
        }
    }

    @Test
    public void backAsksFirstAndLeavesOnlyOnYes() throws Exception {
        ActivityEditorEyeColor editor = startOnFace(ActivityEditorEyeColor.class).get();

        editor.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Negative must keep the editor open; the second round's positive must finish it.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void anUnreadablePictureLeavesTheEditorOpenWithNoResult() {
        runTasksInline();
        // A file in the cache dir that was never written serves as an unreadable picture; the
        // editor must keep resultBitmap null and stay open.
        Intent intent = new Intent(app(), ActivityEditorEyeColor.class)
                .putExtra("iin_imfile", new File(app().getCacheDir(), "missing.jpg").getAbsolutePath())
                .putExtra("iin_eyepts", facePoints());
        ActivityEditorEyeColor editor = Robolectric.buildActivity(ActivityEditorEyeColor.class, intent).setup().get();
        idle();

        assertNull(editor.resultBitmap);
        assertFalse(editor.isFinishing());
    }

    @Test
    public void theChooserReturnsTheTappedPreset() {
        ActivityChooserEyeColor chooser = Robolectric.buildActivity(ActivityChooserEyeColor.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        GridView presets = null;
        // Only a resumed page counts, and the loop keeps the last match whose root view is a
        // GridView.
        for (Fragment page : chooser.getSupportFragmentManager().getFragments()) {
            if (page.isResumed() && page.getView() instanceof GridView) {
                presets = (GridView) page.getView();
            }
        }
        // Tapping position 3 must give RESULT_OK, eyeid 3 and a finishing chooser.
        presets.performItemClick(null, 3, 3);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(3, shadowOf(chooser).getResultIntent().getIntExtra("eyeid", -1));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void aChosenColourRecoloursTheIrisesAndNotTheSkin() throws Exception {
        ActivityController<ActivityEditorEyeColor> controller = startOnFace(ActivityEditorEyeColor.class);
        ActivityEditorEyeColor editor = controller.get();
        int irisBefore = editor.resultBitmap.getPixel(120 + 10, 120);
        // The skin probe must come through a colour choice unchanged while the iris probe changes.
        int skinBefore = editor.resultBitmap.getPixel(20, 250);

        choose(controller, 2, 3);

        assertEquals(2, editor.settings.leftSelection[0]);
        assertEquals(3, editor.settings.rightSelection[1]);
        assertNotEquals(irisBefore, editor.resultBitmap.getPixel(120 + 10, 120));
        assertEquals(skinBefore, editor.resultBitmap.getPixel(20, 250));
    }
}
