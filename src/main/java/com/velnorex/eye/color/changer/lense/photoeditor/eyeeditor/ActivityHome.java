/*
 * Home screen where the user brings in a photo from the camera, the gallery, a share intent or the
 * bundled samples, all funnelled into one working file. prepareWorkingFile chooses a private
 * directory (external files, then internal files, then cache) and points workingFile at human.jpg
 * in a "working" subfolder. The camera writes straight into that file, while gallery and shared
 * URIs are copied into it by CopyImageTask under a static progress dialog. Buttons go through
 * handlePermissionRequest with codes 1001–1003, which either run the action or request write
 * permission and resume in onRequestPermissionsResult. Result codes 2000 (gallery) and 3000
 * (camera) complete the flow, and a successful capture opens ActivityLocateEyes.
 */
package com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor;

import app.assets.AssetLister;

import app.display.DensityUtils;

import android.Manifest;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;

import permissions.PermissionHelper;

import app.gallery.CopyImageTask;
import app.gallery.ImageGridDialog;

import app.media.BitmapLoader;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import com.velnorex.eye.color.changer.lense.photoeditor.R;

public class ActivityHome extends AppCompatActivity {

    /**
     * Single path that every import lands in. It stays null until prepareWorkingFile finds a
     * usable directory.
     */
    public File workingFile = null;

    /**
     * Static so that dismissProgressDialog, also static, can reach it. Every dismissal resets it
     * to null.
     */
    public static ProgressDialog progressDialog;
    /**
     * Built once and reused across taps until onPause dismisses and clears it.
     */
    public ImageGridDialog imagePickerDialog = null;

    /**
     * Any exception from dismiss is swallowed. The finally block nulls the field in every case,
     * including when nothing was showing.
     */
    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            return;
        } catch (Exception e) {
            return;
        } finally {
            progressDialog = null;
        }
    }

    public final void prepareWorkingFile() {

        File privateRootDir = null;

        // storageState==1: external storage is mounted and writable
        // storageState==0: external storage is mounted read-only
        // storageState==-1: external storage not available
        // storageState==-2: storage state could not be read
        int storageState = 0;
        // storageState stays 0 for read-only media; only state 1 leads to the external files
        // directory.
        try {
            String state = Environment.getExternalStorageState();
            boolean mExternalStorageAvailable = false;
            boolean mExternalStorageWriteable = false;

            if (Environment.MEDIA_MOUNTED.equals(state)) {
                // we can read and write to it.
                mExternalStorageAvailable = mExternalStorageWriteable = true;
            } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                // we can only read the media
                mExternalStorageAvailable = true;
                mExternalStorageWriteable = false;
            }

            // Mounted and writable gives 1, and not mounted gives -1.
            if (mExternalStorageAvailable && mExternalStorageWriteable) {
                storageState = 1;
            }
            if (!mExternalStorageAvailable) {
                storageState = -1;
            }
        } catch (NullPointerException ne) {
            storageState = -2;
        }

        if (storageState == 1) {
            // Keeps the directory only if it already exists or mkdirs succeeds; a null from
            // getExternalFilesDir falls through to internal storage.
            privateRootDir = getExternalFilesDir(null);
            if (privateRootDir != null && !privateRootDir.exists()) {
                if (!privateRootDir.mkdirs()) {
                    privateRootDir = null;
                }
            }

            if (privateRootDir != null) {
                // try to add ".nomedia" -file to suppress indexing by MediaScanner.
                try {
                    File file = new File(privateRootDir, ".nomedia");
                    // The boolean result of createNewFile is ignored, so an existing file is fine.
                    file.createNewFile();
                } catch (IOException ignored) {
                }
            }
        }

        // if privateRootDir is null because of any failure, i.e. no external storage mounted.

        if (privateRootDir == null) {

            // Internal files is the second choice. Every branch of this block ends up calling
            // getFilesDir.
            try {
                // at first try getFilesDir
                privateRootDir = getFilesDir();
                if (privateRootDir == null) {
                    privateRootDir = getFilesDir();
                }
            } catch (Exception e) {
                // if failed again, use getFilesDir.
                privateRootDir = getFilesDir();
            }
            if (privateRootDir != null) {
                privateRootDir.mkdirs();
            }
        }

        // fallback: if no usable directory was found, use getCacheDir
        if (privateRootDir == null || !privateRootDir.exists()) {

            // The cache directory is the last resort when no existing directory came out of the
            // earlier steps.
            privateRootDir = getCacheDir();
        }

        File libDir = null;
        // accounting for the case when all directory lookups fail.
        if (privateRootDir != null) {

            // Prefers a "working" subfolder. If it cannot be created, files go directly into the
            // root directory.
            libDir = new File(privateRootDir, "working");
            if (!libDir.exists()) {
                libDir.mkdirs();
            }
            if (!libDir.exists() || !libDir.isDirectory()) {
                libDir = privateRootDir;
            }

            // A .nomedia marker keeps the folder out of media scanning. Failure to create it is
            // ignored.
            File nomedia = new File(libDir, ".nomedia");
            if (!nomedia.exists()) {
                try {
                    nomedia.createNewFile();
                } catch (IOException e) {
                    e.getMessage();
                }

            }
        }

        // Reached only if every directory lookup returned null. workingFile then keeps its
        // previous value.
        if (libDir == null) {
            return;
        }

        // Every import reuses this one name, so a new image overwrites the previous one.
        workingFile = new File(libDir, "human.jpg");
    }

    /**
     * Removes only the file; workingFile keeps its path so it can be reused.
     */
    public final void deleteWorkingFile() {
        if (workingFile != null) {
            if (workingFile.exists()) {
                workingFile.delete();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        // A MAIN/LAUNCHER start that is not the root of its task closes this new instance at once,
        // so the task's existing screens stay in front.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals("android.intent.action.MAIN")) {
                finish();
                return;
            }
        }

        Point screenSize = DensityUtils.getScreenSize(this);

        // Load main image view header

        ImageView imageViewBanner = (ImageView) findViewById(R.id.home_banner);
        // The banner is decoded scaled to the screen size in RGB_565. A null result leaves the
        // view unchanged.
        Bitmap temp = BitmapLoader.decodeResourceScaled(getResources(), R.drawable.home_banner, screenSize.x, screenSize.y, Bitmap.Config.RGB_565);
        if (null != temp) {
            imageViewBanner.setImageBitmap(temp);
        }

        // Prepare for fetching images

        prepareWorkingFile();

        // Check if pictures were sent from another app.

        final Intent intent = getIntent();
        final String action = intent.getAction();
        final String type = intent.getType();

        // A shared image starts copying immediately; this relies on prepareWorkingFile having run
        // just above.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri != null) {
                    loadImageFromUri(imageUri);
                }
            }
        }

    }

    @Override
    public final void onDestroy() {
        // The banner bitmap was decoded here, so it is recycled. The drawable is detached first so
        // the view never draws a recycled bitmap.
        ImageView imageViewBanner = (ImageView) findViewById(R.id.home_banner);
        if (imageViewBanner != null) {
            Drawable drawable = imageViewBanner.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
                imageViewBanner.setImageDrawable(null);
                if (bmp != null) {
                    bmp.recycle();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {

        // Drops the picker and the dialog's static reference to this activity, so the next
        // showSampleDialog builds a fresh dialog.
        if (imagePickerDialog != null) {
            imagePickerDialog.dismissAllowingStateLoss();
            ImageGridDialog.homeActivity = null;
            imagePickerDialog = null;
        }

        dismissProgressDialog();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since one permission is requested per call. A denial
        // or empty result shows a snackbar and skips the action.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(findViewById(R.id.home_root), getString(R.string.home_permission_denied), Snackbar.LENGTH_LONG).show();
            return;
        }

        // The request code passed through handlePermissionRequest chooses which action resumes.
        switch (requestCode) {
            case 1001:
                captureImageFromCamera();
                break;
            case 1002:
                pickImageFromGallery();
                break;
            case 1003:
                showSampleDialog();
                break;
        }

    }

    public final void loadImageFromUri(Uri imageUri) {
        // The old file is deleted before copying, so the previous image does not stay behind as
        // the working file.
        deleteWorkingFile();

        if (!isFinishing()) {
            // A dialog that is already showing is reused so repeated loads do not stack, and none
            // is shown while the activity is finishing.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(getString(R.string.home_loading_title));
                progressDialog.setMessage(getString(R.string.home_loading_message));
                progressDialog.setIndeterminate(true);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setCancelable(true);
                progressDialog.setIndeterminate(true);
                progressDialog.show();
            }
        }
        CopyImageTask task = new CopyImageTask();
        task.activity = this;
        task.activityRef = new WeakReference<>(this);
        task.source = imageUri;
        // The copy target is the working file's path, so workingFile must be set before this call.
        task.destPath = workingFile.getAbsolutePath();
        task.execute();
    }

    /**
     * On API 23 and above the action runs only once WRITE_EXTERNAL_STORAGE is granted. Otherwise
     * the permission is requested with the same code so onRequestPermissionsResult can resume it.
     * Below API 23 the action runs directly.
     */
    public final void handlePermissionRequest(int requestCode) {

        // API>=23 ?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (PermissionHelper.checkWritePermission(this) == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 1001) {
                    captureImageFromCamera();
                } else if (requestCode == 1002) {
                    pickImageFromGallery();
                } else if (requestCode == 1003) {
                    showSampleDialog();
                }
            } else {
                // we don't have WRITE_EXTERNAL_STORAGE permission.

                if (PermissionHelper.shouldShowRationale(this)) {
                    Snackbar.make(findViewById(R.id.home_root), getString(R.string.home_permission_rationale), Snackbar.LENGTH_LONG).show();
                }
                // The request is made even after the rationale snackbar is shown.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            }

        } else {
            if (requestCode == 1001) {
                captureImageFromCamera();
            } else if (requestCode == 1002) {
                pickImageFromGallery();
            } else if (requestCode == 1003) {
                showSampleDialog();
            }

        }
    }

    /**
     * Code 1001 means camera, 1002 gallery and 1003 samples.
     */
    public void buttonCameraOnClick(View view) {
        handlePermissionRequest(1001);
    }

    public void buttonGalleryOnClick(View view) {
        handlePermissionRequest(1002);
    }

    public void buttonSampleOnClick(View view) {
        handlePermissionRequest(1003);
    }

    public final void showSampleDialog() {
        // Only .jpg files are listed as samples.
        final String EXT_LIST[] = {".jpg"};

        String[] files = AssetLister.listAssets("sampleimages", EXT_LIST, ActivityHome.this);

        if (imagePickerDialog == null) {
            String dialogTitle = getString(R.string.home_sample_title);
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            ImageGridDialog dialog;
            try {
                // The static homeActivity is pointed at this activity before the dialog is built,
                // and onPause clears it.
                ImageGridDialog.homeActivity = this;
                dialog = new ImageGridDialog(0);
                Bundle args = new Bundle();
                // Arguments: caller id 4000, a title, the file list, 2 columns of 150×150 dp
                // cells, and the scale type passed as its ordinal.
                args.putInt("callerid", 4000);
                args.putString("dialogtitle", dialogTitle);
                args.putStringArray("filelist", files);
                args.putInt("nCols", 2);
                args.putInt("gridWidthDP", 150);
                args.putInt("gridHeightDP", 150);
                args.putInt("scaletype", scaleType.ordinal());
                dialog.setArguments(args);
            } catch (ClassCastException e) {
                throw new ClassCastException(toString() + " must implement DialogListenerImagePicker");
            }
            imagePickerDialog = dialog;
        }

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        // Prevents adding the same fragment a second time on repeated taps.
        if (!imagePickerDialog.isAdded()) {
            fragmentTransaction.add(imagePickerDialog, "fragment_sampleimpick");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public final void pickImageFromGallery() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");

        // Checks that some app handles the intent before launching; if none does, a snackbar is
        // shown instead.
        boolean bSafe = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        if (!bSafe) {

            Snackbar.make(findViewById(R.id.home_root), getString(R.string.home_no_gallery), Snackbar.LENGTH_LONG).show();

        } else {

            // Create chooser of supported applications.
            try {
                String chooserTitle = getString(R.string.home_chooser_title);
                // Result code 2000 is handled in onActivityResult.
                startActivityForResult(Intent.createChooser(intent, chooserTitle), 2000);
            } catch (ActivityNotFoundException ex2) {
                Snackbar.make(findViewById(R.id.home_root), getString(R.string.home_no_gallery), Snackbar.LENGTH_LONG).show();
            }
        }
    }

    public final void captureImageFromCamera() {
        // Deleting first lets onActivityResult treat the file's existence as proof that the
        // capture wrote it.
        deleteWorkingFile();

        Uri imageUri;
        // On API 24 and above a file URI cannot be shared with another app, so a content URI comes
        // from FileProvider under this authority. Older releases take a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this,
                    "com.velnorex.eye.color.changer.lense.photoeditor.editorutils.provider", workingFile);
        } else {
            imageUri = Uri.fromFile(workingFile);
        }

        Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        //Pragmatic approach to check if we have a camera app installed.
        boolean bSafe = getPackageManager().queryIntentActivities(takePhoto, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
        if (bSafe) {
            // Result code 3000 is handled in onActivityResult.
            startActivityForResult(takePhoto, 3000);
        } else {
            Snackbar.make(findViewById(R.id.home_root), getString(R.string.home_no_camera), Snackbar.LENGTH_LONG).show();
        }
    }

    public final void openLocateEyes() {
        String workingFilePath = workingFile.getAbsolutePath();
        Intent intent = new Intent(this, ActivityLocateEyes.class);
        // The editor receives the working file's path under "iin_imfile".
        intent.putExtra("iin_imfile", workingFilePath);
        startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For 2000 the picked URI is copied into the working file. For 3000 the camera app has
        // already written the file.
        switch (requestCode) {
            case 2000: {
                if (resultCode == RESULT_OK && null != data) {
                    Uri imageUri = data.getData();
                    loadImageFromUri(imageUri);
                }
            }
            break;
            case 3000: {
                if (resultCode == RESULT_OK) {
                    // workingFile is rebuilt if it is missing before it is checked.
                    if (workingFile == null) {
                        prepareWorkingFile();
                    }

                    // The file's existence decides success, because captureImageFromCamera deleted
                    // it before launching.
                    if (workingFile.exists()) {
                        openLocateEyes();
                    } else {
                        Snackbar.make(findViewById(R.id.home_root), getString(R.string.home_camera_failed), Snackbar.LENGTH_LONG).show();
                    }
                } else if (resultCode != RESULT_CANCELED) {
                    Snackbar.make(findViewById(R.id.home_root), getString(R.string.home_camera_failed), Snackbar.LENGTH_LONG).show();
                }
            }
            break;
        }
    }

}
