/*
 * Base screen for the eye editors. onCreate reads the eye points and image path from the intent,
 * frees any held bitmaps, sets the pixel limits, fills an EyeSettings from shared preferences and
 * then marks readyToLoad. onResume starts an ImageProcessTask built from these fields, and callers
 * can change settings and call startLoadTask again. onPause cancels a running task, onStop writes
 * settings back under the same preference keys, and onDestroy recycles every bitmap. Save and
 * share both build a file name from the eye selections and hand it to
 * FilesManager.saveImageToStorage.
 */
package app.elrobex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.editorutils.vyslib.FilesManager;

import java.lang.ref.WeakReference;

import app.media.BitmapLoader;

public abstract class EyeEditorBaseActivity extends BaseActivity {

    /**
     * Read from the "iin_eyepts" extra and passed to each task as cropShape.
     */
    public ParcelablePath eyePoints;

    /**
     * The same object is handed to each load task, and onStop persists it.
     */
    public  EyeSettings settings;

    public String imagePath;

    /**
     * Handed to each task as sourceBitmap and outputBitmap, and recycled and nulled in onCreate
     * and onDestroy.
     */
    public  Bitmap originalBitmap = null;
    public Bitmap resultBitmap      = null;

    /**
     * The defaults are 1024*1024 and 2048*2048 pixels; onCreate replaces them with 1500*1500 and
     * BitmapLoader.getMaxBitmapPixelSize().
     */
    public int previewPixelLimit = 1048576;
    public int fullPixelLimit    = 4194304;

    public PhotoView photoView;

    //the current loading task (cancel when going off this activity)
    public ImageProcessTask loadTask = null;

    /**
     * Passed to each task as leftEyeMask, rightEyeMask, blurBitmapLeft and blurBitmapRight, in
     * that order.
     */
    public  Bitmap leftCheekBitmap = null, rightCheekBitmap = null;
    public Bitmap leftOverlayBitmap = null, rightOverlayBitmap = null;

    public boolean readyToLoad = false;//the parameters have been loaded and OnResume can start processing

    /**
     * Fallback for "ColorEditMode" when no value is stored.
     */
    public static final int DEFAULT_MODE  =   0;

    /**
     * The eye_color_filename format gets five arguments: left set, left id, right set, right id
     * and a random 5-character string.
     */
    public void ButtonSaveOnClick(View view) {
        int errorCode = AppConstants.errorCode;
        String filename;
        int leset = settings.leftSelection[0],
            leid  = settings.leftSelection[1],
            reset = settings.rightSelection[0],
            reid  = settings.rightSelection[1];
            filename = getString(R.string.eye_color_filename);
            filename = String.format(filename, leset, leid, reset, reid, CommonUtils.randomString(5));

        String direc = Environment.DIRECTORY_PICTURES;
        // From API 29 on, the target folder is DCIM rather than Pictures.
        if(Build.VERSION.SDK_INT>=29)
        {
            direc = Environment.DIRECTORY_DCIM;
        }
        FilesManager.saveImageToStorage(this,
                filename,
                "image/jpeg",
                direc);
    }



    /**
     * Same naming, folder and MIME type as save.
     */
    public void ButtonShareOnClick(View view) {
        int errorCode = AppConstants.errorCode;
        String filename;
        int leset = settings.leftSelection[0],
            leid  = settings.leftSelection[1],
            reset = settings.rightSelection[0],
            reid  = settings.rightSelection[1];
            filename = getString(R.string.eye_color_filename);
            filename = String.format(filename, leset, leid, reset, reid, CommonUtils.randomString(5));

        String direc = Environment.DIRECTORY_PICTURES;
        if(Build.VERSION.SDK_INT>=29)
        {
            direc = Environment.DIRECTORY_DCIM;
        }
        // Calls the same storage routine as save, and does nothing further here.
        FilesManager.saveImageToStorage(this,
                filename,
                "image/jpeg",
                direc);
    }
    
    /**
     * Starts a task unless the last one is still RUNNING; a finished task is simply replaced.
     */
    public final void startLoadTask() {
        boolean startAsync = true;

        //is there an existing loading task?
        if (loadTask != null) {
            //a running task is left alone
            startAsync = !loadTask.getStatus().equals(AsyncTask.Status.RUNNING);
            loadTask.getStatus().equals(AsyncTask.Status.PENDING);
        }

        // While a task runs, a call returns without queuing another run, so a settings change made
        // in that window starts no new task from here.
        if (!startAsync)
            return;

        ImageProcessTask task = new ImageProcessTask();
        // A weak reference lets the activity be collected while the task still runs.
        task.activityRef = new WeakReference<EyeEditorBaseActivity>(this);
        // Stored before execute so that onPause can find and cancel it.
        loadTask = task;

        task.imagePath = imagePath;
        // The preview limit goes to targetWidth and the full limit goes to targetHeight.
        task.targetWidth = previewPixelLimit;
        task.targetHeight = fullPixelLimit;
        task.sourceBitmap = originalBitmap;
        task.outputBitmap = resultBitmap;
        task.leftEyeMask = leftCheekBitmap;
        task.rightEyeMask = rightCheekBitmap;
        task.blurBitmapLeft = leftOverlayBitmap;
        task.blurBitmapRight = rightOverlayBitmap;
        task.cropShape = eyePoints;
        // The task gets this settings object itself, not a copy.
        task.settings = settings;

        task.execute(  );
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        photoView = findViewById(R.id.photoView);
        Log.d("TAG", "onCreateCheckImage: " + photoView);

        Intent intent = getIntent();
        // Both extras are read without a default, so a caller that omits one leaves the field
        // null.
        eyePoints = intent.getParcelableExtra("iin_eyepts");
        imagePath = intent.getStringExtra("iin_imfile");

        //main params that are necessary
        if ( imagePath == null) {
            int errorCode = AppConstants.errorCode;
        }
        if ( eyePoints==null)
        {
            int errorCode = AppConstants.errorCode;
        }


        // Any bitmaps still held are recycled and nulled, so the first task receives null for all
        // six.
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }

        if (resultBitmap != null) {
            resultBitmap.recycle();
            resultBitmap = null;
        }

        if (leftCheekBitmap != null) {
            leftCheekBitmap.recycle();
            leftCheekBitmap = null;
        }

        if (rightCheekBitmap != null) {
            rightCheekBitmap.recycle();
            rightCheekBitmap = null;
        }

        if (leftOverlayBitmap != null) {
            leftOverlayBitmap.recycle();
            leftOverlayBitmap = null;
        }

        if (rightOverlayBitmap != null) {
            rightOverlayBitmap.recycle();
            rightOverlayBitmap = null;
        }

        try {

            // 1500*1500 is 2250000 pixels for the preview; if the full-size lookup throws,
            // fullPixelLimit keeps its 4194304 default.
            previewPixelLimit = 1500*1500;
            fullPixelLimit    = BitmapLoader.getMaxBitmapPixelSize();

        } catch (Exception e) {
            int errorCode = AppConstants.errorCode;
        }



        //create default settings
        settings = new EyeSettings();


        SharedPreferences prefs = getSharedPreferences(AppConstants.getPrefsName(this), Context.MODE_PRIVATE);
        if (settings == null)
            settings = new EyeSettings();

        // Stored values override the defaults: mode 0, set 1 and id 8 for both eyes, sharpness 1
        // and blend 0.5.
        settings.mode = prefs.getInt("ColorEditMode", DEFAULT_MODE);
        settings.leftSelection  [0] = prefs.getInt("ColorLESet",
                1
        );
        settings.leftSelection[1] = prefs.getInt("ColorLEID",
                8
        );
        settings.rightSelection[0] = prefs.getInt("ColorRESet",
                1
        );
        settings.rightSelection[1] = prefs.getInt("ColorREID",
                 8
        );

        // The preference keys do not match the field names ("ColorEyeWarp" holds sharpness and
        // "TatSize" holds saturation), so onStop must keep using these same keys.
        settings.sharpness = prefs.getFloat("ColorEyeWarp", 1);
        settings.blend     = prefs.getFloat("ColorEyeBlend", 0.5f);

        settings.shift = prefs.getInt("BGFX", 0);
        settings.tilt = prefs.getFloat("BGBright", 0);
        settings.intensity            = prefs.getFloat("BGContrast", 1);

        settings.invert = prefs.getBoolean("TatEnabled", false);
        settings.hueMode   = prefs.getInt("TatBlendMode", 1);
        settings.glow      = prefs.getFloat("TatBlend", 0.5f);
        settings.saturation = prefs.getFloat("TatSize", 1);

        settings.leftTitle = prefs.getString("lcheekim", "");
        settings.rightTitle = prefs.getString("rcheekim", "");
        // invert is forced to false after the stored "TatEnabled" value is read, so the saved
        // value never carries into a new screen.
        settings.invert=false;

        loadTask = null;
        // Set last, so onResume starts the first task only after the settings are loaded.
        readyToLoad = true;
    }

    

    /**
     * Recycles and nulls all six bitmaps before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }

        if (resultBitmap  != null) {
            resultBitmap.recycle();
            resultBitmap = null;
        }

        if (leftCheekBitmap  != null) {
            leftCheekBitmap.recycle();
            leftCheekBitmap = null;
        }

        if (rightCheekBitmap  != null) {
            rightCheekBitmap.recycle();
            rightCheekBitmap = null;
        }

        if (leftOverlayBitmap  != null) {
            leftOverlayBitmap.recycle();
            leftOverlayBitmap = null;
        }

        if (rightOverlayBitmap  != null) {
            rightOverlayBitmap.recycle();
            rightOverlayBitmap = null;
        }



        long freed_mem = BitmapLoader.getMaxBitmapPixelSize();
        loadTask = null;
        super.onDestroy();
    }


    @Override
    public final void onPause() {
        super.onPause();

        // Only a RUNNING task is cancelled, with interruption allowed. The field is cleared either
        // way, so onResume builds a new task.
        if (loadTask != null && loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            loadTask.cancel(true);
        }

        loadTask = null;
    }


    @Override
    public final void onResume() {
        super.onResume();

        // Each resume after onCreate asks for a task, and startLoadTask itself returns if one is
        // still running.
        if ( readyToLoad) {
            startLoadTask();
        }
    }

    @Override
    public final void onStop() {
        // apply writes asynchronously; a null settings skips every put but still applies an empty
        // edit.
        SharedPreferences prefs = getSharedPreferences(AppConstants.getPrefsName(this), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if (settings != null) {
            editor.putInt("ColorEditMode", settings.mode);


            editor.putInt("ColorLESet",   settings.leftSelection[0]);
            editor.putInt("ColorLEID",    settings.leftSelection[1]);
            editor.putInt("ColorRESet",   settings.rightSelection[0]);
            editor.putInt("ColorREID",    settings.rightSelection[1]);

            editor.putFloat("ColorEyeWarp", settings.sharpness);
            editor.putFloat("ColorEyeBlend", settings.blend);

            editor.putInt("BGFX", settings.shift);
            editor.putFloat("BGBright",      settings.tilt);
            editor.putFloat("BGContrast",    settings.intensity);

            editor.putBoolean("TatEnabled", settings.invert);
            editor.putInt("TatBlendMode", settings.hueMode);
            editor.putFloat("TatBlend", settings.glow);
            editor.putFloat("TatSize", settings.saturation);

            editor.putString("lcheekim", settings.leftTitle);
            editor.putString("rcheekim", settings.rightTitle);

        }

        editor.apply();

        super.onStop();
    }

}
