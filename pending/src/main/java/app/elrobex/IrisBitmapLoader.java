package app.elrobex;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateIris2;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ImageViewLocateIris;

import imaging.LoadResult;

/**
 * Applies the two decoded iris crops and their bounds to the activity. It is launched by
 * IrisRectCalculator after both regions are decoded.
 */
public final class IrisBitmapLoader extends l6.h_2 implements r6.p_2 {
    public final ActivityLocateIris2 activity;
    public final LoadResult leftResult;
    public final s6.n_2 rightRect;
    public final s6.n_2 leftRect;
    public final LoadResult rightResult;

    public IrisBitmapLoader(ActivityLocateIris2 activityLocateIris2, LoadResult loadResult, LoadResult loadResult2, s6.n_2 objectRef, s6.n_2 objectRef2, j6.d_2 continuation) {
        super(2, continuation);
        this.activity = activityLocateIris2;
        this.leftResult = loadResult;
        this.rightResult = loadResult2;
        this.leftRect = objectRef;
        this.rightRect = objectRef2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        C6.v_2 coroutineScope = (C6.v_2) obj;
        IrisBitmapLoader loader = (IrisBitmapLoader) l((j6.d_2) obj2, coroutineScope);
        g6.k_2 unit = g6.k_2.a;
        loader.n(unit);
        return unit;
    }

    @Override
    public final j6.d_2 l(j6.d_2 continuation, Object obj) {
        s6.n_2 objectRef = this.leftRect;
        // Builds a fresh instance from the same fields. The scope argument is not kept.
        return new IrisBitmapLoader(this.activity, this.leftResult, this.rightResult, objectRef, this.rightRect, continuation);
    }

    @Override
    public final Object n(Object obj) {
        com.bumptech.glide.e_2.E(obj);
        LoadResult loadResult = this.leftResult;
        s6.g_2.b(loadResult);
        Bitmap bitmap = (Bitmap) loadResult.bitmap;
        LoadResult loadResult2 = this.rightResult;
        s6.g_2.b(loadResult2);
        Bitmap bitmap2 = (Bitmap) loadResult2.bitmap;
        Rect rect = (Rect) this.leftRect.t;
        Rect rect2 = (Rect) this.rightRect.t;
        ActivityLocateIris2 activityLocateIris2 = this.activity;
        activityLocateIris2.getClass();
        // The activity changes only when both bitmaps, both rects and both iris views are present.
        // Otherwise nothing on it changes.
        if (bitmap != null && bitmap2 != null) {
            // The rects stay null when IrisRectCalculator could not read a positive image size.
            if (rect == null || rect2 == null) {
                int i = AppConstants.logLevel;
            } else if (activityLocateIris2.leftIrisView == null || activityLocateIris2.rightIrisView == null) {
                int i2 = AppConstants.logLevel;
            } else {
                // Both rects are set together, so the activity never holds one eye's bounds
                // without the other.
                activityLocateIris2.leftEyeRect = rect;
                activityLocateIris2.rightEyeRect = rect2;
                ImageViewLocateIris imageViewLocateIris = activityLocateIris2.leftIrisView;
                // A false result is not treated as an error. The right view and the first-time
                // flag are still updated.
                if (!imageViewLocateIris.setEditBitmap(bitmap)) {
                    int i3 = AppConstants.logLevel;
                }
                ImageViewLocateIris imageViewLocateIris2 = activityLocateIris2.rightIrisView;
                s6.g_2.b(imageViewLocateIris2);
                if (!imageViewLocateIris2.setEditBitmap(bitmap2)) {
                    int i4 = AppConstants.logLevel;
                }
                // The first-time flag is cleared only after a pass through this branch. It stays
                // true when any input was missing.
                SharedPreferences sharedPreferences = activityLocateIris2.getSharedPreferences("neprefs", 0);
                if (sharedPreferences.getBoolean("bLocIrisFirstTime", true)) {
                    sharedPreferences.edit().putBoolean("bLocIrisFirstTime", false).apply();
                }
            }
        } else {
            int i5 = AppConstants.logLevel;
        }
        return g6.k_2.a;
    }
}
