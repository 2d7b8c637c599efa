package app.elrobex;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateLids3;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ImageViewLocateLid;

/**
 * Applies the decoded lid crops and their bounds to the activity. Bitmaps arrive through refs that
 * LidRectCalculator has already filled.
 */
public final class LidBitmapLoader extends l6.h_2 implements r6.p_2 {
    public final ActivityLocateLids3 activity;
    public final s6.n_2 leftBitmapRef;
    public final s6.n_2 leftRectRef;
    public final s6.n_2 rightBitmapRef;
    public final s6.n_2 rightRectRef;

    public LidBitmapLoader(ActivityLocateLids3 activityLocateLids3, s6.n_2 objectRef, s6.n_2 objectRef2, s6.n_2 objectRef3, s6.n_2 objectRef4, j6.d_2 continuation) {
        super(2, continuation);
        this.activity = activityLocateLids3;
        this.leftBitmapRef = objectRef;
        this.rightBitmapRef = objectRef2;
        this.leftRectRef = objectRef3;
        this.rightRectRef = objectRef4;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        C6.v_2 coroutineScope = (C6.v_2) obj;
        LidBitmapLoader loader = (LidBitmapLoader) l((j6.d_2) obj2, coroutineScope);
        g6.k_2 unit = g6.k_2.a;
        loader.n(unit);
        return unit;
    }

    @Override
    public final j6.d_2 l(j6.d_2 continuation, Object obj) {
        s6.n_2 objectRef = this.leftRectRef;
        // Builds a fresh instance from the same refs. The scope argument is not kept.
        return new LidBitmapLoader(this.activity, this.leftBitmapRef, this.rightBitmapRef, objectRef, this.rightRectRef, continuation);
    }

    @Override
    public final Object n(Object obj) {
        com.bumptech.glide.e_2.E(obj);
        Bitmap bitmap = (Bitmap) this.leftBitmapRef.t;
        Bitmap bitmap2 = (Bitmap) this.rightBitmapRef.t;
        Rect rect = (Rect) this.leftRectRef.t;
        Rect rect2 = (Rect) this.rightRectRef.t;
        ActivityLocateLids3 activityLocateLids3 = this.activity;
        activityLocateLids3.getClass();
        // The activity changes only when both bitmaps, both rects and both lid views are present.
        // A failed decode leaves a bitmap ref null and skips everything.
        if (bitmap != null && bitmap2 != null) {
            if (rect == null || rect2 == null) {
                int i = AppConstants.logLevel;
            } else if (activityLocateLids3.leftLidView == null || activityLocateLids3.rightLidView == null) {
                int i2 = AppConstants.logLevel;
            } else {
                // Both rects are set together, before either view is loaded.
                activityLocateLids3.leftEyeRect = rect;
                activityLocateLids3.rightEyeRect = rect2;
                // A false result from loadBitmap is not treated as an error. The right view and
                // the flag are still updated.
                if (!activityLocateLids3.leftLidView.loadBitmap(bitmap)) {
                    int i3 = AppConstants.logLevel;
                }
                ImageViewLocateLid imageViewLocateLid = activityLocateLids3.rightLidView;
                s6.g_2.b(imageViewLocateLid);
                if (!imageViewLocateLid.loadBitmap(bitmap2)) {
                    int i4 = AppConstants.logLevel;
                }
                // "bLocLidsFirstTime" is cleared only after this branch runs. It stays true when
                // any input was missing.
                SharedPreferences sharedPreferences = activityLocateLids3.getSharedPreferences("neprefs", 0);
                if (sharedPreferences.getBoolean("bLocLidsFirstTime", true)) {
                    sharedPreferences.edit().putBoolean("bLocLidsFirstTime", false).apply();
                }
            }
        } else {
            int i5 = AppConstants.logLevel;
        }
        return g6.k_2.a;
    }
}
