/*
 * Coroutine body that saves ShareActivity's shared pending bitmap to the gallery through
 * ShareActivity.saveBitmapToGallery. invoke builds a fresh instance with create and runs
 * invokeSuspend directly. The body has no suspension point, so it runs to completion on the
 * calling thread. Any failure, including a null bitmap, is swallowed.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.velnorex.eye.color.changer.lense.photoeditor.views.activitiesModelX.ShareActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShareBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareActivity activity;

    public ShareBitmapCoroutine(ShareActivity shareActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = shareActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call gets its own instance bound to the given continuation, while the ShareActivity
        // reference is shared.
        ShareBitmapCoroutine coroutine = (ShareBitmapCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShareBitmapCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        try {
            ShareActivity shareActivity = this.activity;
            Bitmap bitmap = ShareActivity.pendingBitmap;
            // A null bitmap throws here and lands in the empty catch, so nothing is saved and no
            // error is shown.
            Intrinsics.checkNotNull(bitmap);
            ShareActivity.saveBitmapToGallery(shareActivity, bitmap);
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
