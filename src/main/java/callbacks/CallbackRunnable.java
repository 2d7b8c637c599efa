package callbacks;

import android.content.Intent;
import android.net.Uri;

import com.velnorex.eye.color.changer.lense.photoeditor.R;
import com.velnorex.eye.color.changer.lense.photoeditor.views.CropyActivityModelX;
import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ImagePickerActivity;

import java.io.File;
import java.util.ArrayList;

import crop.ImageEvent;
import crop.ParcelableFlags;
import cropping.LocationRequest;
import request.RequestMode;

/** Sends a picked photo to the crop screen, whose result (request 101) comes back to the picker. */
public final class CallbackRunnable {
    /**
     * The same code goes into the crop request and startActivityForResult, so the picker's result
     * handler must check for 101.
     */
    public static final int CROP_REQUEST = 101;

    public final ImagePickerActivity activity;
    public final int kind;

    public CallbackRunnable(ImagePickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** photoUri: a content or file URI, or a plain file path. */
    public final void performCrop(String photoUri) {
        Uri uri = photoUri.contains("://") ? Uri.parse(photoUri) : Uri.fromFile(new File(photoUri));
        // The crop is kept in the cache; its file comes back as the result's data.
        ImageEvent request = new LocationRequest(uri, CROP_REQUEST, RequestMode.CACHE, new ArrayList(), new ParcelableFlags(R.color.colorAccent));
        // The crop screen reads its request under this key, so both sides must use the same name.
        Intent intent = new Intent(activity, CropyActivityModelX.class).putExtra("KEY_CROP_REQUEST", request);
        activity.startActivityForResult(intent, CROP_REQUEST);
    }
}
