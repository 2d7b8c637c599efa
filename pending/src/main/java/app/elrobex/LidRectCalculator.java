package app.elrobex;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateLids3;

import geometry.PointMapper;
import imaging.LoadResult;
import limits.DecodeLimits;
import app.media.BitmapLoader;

/**
 * Crops are centered on pointA and pointB. Their size comes from the averaged A-to-C and B-to-D
 * distances.
 */
public final class LidRectCalculator extends l6.h_2 implements r6.p_2 {
    public final ActivityLocateLids3 activity;
    public final String imagePath;
    public final PointF pointB;
    public final PointF pointC;
    public final PointF pointD;
    public final PointF pointA;
    public final int width;
    public final int height;
    public Object scope;

    public LidRectCalculator(int i, int i2, String str, PointF pointF, PointF pointF2, PointF pointF3, PointF pointF4, ActivityLocateLids3 activityLocateLids3, j6.d_2 continuation) {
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
    public final Object h(Object obj, Object obj2) {
        C6.v_2 coroutineScope = (C6.v_2) obj;
        LidRectCalculator calculator = (LidRectCalculator) l((j6.d_2) obj2, coroutineScope);
        g6.k_2 unit = g6.k_2.a;
        calculator.n(unit);
        return unit;
    }

    @Override
    public final j6.d_2 l(j6.d_2 continuation, Object obj) {
        LidRectCalculator continuationCreate = new LidRectCalculator(this.width, this.height, this.imagePath, this.pointA, this.pointB, this.pointC, this.pointD, this.activity, continuation);
        continuationCreate.scope = obj;
        return continuationCreate;
    }

    @Override
    public final Object n(Object obj) {
        com.bumptech.glide.e_2.E(obj);
        s6.n_2 objectRef = new s6.n_2();
        s6.n_2 objectRef2 = new s6.n_2();
        s6.n_2 objectRef3 = new s6.n_2();
        s6.n_2 objectRef4 = new s6.n_2();
        Bitmap.Config config = Bitmap.Config.RGB_565;
        int i = this.width * this.height;
        // Caps the pixel budget at 2,250,000. For example, 1440 x 3200 = 4,608,000 becomes
        // 2,250,000.
        if (i > 2250000) {
            i = 2250000;
        }
        int iA = DecodeLimits.getMaxSize();
        String str = this.imagePath;
        Point imageSize = BitmapLoader.getImageSize(str);
        // There is no fallback here for an unreadable image size. Rect building needs imageSize to
        // be present.
        s6.g_2.b(imageSize);
        int i2 = imageSize.x;
        int i3 = imageSize.y;
        PointF pointFA = PointMapper.toImagePoint(this.pointA, i2, i3);
        PointF pointFA2 = PointMapper.toImagePoint(this.pointB, i2, i3);
        PointF pointFA3 = PointMapper.toImagePoint(this.pointC, i2, i3);
        PointF pointFA4 = PointMapper.toImagePoint(this.pointD, i2, i3);
        float f = pointFA.x - pointFA3.x;
        float f2 = pointFA.y - pointFA3.y;
        float fSqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        float f3 = pointFA2.x - pointFA4.x;
        float f4 = pointFA2.y - pointFA4.y;
        // average of both eye-corner distances, scaled up to the crop size
        float fP = ((fSqrt + ((float) Math.sqrt((f4 * f4) + (f3 * f3)))) / 2.0f) * 8.0f;
        // Example: distances of 40 and 50 average to 45, and x8 gives 360. That yields a
        // half-width of 180 and a half-height of (int)119.88 = 119, so the rect is 360 x 238
        // before clamping.
        int i4 = (int) (fP / 2.0f);
        int i5 = (int) ((fP * 0.666f) / 2.0f);
        Rect rect = new Rect();
        objectRef.t = rect;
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
        // Each edge is clamped on its own to [0, size-1], so rects near a border shrink and shift
        // off-center.
        if (i7 < 0) {
            rect.left = 0;
        }
        if (i10 < 0) {
            rect.top = 0;
        }
        if (i8 > i2 - 1) {
            ((Rect) objectRef.t).right = i2 - 1;
        }
        if (i11 > i3 - 1) {
            ((Rect) objectRef.t).bottom = i3 - 1;
        }
        Rect rect2 = new Rect();
        objectRef2.t = rect2;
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
            ((Rect) objectRef2.t).right = i2 - 1;
        }
        if (i17 > i3 - 1) {
            ((Rect) objectRef2.t).bottom = i3 - 1;
        }
        ((Rect) objectRef.t).width();
        ((Rect) objectRef.t).height();
        ((Rect) objectRef2.t).width();
        ((Rect) objectRef2.t).height();
        LoadResult loadResultDecodeRegionBitmap = BitmapLoader.decodeRegionBitmap(str, (Rect) objectRef2.t, i, iA, config);
        // The pointA region is decoded after the pointB region. Only the bitmaps are kept, and a
        // null bitmap makes LidBitmapLoader skip the update.
        objectRef3.t = (Bitmap) BitmapLoader.decodeRegionBitmap(str, (Rect) objectRef.t, i, iA, config).bitmap;
        objectRef4.t = (Bitmap) loadResultDecodeRegionBitmap.bitmap;
        J6.d_2 defaultDispatcher = C6.E_2.a;
        // objectRef3 and objectRef4 are the left and right bitmaps. objectRef and objectRef2 are
        // the matching rects.
        C6.x_2.k((C6.v_2) this.scope, H6.o_2.a, new LidBitmapLoader(this.activity, objectRef3, objectRef4, objectRef, objectRef2, null), 2);
        return g6.k_2.a;
    }
}
