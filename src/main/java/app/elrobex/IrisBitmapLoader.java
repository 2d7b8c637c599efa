/*
 * Coroutine body, launched on the main dispatcher by IrisRectCalculator, that hands the decoded
 * crops for both eyes and their two rectangles to the iris-locating screen. It acts only when both
 * bitmaps, both rectangles and both of the activity's iris views are present. In that case it
 * stores the rectangles on the activity, gives each view its bitmap and clears the first-run
 * preference flag. In every other case the activity is left unchanged.
 */
package app.elrobex;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateIris2;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ImageViewLocateIris;

import imaging.LoadResult;
import kotlin.ResultKt;

public final class IrisBitmapLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityLocateIris2 activity;
    public final LoadResult leftResult;
    /**
     * The rectangles come through Ref.ObjectRef holders shared with IrisRectCalculator, so the
     * element is read when the body runs, not when the loader is built.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef rightRect;
    public final kotlin.jvm.internal.Ref.ObjectRef leftRect;
    public final LoadResult rightResult;

    public IrisBitmapLoader(ActivityLocateIris2 activityLocateIris2, LoadResult loadResult, LoadResult loadResult2, kotlin.jvm.internal.Ref.ObjectRef objectRef, kotlin.jvm.internal.Ref.ObjectRef objectRef2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activityLocateIris2;
        this.leftResult = loadResult;
        this.rightResult = loadResult2;
        this.leftRect = objectRef;
        this.rightRect = objectRef2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        IrisBitmapLoader loader = (IrisBitmapLoader) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.internal.Ref.ObjectRef objectRef = this.leftRect;
        return new IrisBitmapLoader(this.activity, this.leftResult, this.rightResult, objectRef, this.rightRect, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value, so nothing below touches the activity
        // after an error.
        ResultKt.throwOnFailure(obj);
        LoadResult loadResult = this.leftResult;
        // Throws NullPointerException if either load result is null; only the bitmap inside may be
        // null, and that case is handled below.
        kotlin.jvm.internal.Intrinsics.checkNotNull(loadResult);
        Bitmap bitmap = (Bitmap) loadResult.bitmap;
        LoadResult loadResult2 = this.rightResult;
        kotlin.jvm.internal.Intrinsics.checkNotNull(loadResult2);
        Bitmap bitmap2 = (Bitmap) loadResult2.bitmap;
        Rect rect = (Rect) this.leftRect.element;
        Rect rect2 = (Rect) this.rightRect.element;
        ActivityLocateIris2 activityLocateIris2 = this.activity;
        activityLocateIris2.getClass();
        // Checked in the order bitmaps, rectangles, views, so the first missing group decides
        // which branch is taken.
        if (bitmap != null && bitmap2 != null) {
            if (rect == null || rect2 == null) {
                int i = AppConstants.logLevel;
            } else if (activityLocateIris2.leftIrisView == null || activityLocateIris2.rightIrisView == null) {
                int i2 = AppConstants.logLevel;
            } else {
                // The rectangles are stored before the views get their bitmaps, and they stay
                // stored even if setEditBitmap returns false.
                activityLocateIris2.leftEyeRect = rect;
                activityLocateIris2.rightEyeRect = rect2;
                ImageViewLocateIris imageViewLocateIris = activityLocateIris2.leftIrisView;
                if (!imageViewLocateIris.setEditBitmap(bitmap)) {
                    int i3 = AppConstants.logLevel;
                }
                ImageViewLocateIris imageViewLocateIris2 = activityLocateIris2.rightIrisView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(imageViewLocateIris2);
                if (!imageViewLocateIris2.setEditBitmap(bitmap2)) {
                    int i4 = AppConstants.logLevel;
                }
                SharedPreferences sharedPreferences = activityLocateIris2.getSharedPreferences("neprefs", 0);
                // The flag defaults to true when absent, so only the first full load writes false;
                // apply saves in the background.
                if (sharedPreferences.getBoolean("bLocIrisFirstTime", true)) {
                    sharedPreferences.edit().putBoolean("bLocIrisFirstTime", false).apply();
                }
            }
        } else {
            int i5 = AppConstants.logLevel;
        }
        return kotlin.Unit.INSTANCE;
    }
}
