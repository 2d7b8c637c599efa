/*
 * Works out crop rectangles for both eyes from four points on a photo, decodes those two regions
 * from the image file, then launches LidBitmapLoader on the main dispatcher with the bitmaps and
 * rectangles. Points A and B are the centres of the two boxes, and the distances A to C and B to D
 * set one box size shared by both. Each box is clamped to the image. Decoding uses a pixel budget
 * from the requested width and height, capped at 2,250,000. create stores the scope used for the
 * later launch, so it must run before invokeSuspend, as invoke ensures.
 */
package app.elrobex;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateLids3;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ImageViewLocateIris;
import imaging.LoadResult;
import app.media.BitmapLoader;
import kotlin.ResultKt;

public final class LidRectCalculator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityLocateLids3 activity;
    public final String imagePath;
    public final PointF pointB;
    public final PointF pointC;
    public final PointF pointD;
    public final PointF pointA;
    public final int width;
    public final int height;
    /**
     * Null on an instance built directly through the constructor.
     */
    public Object scope;

    public LidRectCalculator(int i, int i2, String str, PointF pointF, PointF pointF2, PointF pointF3, PointF pointF4, ActivityLocateLids3 activityLocateLids3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.width = i;
        this.height = i2;
        this.imagePath = str;
        this.pointA = pointF;
        this.pointB = pointF2;
        this.pointC = pointF3;
        this.pointD = pointF4;
        this.activity = activityLocateLids3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        LidRectCalculator calculator = (LidRectCalculator) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        calculator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LidRectCalculator continuationCreate = new LidRectCalculator(this.width, this.height, this.imagePath, this.pointA, this.pointB, this.pointC, this.pointD, this.activity, continuation);
        continuationCreate.scope = obj;
        return continuationCreate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Holders one and two receive the left and right rectangles, and three and four the
        // matching bitmaps; all four are shared with LidBitmapLoader.
        kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef objectRef2 = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef objectRef3 = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef objectRef4 = new kotlin.jvm.internal.Ref.ObjectRef();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        int i = this.width * this.height;
        // Example: a 2000 x 1500 request gives 3,000,000, which is capped to 2,250,000.
        if (i > 2250000) {
            i = 2250000;
        }
        int iA = BitmapLoader.getMaxBitmapPixelSize();
        String str = this.imagePath;
        Point imageSize = BitmapLoader.getImageSize(str);
        // Throws NullPointerException if the image size cannot be read; there is no fallback path
        // here.
        kotlin.jvm.internal.Intrinsics.checkNotNull(imageSize);
        int i2 = imageSize.x;
        int i3 = imageSize.y;
        // All four points are converted with the image's width and height before any distance is
        // measured.
        PointF pointFA = ImageViewLocateIris.scalePoint(this.pointA, i2, i3);
        PointF pointFA2 = ImageViewLocateIris.scalePoint(this.pointB, i2, i3);
        PointF pointFA3 = ImageViewLocateIris.scalePoint(this.pointC, i2, i3);
        PointF pointFA4 = ImageViewLocateIris.scalePoint(this.pointD, i2, i3);
        float f = pointFA.x - pointFA3.x;
        float f2 = pointFA.y - pointFA3.y;
        float fSqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        float f3 = pointFA2.x - pointFA4.x;
        float f4 = pointFA2.y - pointFA4.y;
        // average of both eye-corner distances, scaled up to the crop size
        float fP = ((fSqrt + ((float) Math.sqrt((f4 * f4) + (f3 * f3)))) / 2.0f) * 8.0f;
        // Example: distances 20 and 30 average 25, and times 8 that is 200. This gives a half
        // width of 100 and a half height of (200 x 0.666) / 2 = 66.6, cut to 66.
        int i4 = (int) (fP / 2.0f);
        int i5 = (int) ((fP * 0.666f) / 2.0f);
        Rect rect = new Rect();
        objectRef.element = rect;
        // Left box, centred on A. With A at (500,400) and the numbers above, it spans x 400 to 600
        // and y 334 to 466 before clamping.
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
        // Edges past the image are pulled back to 0 or to width - 1 and height - 1, so a box near
        // a border comes out smaller than the full size.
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
        Rect rect2 = new Rect();
        objectRef2.element = rect2;
        // Right box: same half sizes, centred on B.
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
        // The right region is decoded first, then the left. Each bitmap field is read straight off
        // its result, which throws if the decoder returns null. Both decodes finish before the
        // launch.
        LoadResult loadResultDecodeRegionBitmap = BitmapLoader.decodeRegionBitmap(str, (Rect) objectRef2.element, i, iA, config);
        objectRef3.element = (Bitmap) BitmapLoader.decodeRegionBitmap(str, (Rect) objectRef.element, i, iA, config).bitmap;
        objectRef4.element = (Bitmap) loadResultDecodeRegionBitmap.bitmap;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Views are changed only on the main thread, hence Dispatchers.getMain. The launch uses
        // the scope saved by create.
        kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LidBitmapLoader(this.activity, objectRef3, objectRef4, objectRef, objectRef2, null));
        return kotlin.Unit.INSTANCE;
    }
}
