/*
 * Runs ImagePickerActivity against PhoneMedia, a content provider registered under
 * MediaStore.AUTHORITY. For each path in its static paths array, its query returns one row holding
 * the path and the name of the path's parent folder. Tests open the picker, wait until the photo
 * grid holds the camera tile plus those pictures, then lay the RecyclerView out at 480 by 800 so
 * it has view holders to click. Tests cover albums, the camera tile, a shared picture, the
 * minimum-count toast, the tutorial's native banner, and cancelling a crop after recreation. One
 * test follows a tapped picture through CropyActivityModelX and ToturialActivity to
 * ActivityLocateEyes, with the tutorial shown only the first time.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cropfragment.CropFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import app.storage.PreferenceStore;

import com.velnorex.eye.color.changer.lense.photoeditor.AppTest;
import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateEyes;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The picker from Home's import: the phone's pictures, the crop, then the tutorial once and the eyes step. */
public class PickerTest extends AppTest {

    /** The media store of a phone holding the given pictures, each in the folder it lies in. */
    public static final class PhoneMedia extends ContentProvider {
        /**
         * Static so a test can change it after the provider is registered, as the camera test
         * does; the next query reads the new array.
         */
        static String[] paths = new String[0];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns; addRow throws
            // IllegalArgumentException unless that projection has exactly two columns, read as
            // path then folder name.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) {
                // getParentFile returns null for a path with no parent, so every path given must
                // have a parent folder.
                cursor.addRow(new Object[]{path, new File(path).getParentFile().getName()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private ImagePickerActivity openPicker(String... pictures) throws InterruptedException {
        PhoneMedia.paths = pictures;
        // Registers the provider under the media store authority, so resolver queries on media
        // store URIs reach PhoneMedia.
        Robolectric.buildContentProvider(PhoneMedia.class).create(MediaStore.AUTHORITY);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class,
                new Intent(app(), ImagePickerActivity.class).putExtra("check_gallery_type", true)).setup().get();
        // One tile more than the pictures, for the camera tile that comes first.
        awaitGrid(picker, pictures.length + 1);
        return picker;
    }

    /** The media store is read on a loader thread: waits until the grid holds the camera tile and the pictures. */
    private static void awaitGrid(ImagePickerActivity picker, int tiles) throws InterruptedException {
        RecyclerView grid = picker.findViewById(R.id.rv_view_photos);
        // Polls at most 100 times; if the count is never reached the loop just ends, and the
        // caller's own assertion reports the failure.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() != tiles; i++) {
            // The sleep gives the loader thread time to read; idling the main looper then delivers
            // what it posted.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static RecyclerView grid(ImagePickerActivity picker) {
        RecyclerView grid = picker.findViewById(R.id.rv_view_photos);
        // Without a measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid;
    }

    @Test
    public void thePickerListsThePicturesTheMediaStoreHolds() throws Exception {
        String face = facePicture().getAbsolutePath();
        ImagePickerActivity picker = openPicker(face, face);

        // The camera tile, then each picture.
        assertEquals(3, grid(picker).getAdapter().getItemCount());
    }

    @Test
    public void aTappedAlbumShowsOnlyItsPictures() throws Exception {
        File face = facePicture();
        File holidays = new File(app().getCacheDir(), "Holidays");
        holidays.mkdirs();
        File beach = new File(holidays, "beach.jpg");
        // Moves the picture into a folder named Holidays, so PhoneMedia reports Holidays as its
        // folder; with the second path the test expects two albums.
        assertTrue(face.renameTo(beach));
        String other = facePicture().getAbsolutePath();
        ImagePickerActivity picker = openPicker(beach.getAbsolutePath(), other);

        picker.findViewById(R.id.toggle_album_list).performClick();
        RecyclerView albums = picker.findViewById(R.id.rv_album_list);
        assertEquals(View.VISIBLE, albums.getVisibility());
        assertEquals(2, albums.getAdapter().getItemCount());
        albums.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        albums.layout(0, 0, 480, 800);
        // Position 0 is expected to be the Holidays album, as the folder name checked below shows.
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("Holidays", ((TextView) picker.findViewById(R.id.folderName)).getText().toString());
        // The camera tile, then the album's one picture.
        assertEquals(2, grid(picker).getAdapter().getItemCount());
        // Choosing an album hides the album list again.
        assertEquals(View.GONE, albums.getVisibility());
    }

    @Test
    public void theCameraTileShootsAndTheNewPictureJoinsTheGrid() throws Exception {
        String face = facePicture().getAbsolutePath();
        // The camera permission is granted before the picker opens; the test then expects the tap
        // to start the capture intent directly.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ImagePickerActivity picker = openPicker(face);
        // Position 0 is the camera tile.
        grid(picker).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult shot = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The capture is started with request code 3.
        assertEquals(3, shot.requestCode);

        // Set before the result arrives, so the grid, reloaded after the capture, finds two
        // pictures plus the camera tile.
        PhoneMedia.paths = new String[]{face, face};
        shadowOf(picker).receiveResult(shot.intent, Activity.RESULT_OK, null);
        awaitGrid(picker, 3);
        assertEquals(3, grid(picker).getAdapter().getItemCount());
    }

    @Test
    public void aPictureSharedToThePickerIsPicked() throws Exception {
        String face = facePicture().getAbsolutePath();
        PhoneMedia.paths = new String[]{face};
        Robolectric.buildContentProvider(PhoneMedia.class).create(MediaStore.AUTHORITY);
        // Here the picker is launched by a share, not from Home.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(face)));
        send.setClass(app(), ImagePickerActivity.class);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, send).setup().get();

        // No wait on the grid: the shared path is already in pickedPaths and selectedPhotos once
        // setup ends.
        assertEquals(1, picker.pickedPaths.size());
        assertEquals(face, picker.pickedPaths.get(0));
        assertEquals(1, picker.selectedPhotos.size());
    }

    @Test
    public void nextWithTooFewPicturesShowsTheMinimum() throws Exception {
        ImagePickerActivity picker = openPicker(facePicture().getAbsolutePath());
        // With only one picture available, Next must refuse and toast the minimum.
        picker.findViewById(R.id.tv_next).performClick();
        assertEquals("Select minimum 2 images", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTutorialShowsItsNativeBanner() {
        ToturialActivity guide = Robolectric.buildActivity(ToturialActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Only checks that the banner's title view exists once the looper has run for a second.
        assertNotNull(guide.findViewById(R.id.native_ad_title));
    }

    @Test
    public void theCropScreenStillCancelsAfterRecreation() {
        ActivityController<CropyActivityModelX> crop = Robolectric.buildActivity(CropyActivityModelX.class).setup();
        // Destroys the activity and builds it again, so the fragment cancelled below is the
        // restored one, and the result must still be RESULT_CANCELED.
        crop.recreate();
        ((CropFragment) crop.get().getSupportFragmentManager().getFragments().get(0)).cancel();
        assertTrue(crop.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop.get()).getResultCode());
    }

    @Test
    public void aTappedPictureIsCroppedThenShownTheTutorialOnceAndTheEyesStepAfter() throws Exception {
        runTasksInline();
        ImagePickerActivity picker = openPicker(facePicture().getAbsolutePath());
        // Position 1 is the first picture after the camera tile; the click goes to its itemImage
        // child.
        grid(picker).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemImage).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent cropRequest = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(CropyActivityModelX.class.getName(), cropRequest.getComponent().getClassName());

        ActivityController<CropyActivityModelX> crop = Robolectric.buildActivity(CropyActivityModelX.class, cropRequest).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The crop is written on the IO scheduler; here it runs on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The override is undone in the finally block, so a failing apply cannot leave the
        // trampoline in place for later tests.
        try {
            ((CropFragment) crop.get().getSupportFragmentManager().getFragments().get(0)).apply();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(crop.get()).getResultCode());
        Intent cropped = shadowOf(crop.get()).getResultIntent();
        // The crop result's data URI must point at a file that decodes.
        assertNotNull(BitmapFactory.decodeFile(cropped.getData().getPath()));

        // Hands the crop result back to the picker; on this first pass it starts the tutorial.
        shadowOf(picker).receiveResult(cropRequest, Activity.RESULT_OK, cropped);
        Intent tutorial = shadowOf(picker).getNextStartedActivity();
        assertEquals(ToturialActivity.class.getName(), tutorial.getComponent().getClassName());
        ToturialActivity guide = Robolectric.buildActivity(ToturialActivity.class, tutorial).setup().get();
        // Each call removes the intent it returns, so the loop stops at the first null with the
        // queue empty.
        while (shadowOf(guide).getNextStartedActivity() != null) {
            // Forgets what was started before the tutorial.
        }
        // Next turns the three pages, then leaves.
        for (int page = 0; page < 3; page++) {
            // Nothing may start before each of the three clicks; only the third click starts the
            // eyes step.
            assertNull(shadowOf(guide).getNextStartedActivity());
            guide.findViewById(R.id.tutorial_next).performClick();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        Intent eyes = shadowOf(guide).getNextStartedActivity();
        assertEquals(ActivityLocateEyes.class.getName(), eyes.getComponent().getClassName());
        // The cropped file's path is what reaches the eyes step.
        assertEquals(cropped.getData().getPath(), eyes.getStringExtra("iin_imfile"));
        // After the tutorial is finished, the stored first-time flag reads true.
        assertTrue(PreferenceStore.getInstance(app()).getBoolean("is_first_time_user"));

        // The same crop result a second time now goes straight to the eyes step, skipping the
        // tutorial.
        shadowOf(picker).receiveResult(cropRequest, Activity.RESULT_OK, cropped);
        assertEquals(ActivityLocateEyes.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }
}
