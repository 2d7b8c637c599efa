/*
 * Handles taps in the image grid using the activity stored in ImageGridDialog.homeActivity. When
 * the picker was opened with callerid 4000, the tapped position selects a bundled sample JPEG,
 * which a CopyImageTask copies into the activity's working file. For any other caller the tap just
 * dismisses the picker.
 */
package app.gallery;

import android.app.DialogFragment;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityHome;

import java.lang.ref.WeakReference;

import app.assets.AssetLister;
import app.elrobex.AppConstants;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ActivityHome activityHome = ImageGridDialog.homeActivity;
        if (activityHome != null) {
            if (activityHome.imagePickerDialog.getArguments().getInt("callerid") == 4000) {
                // The asset list is read again here and indexed by grid position, so it must come
                // back in the same order as the names the grid shows.
                String[] assetNames = AssetLister.listAssets("sampleimages", new String[]{".jpg"}, activityHome);
                if (assetNames == null || assetNames.length <= 0) {
                    int errorCode = AppConstants.errorCode;
                    return;
                }
                openSampleImage("file:///android_asset/sampleimages/".concat(assetNames[i]), activityHome);
            } else {
                DialogFragment dialog = activityHome.imagePickerDialog;
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        }
    }

    // Copies the chosen sample image into the working file
    private static void openSampleImage(String uriString, ActivityHome activityHome) {
        int errorCode = AppConstants.errorCode;
        activityHome.deleteWorkingFile();
        String absolutePath = activityHome.workingFile.getAbsolutePath();
        // All four fields are set before execute(): destPath, source and activityRef are read in
        // the background step, and activity is used in onPostExecute.
        CopyImageTask copyImageTask = new CopyImageTask();
        copyImageTask.activity = activityHome;
        copyImageTask.destPath = absolutePath;
        copyImageTask.source = Uri.parse(uriString);
        copyImageTask.activityRef = new WeakReference<>(activityHome);
        copyImageTask.execute();
    }
}
