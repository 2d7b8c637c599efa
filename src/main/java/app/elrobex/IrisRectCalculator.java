/*
 * Computes crop rectangles around two points of a photo, decodes both regions from the image file,
 * then launches IrisBitmapLoader on the main dispatcher to hand the results to the activity. The
 * points are first converted with the image's real size. Their distance sets one box size shared
 * by both rectangles, and each box is clamped to the image. The decode budget comes from the
 * requested width and height, capped at 2,250,000 pixels. The scope saved by create is the one
 * used for the follow-up launch, so create must run before invokeSuspend, as invoke ensures.
 */
package app.elrobex;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateIris2;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ImageViewLocateIris;
import imaging.LoadResult;
import app.media.BitmapLoader;
import kotlin.ResultKt;

public final class IrisRectCalculator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityLocateIris2 activity;
    public final String imagePath;
    public final PointF pointB;
    public final PointF pointA;
    public final int width;
    public final int height;
    /**
     * Null on an instance built directly through the constructor.
     */
    public Object scope;

    public IrisRectCalculator(int i, int i2, String str, PointF pointF, PointF pointF2, ActivityLocateIris2 activityLocateIris2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.width = i;
        this.height = i2;
        this.imagePath = str;
        this.pointA = pointF;
        this.pointB = pointF2;
        this.activity = activityLocateIris2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        IrisRectCalculator calculator = (IrisRectCalculator) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        calculator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        IrisRectCalculator continuationCreate = new IrisRectCalculator(this.width, this.height, this.imagePath, this.pointA, this.pointB, this.activity, continuation);
        // Keeps the scope so that invokeSuspend can launch the follow-up coroutine in the same scope.
        continuationCreate.scope = obj;
        return continuationCreate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef objectRef2 = new kotlin.jvm.internal.Ref.ObjectRef();
        // RGB_565 uses two bytes per pixel and no alpha, half the memory of ARGB_8888 for each
        // crop.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        int i = this.width * this.height;
        // Example: a 2000 x 1500 request gives 3,000,000, which is capped to 2,250,000.
        if (i > 2250000) {
            i = 2250000;
        }
        int iA = BitmapLoader.getMaxBitmapPixelSize();
        String str = this.imagePath;
        Point p = BitmapLoader.getImageSize(str);
        // If the size cannot be read or is not positive, both ObjectRefs keep null elements, and
        // those null rectangles are still passed to the decoder and to IrisBitmapLoader.
        if (p != null && p.x > 0 && p.y > 0) {
            PointF pointF = this.pointA;
            int i2 = p.x;
            int i3 = p.y;
            PointF pointFA = ImageViewLocateIris.scalePoint(pointF, i2, i3);
            PointF pointFA2 = ImageViewLocateIris.scalePoint(this.pointB, i2, i3);
            float f = pointFA.x - pointFA2.x;
            float f2 = pointFA.y - pointFA2.y;
            // The box width is 0.6 of the distance between the points, and its height is two
            // thirds of that. Example: points (100,200) and (300,200) are 200 apart, giving 120.
            // That is a half width of 60 and a half height of (120 x 0.666) / 2 = 39.96, cut to
            // 39.
            float fSqrt = ((float) Math.sqrt((f2 * f2) + (f * f))) * 0.6f;
            int i4 = (int) (fSqrt / 2.0f);
            int i5 = (int) ((fSqrt * 0.666f) / 2.0f);
            Rect rect = new Rect();
            objectRef.element = rect;
            // Centred on the first point, the example spans left 40, right 160, top 161 and bottom
            // 239.
            int i6 = (int) pointFA.x;
            int i7 = i6 - i4;
            rect.left = i7;
            int i8 = i6 + i4;
            rect.right = i8;
            int i9 = (int) pointFA.y;
            int i10 = i9 - i5;
            rect.top = i10;
            int i11 = i9 + i5;
            rect.bottom = i11;
            // Edges past the image are pulled back to 0 or to width - 1 and height - 1, so a box
            // near a border comes out smaller than the full size.
            if (i7 < 0) {
                rect.left = 0;
            }
            if (i10 < 0) {
                rect.top = 0;
            }
            if (i8 > i2 - 1) {
                ((Rect) objectRef.element).right = i2 - 1;
            }
            if (i11 > i3 - 1) {
                ((Rect) objectRef.element).bottom = i3 - 1;
            }
            // Second rectangle: same half sizes, centred on the second point.
            Rect rect2 = new Rect();
            objectRef2.element = rect2;
            int i12 = (int) pointFA2.x;
            int i13 = i12 - i4;
            rect2.left = i13;
            int i14 = i12 + i4;
            rect2.right = i14;
            int i15 = (int) pointFA2.y;
            int i16 = i15 - i5;
            rect2.top = i16;
            int i17 = i15 + i5;
            rect2.bottom = i17;
            if (i13 < 0) {
                rect2.left = 0;
            }
            if (i16 < 0) {
                rect2.top = 0;
            }
            if (i14 > i2 - 1) {
                ((Rect) objectRef2.element).right = i2 - 1;
            }
            if (i17 > i3 - 1) {
                ((Rect) objectRef2.element).bottom = i3 - 1;
            }
            ((Rect) objectRef.element).width();
            ((Rect) objectRef.element).height();
            ((Rect) objectRef2.element).width();
            ((Rect) objectRef2.element).height();
        }
        // Both regions are decoded here before anything is launched, the second point's region
        // first.
        LoadResult loadResultDecodeRegionBitmap = BitmapLoader.decodeRegionBitmap(str, (Rect) objectRef2.element, i, iA, config);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Views are changed only on the main thread, hence Dispatchers.getMain. The first point's
        // decode becomes leftResult and the second's rightResult.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new IrisBitmapLoader(this.activity, BitmapLoader.decodeRegionBitmap(str, (Rect) objectRef.element, i, iA, config), loadResultDecodeRegionBitmap, objectRef, objectRef2, null));
        return kotlin.Unit.INSTANCE;
    }
}
