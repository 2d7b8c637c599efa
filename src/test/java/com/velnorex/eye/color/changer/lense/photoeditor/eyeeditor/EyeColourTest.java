package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.velnorex.eye.color.changer.lense.photoeditor.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The colour editor as the lid step starts it: a colour picked in the chooser recolours the irises only. */
public class EyeColourTest extends AppTest {

    @Test
    public void aChosenColourRecoloursTheIrisesAndNotTheSkin() throws Exception {
        runTasksInline();
        Intent intent = new Intent(app(), ActivityEditorEyeColor.class)
                .putExtra("iin_imfile", facePicture().getAbsolutePath())
                .putExtra("iin_eyepts", facePoints());
        ActivityController<ActivityEditorEyeColor> controller = Robolectric.buildActivity(ActivityEditorEyeColor.class, intent).setup();
        idle();
        ActivityEditorEyeColor editor = controller.get();
        int irisBefore = editor.resultBitmap.getPixel(120 + 10, 120);
        int skinBefore = editor.resultBitmap.getPixel(20, 250);

        editor.ButtonColorOnClick(null);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActivityChooserEyeColor.class.getName(), chooser.getComponent().getClassName());
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("eyeset", 2).putExtra("eyeid", 3));
        controller.pause().resume();
        idle();

        assertEquals(2, editor.settings.leftSelection[0]);
        assertEquals(3, editor.settings.rightSelection[1]);
        assertNotEquals(irisBefore, editor.resultBitmap.getPixel(120 + 10, 120));
        assertEquals(skinBefore, editor.resultBitmap.getPixel(20, 250));
    }
}
