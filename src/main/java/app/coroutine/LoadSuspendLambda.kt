/*
 * Runs one call of owner.loader.load on source as a two-argument suspend lambda, driven as a state
 * machine on label. invoke builds a fresh instance through create and starts it with a Unit
 * result. The first step rethrows any failure, moves label to 1 and passes itself to load as the
 * continuation, and a later resume returns load's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlinx.coroutines.CoroutineScope
import app.topics.TopicsRequest as LoadRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class LoadSuspendLambda(
    private val owner: LoaderOwner,
    private val source: LoadRequest,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as LoadSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadSuspendLambda(owner, source, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the call so that when load resumes this object, invokeSuspend takes
                // branch 1.
                label = 1
                owner.loader.load(source, this)
            }

            1 -> {
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
