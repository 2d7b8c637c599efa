/*
 * A coroutine body that copies the purchase state into the ads repository. It checks whether the
 * user has purchased and sets the shouldRemoveAds value to true or false to match. invoke creates
 * a fresh instance through create for each call and runs it immediately with Unit as the resumed
 * value.
 */
package app.home.actions;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.WidgetUtils;

public final class RemoveAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment fragment;

    public RemoveAdsCoroutine(SplashFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RemoveAdsCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveAdsCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any value is
        // written.
        ResultKt.throwOnFailure(obj);

        // Both outcomes write a value, so each run gives observers an explicit true or false
        // rather than leaving the previous one.
        if (WidgetUtils.isPurchased(this.fragment.requireContext())) {
            this.fragment.getAdsViewModel().repository.getShouldRemoveAds().setValue(Boolean.TRUE);
        } else {
            this.fragment.getAdsViewModel().repository.getShouldRemoveAds().setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
