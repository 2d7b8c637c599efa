/*
 * Acts as a flow collector whose kind decides both how the constructor arguments are read and what
 * each emitted value does. Kind 0 drops values while a predicate holds and forwards everything
 * once it fails, with a shared BooleanRef as the flag. Kind 1 and every other kind take a list,
 * log it, and start a background coroutine for a HomeFragment or a SplashFragment.
 */
package app.flow

import android.util.Log
import app.home.actions.SubscriptionCoroutine
import app.home.actions.SubscriptionCoroutine2
import app.storage.PreferenceStore
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.HomeFragment
import com.velnorex.eye.color.changer.lense.photoeditor.views.fragmentModelX.SplashFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@PublishedApi
internal class ObserverBinder(
    private val lifecycleOwner: Any,
    private val viewModel: Any,
    private val fragment: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(arg: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, lifecycleOwner is the shared flag, viewModel is the downstream
                // collector and fragment is the predicate.
                val owner = lifecycleOwner as Ref.BooleanRef
                // Once the predicate has failed for a value, every later value is passed on
                if (owner.element) {
                    (viewModel as FlowCollector<Any?>).emit(arg)
                } else if (!((fragment as (Any?) -> Any?)(arg) as Boolean)) {
                    // For example, with predicate "it < 3" and values 1, 2, 5, 1, the 1 and 2 are
                    // dropped, 5 sets the flag and passes, and the last 1 passes without being
                    // tested.
                    owner.element = true
                    (viewModel as FlowCollector<Any?>).emit(arg)
                }
            }
            1 -> {
                // A null value ends emit with nothing logged or launched, and a value that is not
                // a List throws.
                val maylist = arg as List<*>? ?: return
                Log.d(
                    "TAG", "bindObserversCheckSize: first $maylist"
                )

                val qrPageFragment = fragment as HomeFragment
                // The coroutine is launched on Dispatchers.IO in the given scope, and emit returns
                // without waiting for it.
                val preferenceUtils = viewModel as PreferenceStore
                (lifecycleOwner as CoroutineScope).launch(
                    Dispatchers.IO,
                    block = SubscriptionCoroutine2(
                        maylist, preferenceUtils, qrPageFragment, null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                // This branch matches kind 1 but uses SplashFragment and SubscriptionCoroutine.
                val maylist = arg as List<*>? ?: return
                Log.d(
                    "TAG", "bindObserversCheckSize: first $maylist"
                )

                val qrPageFragment = fragment as SplashFragment
                val preferenceUtils = viewModel as PreferenceStore
                (lifecycleOwner as CoroutineScope).launch(
                    Dispatchers.IO,
                    block = SubscriptionCoroutine(
                        maylist, preferenceUtils, qrPageFragment, null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
