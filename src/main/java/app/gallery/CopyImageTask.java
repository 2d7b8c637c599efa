/*
 * Copies an image from an app asset or a content URI into a local file on a background thread,
 * then decodes the copy to confirm it is a usable image. Before execute(), the caller sets
 * destPath, source, activityRef and activity. doInBackground reads the first three, and
 * onPostExecute uses activity on the main thread. doInBackground returns 0 on success, a negative
 * code for an open, copy or cancel failure, or a 4000-range code from checkImageFile.
 * onPostExecute then either opens the eye locating step or deletes the copy and shows an error
 * toast.
 */
package app.gallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;

import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityHome;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Objects;

import app.elrobex.AppConstants;
import app.media.BitmapLoader;
import app.ui.ShowToastRunnable;

/**
 * AsyncTask to copy the image at {@link #source} to {@link #destPath}.
 * The result is 0 on success or an error code on failure.
 */
public final class CopyImageTask extends AsyncTask<Void, Object, Integer> {
    
	public String destPath;
	public WeakReference<Activity> activityRef;
	public ActivityHome activity;
    public Uri source;

	@Override
	public final Integer doInBackground(Void... params) {
        Uri uriSrcPath = source;
		String destFilePath = destPath;
        InputStream inStream;
		try {
            Activity activity = activityRef.get();
            // -8 means the activity has already been collected, so there is no context to open the
            // stream with.
            if (activity == null)
                return -8;
            inStream = uriSrcPath.toString().startsWith("file:///android_asset/") ? activity.getAssets().open(uriSrcPath.getPath().substring("/android_asset/".length())) : activity.getContentResolver().openInputStream(uriSrcPath);
        } catch (Exception e) {
            return -2;
        }

        OutputStream outStream = null;
        try {
            if (null == inStream)
				return -5;

			File outputFile = new File(destFilePath);
			try {
				// If the output file cannot be created, the input stream is closed before
				// returning -3.
				outStream = new FileOutputStream(outputFile);
			} catch (Exception e) {
				inStream.close();
				return -3;
			}

		    byte[] buf = new byte[1024];
		    int nBytes;
		    int nTotalCopied = 0;
			while ((nBytes = inStream.read(buf)) != -1) {
				// Cancellation is checked once per 1024-byte chunk. When cancelled, both streams
				// are closed and -1 is returned.
				if (isCancelled()) {
					outStream.close();
					inStream.close();
					return -1;
				}
				nTotalCopied += nBytes;
				outStream.write(buf, 0, nBytes);
			}
			outStream.close();
			inStream.close();

			// A copy of zero or one byte skips the decode check and falls through to the final -7.
			if (nTotalCopied > 1) {
				//in some cases file at uri is corrupted but we are copying that file without any exception
				//thus here we are directly decoding the bitmap to check whether the image is working or corrupt
				int nImageError = checkImageFile(destFilePath);
				// 1000 means the image decoded without error
				if(nImageError == 1000)
					return 0;
				return nImageError;
			}

		} catch (Exception e) {
			e.getMessage();
			if(outStream != null){
				try {
					outStream.close();
				} catch (IOException ex) {
				}
			}
			if(inStream != null){
				try {
					inStream.close();
				} catch (IOException ex) {
				}
			}
			// Any read or write failure closes whichever streams are open, ignores errors from
			// closing, and reports -4.
			return -4;
		}
		return -7;
	}

	// Returns 1000 if the file decodes as an image, otherwise an error code
	private static int checkImageFile(String filePath) {
		if (filePath == null || filePath.length() <= 0)
			return 4000;
		if (!new File(filePath).exists())
			return 4001;
		Point size = BitmapLoader.getImageSize(filePath);
		if (size == null)
			return 4004;
		if (size.x <= 0 || size.y <= 0)
			return 4005;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A sample size of 256 keeps the test decode tiny, e.g. a 4096x3072 image decodes to
			// 16x12, which is enough to show the data is readable without loading the full bitmap.
			options.inSampleSize = 256;
			options.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
			if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0)
				return 4003;
			return 1000;
		} catch (Exception e) {
			return 4002;
		}
	}
    
	@Override
	public final void onPreExecute() {
		super.onPreExecute();
	}
    
	@Override
	public final void onPostExecute(Integer nResult) {
		super.onPostExecute(nResult);
        ActivityHome activity = this.activity;
		// The progress dialog is dismissed before checking the result, so it goes away on success
		// and failure alike.
		ActivityHome.dismissProgressDialog();
        
		if(nResult == 0) {
			//copy success
			activity.openLocateEyes();
            
		} else {
			// On any non-zero result the destination file is removed, so a partial or unreadable
			// copy is not kept as the working image.
			File file = new File(destPath);
			if (file.exists()) {
				file.delete();
			}

			int nAppError = AppConstants.errorCode;
			Objects.toString(source);
			String message = activity.getString(R.string.imageerr);
			activity.runOnUiThread(new ShowToastRunnable(2, activity, message));
		}
	}
}
