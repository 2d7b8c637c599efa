/*
 * Both entry points ask ownerProducer for a ViewModelOwner and resolve the view model in Koin's
 * root scope; the activity, qualifier and parameters arguments are not passed on, so the lookup
 * goes by type alone.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Koin view models of a type, held by the owner that ownerProducer gives (the activity itself, say). */
public final class KoinViewModels {
    private KoinViewModels() {
    }

    public static Object getActivityViewModel(ComponentActivity activity, Qualifier qualifier, Function0 ownerProducer, KClass type, Function0 parameters) {
        return resolve((ViewModelOwner) ownerProducer.invoke(), type);
    }

    public static Object getFragmentViewModel(Fragment fragment, Function0 ownerProducer, KClass type) {
        return resolve((ViewModelOwner) ownerProducer.invoke(), type);
    }

    private static ViewModel resolve(ViewModelOwner owner, KClass type) {
        // The owner's ViewModelStore keeps the instance, so repeated calls with the same owner and
        // type return the same view model.
        ViewModelParameter parameter = new ViewModelParameter(type, null, null, null, owner.getStoreOwner(), owner.getStateRegistry());
        // Koin must already be started, or GlobalContext.get throws.
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        ViewModelProvider.Factory factory = ViewModelResolverKt.pickFactory(root, parameter);
        return ViewModelResolverKt.resolveInstance(new ViewModelProvider(owner.getStoreOwner().getViewModelStore(), factory), parameter);
    }
}
