/*
 * Each test opens an editor on the face picture with startOnFace and drives its listeners and
 * button handlers directly. It then compares resultBitmap pixels with a snapshot or with
 * originalBitmap. Points near 120,120 and 280,120 are the left and right eye positions the tests
 * probe, and 20,250 is a background point. The background editor's tilt must lighten the
 * background only, and reset must restore it. A paint chosen for the left cheek must change that
 * cheek alone. Save and share must both write JPEGs through MediaStore.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.SeekBar;

import com.velnorex.eye.color.changer.lense.photoeditor.AppTest;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

/** The background and cheek-paint editors on the eye engine, started as the locate steps start them. */
public class EditorsTest extends AppTest {
    private static int brightness(int color) {
        // The sum runs from 0 for black to 765 for white, so a rise of more than 100 means a
        // visible lightening.
        return Color.red(color) + Color.green(color) + Color.blue(color);
    }

    @Test
    public void backgroundSlidersChangeTheBackgroundAndNotTheIrises() throws Exception {
        ActivityEditorBackground editor = startOnFace(ActivityEditorBackground.class).get();
        // A copy keeps the starting pixels for comparison after the editor re-renders.
        Bitmap before = editor.resultBitmap.copy(Bitmap.Config.RGB_565, false);
        assertSame(editor.resultBitmap, ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap());

        SeekBar tilt = editor.findViewById(R.id.seekbar_bg_tilt);
        // setProgress only reports a progress change, so onStopTrackingTouch is called by hand to
        // end the drag. Tilt must then be 0.25, and the background point must brighten by more
        // than 100.
        tilt.setProgress(100);
        shadowOf(tilt).getOnSeekBarChangeListener().onStopTrackingTouch(tilt);
        idle();

        assertEquals(0.25f, editor.settings.tilt, 1e-6f);
        assertTrue(brightness(editor.resultBitmap.getPixel(20, 250)) > brightness(before.getPixel(20, 250)) + 100);
        // 132,120 is 12 pixels right of the left-eye position and must keep its colour.
        assertEquals(before.getPixel(120 + 12, 120), editor.resultBitmap.getPixel(120 + 12, 120));

        // Reset returns the bar to 50 and the background pixel to its starting value.
        editor.ButtonResetSlidersOnClick(null);
        idle();
        assertEquals(50, tilt.getProgress());
        assertEquals(before.getPixel(20, 250), editor.resultBitmap.getPixel(20, 250));
    }

    @Test
    public void aPaintChosenInModeLeftChangesTheLeftCheekOnly() throws Exception {
        ActivityController<ActivityEditorCheekPaint> controller = startOnFace(ActivityEditorCheekPaint.class);
        ActivityEditorCheekPaint editor = controller.get();
        // Probes 126 pixels below each eye position, on the left and right cheeks.
        int cheek = editor.resultBitmap.getPixel(120, 120 + 126);
        int rightCheek = editor.resultBitmap.getPixel(280, 120 + 126);

        editor.ButtonModeOnClick(null);
        AlertDialog mode = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The mode list starts on item 0 and item 1 is "Left cheek"; clicking it must store extra
        // 1.
        assertEquals(0, mode.getListView().getCheckedItemPosition());
        assertEquals("Left cheek", mode.getListView().getItemAtPosition(1));
        shadowOf(mode).clickOnItem(1);
        assertEquals(1, editor.settings.extra);

        editor.ButtonImageOnClick(null);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        Activity chooser = Robolectric.buildActivity(ActivityChooserCheekPaint.class, pick).setup().get();
        GridView grid = chooser.findViewById(R.id.cheek_grid);
        // The chooser offers 7 paints; item 1 is tapped and comes back as the result intent.
        assertEquals(7, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Intent chosen = shadowOf(chooser).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());

        // Pausing before the result and resuming after it mirrors the lifecycle around a returning
        // chooser.
        controller.pause();
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, chosen);
        controller.resume();
        idle();

        // The left title must be the tapped grid item and the right stays empty. Only the left
        // cheek point changes, and corner 5,5 still matches originalBitmap.
        assertEquals(grid.getAdapter().getItem(1), editor.settings.leftTitle);
        assertEquals("", editor.settings.rightTitle);
        assertNotEquals(cheek, editor.resultBitmap.getPixel(120, 120 + 126));
        assertEquals(rightCheek, editor.resultBitmap.getPixel(280, 120 + 126));
        assertEquals(editor.resultBitmap.getPixel(5, 5), editor.originalBitmap.getPixel(5, 5));
    }

    @Test
    public void saveAndShareWriteAJpegToThePicturesOfThePhone() throws Exception {
        ActivityEditorBackground editor = startOnFace(ActivityEditorBackground.class).get();
        ShadowContentResolver resolver = shadowOf(editor.getContentResolver());
        ByteArrayOutputStream[] written = {new ByteArrayOutputStream(), new ByteArrayOutputStream()};
        // Robolectric's resolver gives the inserts the ids 1, 2, ...
        for (int i = 0; i < 2; i++) {
            // Streams registered for ids 1 and 2 capture the bytes the two inserts write.
            resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + (i + 1)), written[i]);
        }

        // Save and share each insert one row, in that order.
        editor.ButtonSaveOnClick(null);
        editor.ButtonShareOnClick(null);

        for (int i = 0; i < 2; i++) {
            ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(i);
            assertEquals("DCIM", insert.getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            assertEquals("image/jpeg", insert.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
            assertTrue(insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));
            byte[] jpeg = written[i].toByteArray();
            assertTrue(jpeg.length > 100);
            assertEquals((byte) 0xFF, jpeg[0]);
            // FF D8 is the JPEG start-of-image marker, so each stream must hold a JPEG of more
            // than 100 bytes.
            assertEquals((byte) 0xD8, jpeg[1]);
        }
    }
}
