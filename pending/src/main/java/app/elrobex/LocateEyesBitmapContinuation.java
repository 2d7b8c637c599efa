package app.elrobex;

import android.graphics.Bitmap;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateEyes;

import app.media.BitmapLoader;
import bitmaps.LoadResult;
import decoding.BitmapDecoder;

/**
 * Decodes the image within a pixel limit, then launches LocateEyesContinuation with the result.
 */
public final class LocateEyesBitmapContinuation extends l6.h_2 implements r6.p_2 {
    public Object result;
    public final int width;
    public final int height;
    public final String imagePath;
    public final ActivityLocateEyes activity;

    public LocateEyesBitmapContinuation(int width, int height, String imagePath,
                                 ActivityLocateEyes activity,  j6.d_2 completion) {
        super(2, completion);
        this.width = width;
        this.height = height;
        this.imagePath = imagePath;
        this.activity = activity;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        C6.v_2 scope = (C6.v_2) p1;
        LocateEyesBitmapContinuation continuation = (LocateEyesBitmapContinuation) this.l((j6.d_2) p2, scope);
        g6.k_2 unit = g6.k_2.a;
        continuation.n(unit);
        return unit;
    }

    @Override
    public final j6.d_2 l(j6.d_2 completion, Object value) {
        LocateEyesBitmapContinuation continuation = new LocateEyesBitmapContinuation(this.width, this.height, this.imagePath, this.activity, completion);
        // The incoming value is the coroutine scope. n later launches the follow-up step in it.
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object n(Object outcome) {
        com.bumptech.glide.e_2.E(outcome);
        C6.v_2 scope = (C6.v_2) this.result;
        // RGB_565 uses 2 bytes per pixel and keeps no alpha.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        int pixelLimitFrame = this.width * this.height;
        // The frame limit is capped at 1500*1500 = 2,250,000 pixels. For example, 1080x2400 =
        // 2,592,000 is cut to 2,250,000.
        if(pixelLimitFrame > 2250000)
        {
            pixelLimitFrame= 2250000;
        }
        int maxPixels = BitmapLoader.getMaxBitmapPixelSize();
        LoadResult loadResult = BitmapDecoder.decodeRegionBitmap(this.imagePath, null, pixelLimitFrame, maxPixels, config);
        J6.d_2 defaultDispatcher = C6.E_2.a;
        C6.x_2.k(scope, H6.o_2.a, new LocateEyesContinuation(this.activity, loadResult, null), 2);
        return g6.k_2.a;
    }
}
