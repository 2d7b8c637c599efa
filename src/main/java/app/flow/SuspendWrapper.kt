/*
 * Wraps another collector. Kind 0 stores any failure thrown downstream in a shared ObjectRef and
 * rethrows it. Any other kind reads one string key from DataStore Preferences and forwards a value
 * built from it.
 */
package app.flow

import T4.D_2
import T4.n_2
import T4.y_2
import androidx.datastore.preferences.core.Preferences as b_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

@PublishedApi
internal class SuspendWrapper(
    private val inner: FlowCollector<Any?>,
    private val state: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(arg: Any?) {
        when (kind) {
            0 -> try {
                inner.emit(arg)
            } catch (t: Throwable) {
                // Record the failure in the shared reference before rethrowing it
                (state as Ref.ObjectRef<Throwable?>).element = t
                throw t
            }
            else -> {
                val preferences = arg as b_2
                state as D_2
                // A missing key yields null, which is still forwarded.
                inner.emit(n_2(preferences[y_2.a] as String?))
            }
        }
    }
}
