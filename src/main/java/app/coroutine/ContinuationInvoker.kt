/*
 * Wraps a one-argument suspend function as a hand-written coroutine state machine so it can run as
 * a CoroutineScope block. invoke starts a fresh copy, and invokeSuspend calls the delegate at
 * label 0 and returns its resumed result at label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda on a [CoroutineScope] that runs [delegate] with [input] and returns its result.
 */
class ContinuationInvoker(
    val delegate: suspend (Any?) -> Any?,
    val input: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Stays 0 until the delegate is called, then becomes 1.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ContinuationInvoker(delegate, input, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ContinuationInvoker).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // The cast calls the compiled form of the delegate, which takes this object as its
                // continuation, so a later resume reenters at label 1.
                val outcome = (delegate as (Any?, Continuation<Any?>) -> Any?)(input, this)
                if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else outcome
            }

            // Returns the delegate's resumed value, or rethrows its failure.
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
