package app.elrobex;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateEyes;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ImageViewLocateEyes;

import bitmaps.LoadResult;

/**
 * Coroutine step that hands the decoded bitmap to the eyes view.
 */
public final class LocateEyesContinuation extends l6.h_2 implements r6.p_2 {
    public final ActivityLocateEyes activity;
    public final LoadResult result;

    public LocateEyesContinuation(ActivityLocateEyes activity, LoadResult result, j6.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // h builds a fresh copy bound to the completion and runs it at once with unit.
        C6.v_2 scope = (C6.v_2) p1;
        LocateEyesContinuation continuation = (LocateEyesContinuation) this.l((j6.d_2) p2, scope);
        g6.k_2 unit = g6.k_2.a;
        continuation.n(unit);
        return unit;
    }

    @Override
    public final j6.d_2 l(j6.d_2 completion, Object value) {
        return new LocateEyesContinuation(this.activity, this.result, completion);
    }

    @Override
    public final Object n(Object outcome) {
        com.bumptech.glide.e_2.E(outcome);
        Bitmap bitmap = (Bitmap) this.result.value;
        ActivityLocateEyes owner = this.activity;
        // With no bitmap, nothing is shown and the first-time flag is left set.
        if (bitmap == null) {
            int errorCode = AppConstants.errorCode;
        } else {
            ImageViewLocateEyes eyesView = owner.getImageViewlocateEyes();
            if (eyesView == null) {
                int errorCode = AppConstants.errorCode;
            } else {
                if (!eyesView.setEditBitmap(bitmap)) {
                    int errorCode = AppConstants.errorCode;
                }

                // "neprefs" is a separate file from AppConstants.getPrefsName. The flag is cleared
                // once a bitmap reaches the view, even if setEditBitmap returned false.
                SharedPreferences prefs = owner.getSharedPreferences("neprefs", Context.MODE_PRIVATE);
                if (prefs.getBoolean("bLocEyeFirstTime", true)) {
                    prefs.edit().putBoolean("bLocEyeFirstTime", false).apply();
                }
            }
        }

        return g6.k_2.a;
    }
}
