/*
 * A main-thread step that gives the decoded bitmap from a LoadResult to the locate-eyes view. A
 * null bitmap, a null view or a false from setEditBitmap only reads AppConstants.errorCode into a
 * local, and no exception is thrown. Once a view is found, the "bLocEyeFirstTime" flag in the
 * "neprefs" preferences is cleared.
 */
package app.elrobex;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ActivityLocateEyes;
import com.velnorex.eye.color.changer.lense.photoeditor.eyeeditor.ImageViewLocateEyes;

import imaging.LoadResult;
import kotlin.ResultKt;

public final class LocateEyesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityLocateEyes activity;
    public final LoadResult result;

    public LocateEyesContinuation(ActivityLocateEyes activity, LoadResult result, kotlin.coroutines.Continuation continuation) {
        // Arity 2, for the scope and the completion.
        super(2, continuation);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh copy bound to the completion and runs it at once with unit.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        LocateEyesContinuation continuation = (LocateEyesContinuation) this.create(scope, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The scope argument is dropped, because this step needs only the activity and the result.
        return new LocateEyesContinuation(this.activity, this.result, completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // Rethrows if the incoming result is a failure.
        ResultKt.throwOnFailure(outcome);
        // Only the bitmap field of the LoadResult is used.
        Bitmap bitmap = (Bitmap) this.result.bitmap;
        ActivityLocateEyes owner = this.activity;
        if (bitmap == null) {
            int errorCode = AppConstants.errorCode;
        } else {
            ImageViewLocateEyes eyesView = owner.getImageViewlocateEyes();
            if (eyesView == null) {
                int errorCode = AppConstants.errorCode;
            } else {
                // A false return does not stop the flag update below.
                if (!eyesView.setEditBitmap(bitmap)) {
                    int errorCode = AppConstants.errorCode;
                }

                SharedPreferences prefs = owner.getSharedPreferences("neprefs", Context.MODE_PRIVATE);
                // The flag is written only while it is still true, with an asynchronous apply.
                if (prefs.getBoolean("bLocEyeFirstTime", true)) {
                    prefs.edit().putBoolean("bLocEyeFirstTime", false).apply();
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
