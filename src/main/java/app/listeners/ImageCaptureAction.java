/*
 * Deferred action whose kind decides what run() does. Kinds 0 and 1 hold a Kotlin one-argument
 * function and call it with Boolean.TRUE. Kind 2 holds an ImagePickerActivity and starts the
 * camera app, which writes the photo into a new media-store entry whose Uri is stored on the
 * activity. MultiActionClickListener hands kinds 0 and 1 to a PermissionRequest as its callback.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageCaptureAction {
    public final int kind;
    /**
     * Holds a Lambda for kinds 0 and 1, or an ImagePickerActivity for kind 2. run() casts it
     * according to kind.
     */
    public final Object target;

    public ImageCaptureAction(int i, Function1 callback) {
        this.kind = i;
        // Both branches store the callback the same way. The cast throws ClassCastException if the
        // Function1 is not a Kotlin Lambda subclass.
        switch (i) {
            case 1:
                this.target = (Lambda) callback;
                return;
            default:
                this.target = (Lambda) callback;
                return;
        }
    }

    public ImageCaptureAction(ImagePickerActivity imagePickerActivity) {
        this.kind = 2;
        this.target = imagePickerActivity;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                ((Function1) (Lambda) this.target).invoke(bool);
                return;
            case 1:
                Boolean bool2 = Boolean.TRUE;
                ((Function1) (Lambda) this.target).invoke(bool2);
                return;
            default:
                ImagePickerActivity imagePickerActivity = (ImagePickerActivity) this.target;
                try {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("title", "New Picture");
                    contentValues.put("description", "From the Camera");
                    // The new media-store row supplies the output Uri and is saved on the activity
                    // before launch. insert returns null if no row could be created, and that null
                    // is still passed as the output extra.
                    imagePickerActivity.cameraImageUri = imagePickerActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra("output", imagePickerActivity.cameraImageUri);
                    // Request code 3 marks this result when it comes back to the activity.
                    imagePickerActivity.startActivityForResult(intent, 3);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
