/*
 * saveFace decodes the face picture into ShareActivity.pendingBitmap, a static field set before
 * the screen is built. It then polls until savedFile decodes as a 400-pixel-wide bitmap. The tests
 * build on that saved file. One checks naming and the content Uri sent by share. Another checks
 * that the share screen finishes the locate step left open behind it. The last runs the "my work"
 * round trip: listing, preview, delete, and the result fed back to the list.
 */
package com.velnorex.eye.color.changer.lense.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateEyes;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.PreviewActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ShareActivity;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Saving a result: the share screen writes it to the gallery folder and shares it, and "my work" lists, shows and deletes it. */
public class SaveShareTest extends AppTest {

    /** Opens the share screen on the face picture and waits until it has saved it. */
    private ShareActivity saveFace() throws Exception {
        ShareActivity.pendingBitmap = BitmapFactory.decodeFile(facePicture().getAbsolutePath());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        // The picture is written on the IO dispatcher: wait until it reads back whole.
        Bitmap written = null;
        // At most 50 passes of 100 ms, about five seconds; each pass idles the main looper, and a
        // file that does not yet decode keeps the loop going.
        for (int i = 0; i < 50 && written == null; i++) {
            Thread.sleep(100);
            idle();
            File file = share.savedFile;
            written = file != null && file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        }
        // If no pass decoded the file, the test fails here rather than at the width check.
        assertNotNull(written);
        assertEquals(400, written.getWidth());
        return share;
    }

    private static View view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    @Test
    public void theSharedPictureIsSavedUnderTheNextFreeNameAndSentAsContent() throws Exception {
        // One root for the phone's storage, as on a device (the file provider shares from it).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // Saving twice must give two distinct names in the EyeColorChanger folder with the first
        // file kept, so each save takes a name not yet used.
        File first = saveFace().savedFile;
        ShareActivity share = saveFace();
        File second = share.savedFile;
        assertEquals("EyeColorChanger", second.getParentFile().getName());
        assertNotEquals(first.getName(), second.getName());
        assertTrue(first.exists());

        view(share, "share_home").performClick();
        // The started intent is a chooser; the share itself is its EXTRA_INTENT, carrying a
        // content Uri rather than the file path.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        Uri content = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", content.getScheme());
        // Reading through the content resolver checks that the Uri leads to the second file:
        // available() must equal its length.
        try (InputStream in = app().getContentResolver().openInputStream(content)) {
            assertEquals(second.length(), in.available());
        }
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(app().getString(R.string.application_shared)));
    }

    @Test
    public void openingTheShareScreenClosesTheStepsBehindIt() throws Exception {
        // The locate step is opened on the same picture first, and saving later must make it
        // finish.
        Intent start = new Intent(app(), ActivityLocateEyes.class).putExtra("iin_imfile", facePicture().getAbsolutePath());
        ActivityLocateEyes eyes = Robolectric.buildActivity(ActivityLocateEyes.class, start).setup().get();
        idle();
        assertFalse(eyes.isFinishing());

        saveFace();
        assertTrue(eyes.isFinishing());
    }

    @Test
    public void myWorkListsASavedPictureShowsItInPreviewAndForgetsItOnceDeleted() throws Exception {
        File saved = saveFace().savedFile;

        WorkDoneActivityModelX myWork = Robolectric.buildActivity(WorkDoneActivityModelX.class).setup().get();
        idle();
        // The list must hold one item, whose path is the first entry of the static imagePaths.
        assertEquals(1, myWork.adapter.getItemCount());
        assertEquals(saved.getAbsolutePath(), WorkDoneActivityModelX.imagePaths.get(0));

        RecyclerView grid = myWork.findViewById(R.id.vPager);
        // Measured and laid out by hand so a view holder exists at position 0 to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // The preview is started for a result, which is how the list is told about a deletion.
        Intent open = shadowOf(myWork).getNextStartedActivityForResult().intent;
        assertEquals(PreviewActivityModelX.class.getName(), open.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), open.getStringExtra("mCurrentUri"));

        PreviewActivityModelX preview = Robolectric.buildActivity(PreviewActivityModelX.class, open).setup().get();
        view(preview, "preview_delete").performClick();
        // The confirm button sits in the dialog's window, not the activity's, so it is searched
        // from the dialog's decor view using the activity's resources.
        view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), preview, "delete_yes").performClick();
        idle();
        assertFalse(saved.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());

        // Feeding the OK result back must make the list drop the deleted picture.
        shadowOf(myWork).receiveResult(open, Activity.RESULT_OK, null);
        idle();
        assertEquals(0, myWork.adapter.getItemCount());
    }

    /**
     * Searches under the given root instead of the activity, for views that live in a dialog.
     */
    private static View view(View root, Activity activity, String name) {
        return root.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }
}
