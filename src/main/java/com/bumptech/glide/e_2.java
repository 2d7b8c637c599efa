package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Two helpers that the build merged into one class (and placed in Glide's package): a coroutine's
 * result check, and the Koin view model of a fragment.
 */
public final class e_2 {
    private e_2() {
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The Koin view model of this type held by the owner that ownerProducer gives (the fragment's activity, say). */
    public static Object v(Fragment fragment, Function0 ownerProducer, KClass type) {
        return resolve((ViewModelOwner) ownerProducer.invoke(), type);
    }

    static ViewModel resolve(ViewModelOwner owner, KClass type) {
        ViewModelParameter parameter = new ViewModelParameter(type, null, null, null, owner.getStoreOwner(), owner.getStateRegistry());
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        ViewModelProvider.Factory factory = ViewModelResolverKt.pickFactory(root, parameter);
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(owner.getStoreOwner().getViewModelStore(), factory), parameter);
    }
}
