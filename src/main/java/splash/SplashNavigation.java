/*
 * A coroutine body that asks the splash fragment to try showing its ad, and that step leads on to
 * leaving the splash. create makes a fresh instance for each start, invoke runs it at once with
 * Unit, and invokeSuspend does the work.
 */
package splash;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Once the purchases are known (on the main thread): the splash leaves when it may. */
public final class SplashNavigation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment fragment;

    public SplashNavigation(SplashFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SplashNavigation(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invokeSuspend never suspends here, so this call returns Unit directly rather than a
        // suspension marker.
        return ((SplashNavigation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result carries a failure, this rethrows it before the fragment is
        // touched.
        ResultKt.throwOnFailure(result);
        fragment.tryShowSplashAd();
        return Unit.INSTANCE;
    }
}
