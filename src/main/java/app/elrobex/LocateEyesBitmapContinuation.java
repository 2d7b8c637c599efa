/*
 * A coroutine body that decodes the image for the locate-eyes screen and passes the result to the
 * main thread. The pixel budget is width*height capped at 2250000. The decode uses RGB_565 and the
 * device maximum from BitmapLoader. The LoadResult is then handed to a LocateEyesContinuation
 * launched on the main dispatcher in the same scope.
 */
package app.elrobex;

import android.graphics.Bitmap;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateEyes;

import app.media.BitmapLoader;
import imaging.LoadResult;
import kotlin.ResultKt;

public final class LocateEyesBitmapContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final int width;
    public final int height;
    public final String imagePath;
    public final ActivityLocateEyes activity;

    public LocateEyesBitmapContinuation(int width, int height, String imagePath,
                                 ActivityLocateEyes activity,  kotlin.coroutines.Continuation completion) {
        // Arity 2, for the scope and the completion.
        super(2, completion);
        this.width = width;
        this.height = height;
        this.imagePath = imagePath;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        LocateEyesBitmapContinuation continuation = (LocateEyesBitmapContinuation) this.create(scope, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs at once on the caller's thread with no suspension point, and invoke always
        // returns Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        LocateEyesBitmapContinuation continuation = new LocateEyesBitmapContinuation(this.width, this.height, this.imagePath, this.activity, completion);
        // The incoming value is the coroutine scope. invokeSuspend later launches the follow-up step in it.
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Rethrows if the incoming result is a failure.
        ResultKt.throwOnFailure(outcome);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
        // RGB_565 stores two bytes per pixel and has no alpha.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        int pixelLimitFrame = this.width * this.height;
        // 1080 by 1920 gives 2073600 and passes; 2000 by 2000 gives 4000000 and is cut to 2250000,
        // which is 1500*1500.
        if(pixelLimitFrame > 2250000)
        {
            pixelLimitFrame= 2250000;
        }
        int maxPixels = BitmapLoader.getMaxBitmapPixelSize();
        LoadResult loadResult = BitmapLoader.decodeRegionBitmap(this.imagePath, null, pixelLimitFrame, maxPixels, config);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Decoding is finished before this launch, so only the handoff to the view runs on the
        // main thread.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LocateEyesContinuation(this.activity, loadResult, null));
        return kotlin.Unit.INSTANCE;
    }
}
