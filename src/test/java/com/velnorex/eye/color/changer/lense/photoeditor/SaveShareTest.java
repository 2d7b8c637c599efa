package com.velnorex.eye.color.changer.lense.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ShareActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Saving a result: the share screen writes it to the gallery folder, and "my work" lists it. */
public class SaveShareTest extends AppTest {

    @Test
    public void theSharedPictureIsSavedAndListedInMyWork() throws Exception {
        ShareActivity.pendingBitmap = BitmapFactory.decodeFile(facePicture().getAbsolutePath());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // The picture is written on the IO dispatcher: wait until it reads back whole.
        Bitmap written = null;
        for (int i = 0; i < 50 && written == null; i++) {
            Thread.sleep(100);
            idle();
            File file = share.savedFile;
            written = file != null && file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        }
        assertNotNull(written);
        assertEquals(400, written.getWidth());
        File saved = share.savedFile;
        assertEquals("EyeColorChanger", saved.getParentFile().getName());

        WorkDoneActivityModelX myWork = Robolectric.buildActivity(WorkDoneActivityModelX.class).setup().get();
        idle();
        assertEquals(1, myWork.adapter.getItemCount());
        assertEquals(saved.getAbsolutePath(), WorkDoneActivityModelX.imagePaths.get(0));
    }
}
