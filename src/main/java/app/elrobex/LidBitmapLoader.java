/*
 * Coroutine body, launched on the main dispatcher by LidRectCalculator, that hands two decoded eye
 * crops and their rectangles to the lid-locating screen. All four values come through shared
 * Ref.ObjectRef holders and are read when the body runs. It acts only when both bitmaps, both
 * rectangles and both lid views are present. In that case it stores the rectangles on the
 * activity, loads each view's bitmap and clears the first-run preference flag; otherwise the
 * activity is left unchanged.
 */
package app.elrobex;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateLids3;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ImageViewLocateLid;
import kotlin.ResultKt;

public final class LidBitmapLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityLocateLids3 activity;
    public final kotlin.jvm.internal.Ref.ObjectRef leftBitmapRef;
    public final kotlin.jvm.internal.Ref.ObjectRef leftRectRef;
    public final kotlin.jvm.internal.Ref.ObjectRef rightBitmapRef;
    public final kotlin.jvm.internal.Ref.ObjectRef rightRectRef;

    /**
     * The argument order is bitmaps before rectangles, left before right, and LidRectCalculator
     * passes its holders in that order.
     */
    public LidBitmapLoader(ActivityLocateLids3 activityLocateLids3, kotlin.jvm.internal.Ref.ObjectRef objectRef, kotlin.jvm.internal.Ref.ObjectRef objectRef2, kotlin.jvm.internal.Ref.ObjectRef objectRef3, kotlin.jvm.internal.Ref.ObjectRef objectRef4, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activityLocateLids3;
        this.leftBitmapRef = objectRef;
        this.rightBitmapRef = objectRef2;
        this.leftRectRef = objectRef3;
        this.rightRectRef = objectRef4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        LidBitmapLoader loader = (LidBitmapLoader) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.internal.Ref.ObjectRef objectRef = this.leftRectRef;
        return new LidBitmapLoader(this.activity, this.leftBitmapRef, this.rightBitmapRef, objectRef, this.rightRectRef, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value before the activity is touched.
        ResultKt.throwOnFailure(obj);
        // There is no result wrapper here, so a failed decode shows up only as a null element.
        Bitmap bitmap = (Bitmap) this.leftBitmapRef.element;
        Bitmap bitmap2 = (Bitmap) this.rightBitmapRef.element;
        Rect rect = (Rect) this.leftRectRef.element;
        Rect rect2 = (Rect) this.rightRectRef.element;
        ActivityLocateLids3 activityLocateLids3 = this.activity;
        activityLocateLids3.getClass();
        // Checked in the order bitmaps, rectangles, views; the first missing group decides the
        // branch.
        if (bitmap != null && bitmap2 != null) {
            if (rect == null || rect2 == null) {
                int i = AppConstants.logLevel;
            } else if (activityLocateLids3.leftLidView == null || activityLocateLids3.rightLidView == null) {
                int i2 = AppConstants.logLevel;
            } else {
                // The rectangles are stored before the views load their bitmaps, and they stay
                // stored even if loadBitmap returns false.
                activityLocateLids3.leftEyeRect = rect;
                activityLocateLids3.rightEyeRect = rect2;
                if (!activityLocateLids3.leftLidView.loadBitmap(bitmap)) {
                    int i3 = AppConstants.logLevel;
                }
                ImageViewLocateLid imageViewLocateLid = activityLocateLids3.rightLidView;
                kotlin.jvm.internal.Intrinsics.checkNotNull(imageViewLocateLid);
                if (!imageViewLocateLid.loadBitmap(bitmap2)) {
                    int i4 = AppConstants.logLevel;
                }
                SharedPreferences sharedPreferences = activityLocateLids3.getSharedPreferences("neprefs", 0);
                // Defaults to true when absent, so only the first full load writes false; apply
                // saves in the background.
                if (sharedPreferences.getBoolean("bLocLidsFirstTime", true)) {
                    sharedPreferences.edit().putBoolean("bLocLidsFirstTime", false).apply();
                }
            }
        } else {
            int i5 = AppConstants.logLevel;
        }
        return kotlin.Unit.INSTANCE;
    }
}
