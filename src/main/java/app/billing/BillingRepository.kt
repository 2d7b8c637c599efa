/*
 * Filters and unwraps values on their way to upstream, one step per instance. Kinds 0 and 1 pass a
 * map on whole only when it has the monthly or annual key. Kinds 2 and 3 send on just that key's
 * value. Every other kind casts the value to G_2 and either forwards its payload or throws.
 */
package app.billing

import app.coroutine.G_2
import app.coroutine.H_2
import kotlinx.coroutines.flow.FlowCollector

// Merged flow collectors; [kind] selects which step forwards to [upstream].
class BillingRepository(
    val upstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // A map without the key is dropped without error, while a value that is not a Map
            // fails the cast with ClassCastException.
            0 -> if ((value as Map<*, *>).containsKey("monthly_sub")) {
                this.upstream.emit(value)
            }

            1 -> if ((value as Map<*, *>).containsKey("annual_sub")) {
                upstream.emit(value)
            }

            2 -> {
                // The !! throws NullPointerException when the key is missing or maps to null, so a
                // map that passed kind 0 can still fail here if its value is null.
                val monthlyValue = (value as Map<*, *>)["monthly_sub"]!!
                upstream.emit(monthlyValue)
            }

            3 -> {
                val annualValue = (value as Map<*, *>)["annual_sub"]!!
                upstream.emit(annualValue)
            }

            else -> {
                // Two outcome types rethrow their a field, d0.c_2 forwards its a field, and H_2 or
                // any other type ends in an exception, so nothing reaches upstream except the c_2
                // payload.
                when (val outcome = value as G_2<*>) {
                    is d0.j_2 -> throw outcome.a

                    is d0.i -> throw outcome.a

                    is d0.c_2 -> upstream.emit(outcome.a)

                    is H_2 -> {
                        val message = buildString {
                            append("This is a bug in DataStore. ")
                            append("Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw IllegalStateException(message)
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
