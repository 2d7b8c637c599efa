/*
 * Performs the same shouldRemoveAds update as AdRemovalCheckCoroutine, but looks up the fragment's
 * context first. When the fragment has no context, the result stays null and the checkNotNull call
 * throws instead of calling isPurchased. PurchaseListCallback launches it for any kind other than
 * 0, on the main dispatcher.
 */
package app.home.actions;

import android.content.Context;

import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.util.WidgetUtils;

public final class AdRemovalStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment fragment;

    public AdRemovalStatusCoroutine(HomeFragment homeFragment, kotlin.coroutines.Continuation d2) {
        super(2, d2);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is passed to create without a cast and is dropped there. Each invoke runs a
        // fresh copy that is bound to the given continuation.
        return ((AdRemovalStatusCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation d2) {
        return new AdRemovalStatusCoroutine(this.fragment, d2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.fragment.p();
        Boolean valueOf;
        if (context != null) {
            valueOf = WidgetUtils.isPurchased(context);
        } else {
            valueOf = null;
        }
        // If the fragment has no context, the coroutine ends here with a NullPointerException, and
        // shouldRemoveAds keeps its earlier value.
        Intrinsics.checkNotNull(valueOf);
        if (!valueOf) {
            this.fragment.getViewModel().repository.getShouldRemoveAds().setValue(Boolean.FALSE);
        } else {
            this.fragment.getViewModel().repository.getShouldRemoveAds().setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
