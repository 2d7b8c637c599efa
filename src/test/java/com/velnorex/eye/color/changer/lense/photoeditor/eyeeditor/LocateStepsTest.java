package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PointF;

import com.velnorex.eye.color.changer.lense.photoeditor.AppTest;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The first marking step as the picker starts it: the eyes' markers go on to the iris step. */
public class LocateStepsTest extends AppTest {

    @Test
    public void doneHandsTheMarkedEyesToTheIrisStep() throws Exception {
        File picture = facePicture();
        Intent start = new Intent(app(), ActivityLocateEyes.class).putExtra("iin_imfile", picture.getAbsolutePath());
        ActivityLocateEyes activity = Robolectric.buildActivity(ActivityLocateEyes.class, start).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        activity.ButtonDoneOnClick(null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActivityLocateIris2.class.getName(), next.getComponent().getClassName());
        assertEquals(picture.getAbsolutePath(), next.getStringExtra("iin_imfile"));
        PointF left = next.getParcelableExtra("iin_leyept");
        PointF right = next.getParcelableExtra("iin_reyept");
        assertTrue(left.x < right.x);
    }
}
