package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.velnorex.eye.color.changer.lense.photoeditor.views.CropyActivityModelX;

/** The cropped image: handed back to the caller as the result, and the crop screen closes. */
public final class CropObserver implements Observer<Uri> {

    public final CropyActivityModelX activity;
    public final int kind;

    public CropObserver(CropyActivityModelX activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Uri uri) {
        // The result is set before finish, since a result set after finishing is not delivered. A
        // null uri becomes a result with no data.
        this.activity.setResult(Activity.RESULT_OK, new Intent().setData(uri));
        this.activity.finish();
    }
}
