/*
 * Reads whether the app is purchased, using the fragment's context, and publishes the answer as
 * the repository's shouldRemoveAds value: TRUE when purchased, FALSE otherwise.
 * PurchaseListCallback kind 0 launches it on the main dispatcher, after it has written the
 * OneTimePurchased preference.
 */
package app.home.actions;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util.WidgetUtils;

public final class AdRemovalCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment fragment;

    public AdRemovalCheckCoroutine(HomeFragment homeFragment, kotlin.coroutines.Continuation d2) {
        super(2, d2);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs its body.
        return ((AdRemovalCheckCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation d2) {
        // Only the fragment is carried into the new instance. The scope argument is ignored, so
        // every run depends only on the fragment it was built with.
        return new AdRemovalCheckCoroutine(this.fragment, d2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resumed result is a failure. The body has no suspension point, so it
        // finishes in this single call.
        ResultKt.throwOnFailure(obj);
        if (!WidgetUtils.isPurchased(this.fragment.p())) {
            this.fragment.getViewModel().repository.getShouldRemoveAds().setValue(Boolean.FALSE);
        } else {
            this.fragment.getViewModel().repository.getShouldRemoveAds().setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
