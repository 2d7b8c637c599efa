/*
 * Checks the four ways ActivityHome takes in a picture: an ACTION_SEND share, a sample tapped in
 * its picker dialog, a gallery result and a camera result. A success ends with ActivityLocateEyes
 * as the next started activity, with an "iin_imfile" path that decodes as a bitmap. An undecodable
 * file must instead show the imageerr toast, start nothing and leave workingFile absent.
 * runTasksInline is called before each activity is built, so it is in force during setup.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.velnorex.eye.color.changer.lense.photoeditor.AppTest;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** A photo brought in on ActivityHome reaches the first marking step, or shows why not. */
public class PhotoInTest extends AppTest {

    private ActivityHome share(Uri uri) {
        // Called before the activity is built, so it already applies to work the activity starts
        // while handling the share.
        runTasksInline();
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri);
        // The explicit class makes this share the launch intent of ActivityHome itself instead of
        // a chooser target.
        send.setClass(app(), ActivityHome.class);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, send).setup().get();
        idle();
        return home;
    }

    private static void assertOpensLocateEyes(ActivityHome home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActivityLocateEyes.class.getName(), next.getComponent().getClassName());
        // decodeFile returns null for a missing or undecodable file, so this proves a readable
        // picture sits at the handed path.
        assertNotNull(BitmapFactory.decodeFile(next.getStringExtra("iin_imfile")));
    }

    @Test
    public void aSharedPictureOpensTheFirstMarkingStep() throws Exception {
        assertOpensLocateEyes(share(Uri.fromFile(facePicture())));
    }

    @Test
    public void aTappedSampleOpensTheFirstMarkingStep() {
        runTasksInline();
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.buttonSampleOnClick(null);
        idle();

        GridView grid = home.imagePickerDialog.getDialog().findViewById(R.id.imgGridView);
        // The sample grid is expected to hold exactly one picture.
        assertEquals(1, grid.getAdapter().getCount());
        // A null view with position 0 and id 0 is enough to fire the grid's item click listener.
        grid.performItemClick(null, 0, 0);
        idle();

        assertOpensLocateEyes(home);
    }

    @Test
    public void aPictureFromTheGalleryOrTheCameraOpensTheFirstMarkingStep() throws Exception {
        runTasksInline();
        ShadowPackageManager packages = shadowOf(app().getPackageManager());
        // Registers one gallery handler and one camera handler with the shadow package manager, so
        // both intents resolve to an activity.
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), resolving(handler("gallery")));
        packages.addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), resolving(handler("camera")));
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();

        home.buttonGalleryOnClick(null);
        Intent gallery = shadowOf(home).getNextStartedActivityForResult().intent;
        // The gallery request is sent wrapped in an ACTION_CHOOSER intent.
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        // Delivers RESULT_OK with the picture's file URI as the result data, as a gallery app
        // would.
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(facePicture())));
        idle();
        assertOpensLocateEyes(home);

        home.buttonCameraOnClick(null);
        Intent camera = shadowOf(home).getNextStartedActivityForResult().intent;
        // The camera request names a content URI for its output, and the test writes the picture
        // there itself before replying.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        try (InputStream in = new FileInputStream(facePicture()); OutputStream out = app().getContentResolver().openOutputStream(output)) {
            in.transferTo(out);
        }
        // The result carries no data, so the picture can only come from the output URI filled
        // above.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        assertOpensLocateEyes(home);
    }

    private static ResolveInfo resolving(ActivityInfo activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = activity;
        return info;
    }

    private static ActivityInfo handler(String name) {
        ActivityInfo info = new ActivityInfo();
        // Each handler gets its own made-up package name.
        info.packageName = "com.example." + name;
        info.name = name;
        return info;
    }

    @Test
    public void anUnreadablePictureShowsTheErrorAndLeavesNoWorkingFile() throws Exception {
        File junk = new File(app().getCacheDir(), "junk.jpg");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // Plain text bytes that no image decoder accepts.
            out.write("not a picture".getBytes());
        }
        ActivityHome home = share(Uri.fromFile(junk));

        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.imageerr), ShadowToast.getTextOfLatestToast());
        // The failed import must leave no copy behind in workingFile.
        assertFalse(home.workingFile.exists());
    }
}
