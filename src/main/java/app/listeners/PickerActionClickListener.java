/*
 * Click listener for ImagePickerActivity. Kinds 0 and 1 both toggle the album view. Any other kind
 * copies the paths of the selected photos into the activity's pickedPaths list. When fewer than
 * the activity's columnCount are picked, it shows a toast asking for that minimum and replaces any
 * earlier toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.velnorex.eye.color.changer.lense.photoeditor.gallery_modelx.model.SelectedPhotoModel;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity;

import app.continuation.CubicMath;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PickerActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ImagePickerActivity activity;

    public PickerActionClickListener(ImagePickerActivity imagePickerActivity, int i) {
        this.kind = i;
        this.activity = imagePickerActivity;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        ImagePickerActivity imagePickerActivity = this.activity;
        switch (kind) {
            case 0:
                int initial = ImagePickerActivity.initialCount;
                imagePickerActivity.toggleAlbumView();
                return;
            case 1:
                int initial2 = ImagePickerActivity.initialCount;
                imagePickerActivity.toggleAlbumView();
                return;
            default:
                int initial3 = ImagePickerActivity.initialCount;
                Intrinsics.checkNotNullParameter(imagePickerActivity, "this$0");
                ArrayList list = imagePickerActivity.selectedPhotos;
                // A fresh list is built on every click, so pickedPaths follows the current
                // selection in its order.
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    arrayList.add(((SelectedPhotoModel) list.get(index)).getSelectedPaths());
                }
                imagePickerActivity.pickedPaths = arrayList;
                int minimum = imagePickerActivity.columnCount;
                // Example: with columnCount 2 and one photo selected, 1 < 2, so the toast reads
                // "Select minimum 2 images". With two or more photos nothing more happens.
                if (arrayList.size() < minimum) {
                    String message = CubicMath.concat("Select minimum ", minimum, " images");
                    // The earlier toast is cancelled first so repeated taps don't queue messages.
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = imagePickerActivity.toast;
                    if (toast != null) {
                        toast.cancel();
                        Toast makeText = Toast.makeText(imagePickerActivity, message, 0);
                        Intrinsics.checkNotNullExpressionValue(makeText, "makeText(...)");
                        imagePickerActivity.toast = makeText;
                        makeText.show();
                        return;
                    }
                    // Thrown when the activity's toast field was never initialised, so the
                    // activity must create a toast before this kind can be clicked.
                    Intrinsics.throwUninitializedPropertyAccessException("mToast");
                    throw null;
                }
                // Enough photos are selected, so the click only updates pickedPaths.
                return;
        }
    }
}
