// Stand-in for the privacy sandbox topics support (not served here) that only unreached code names.
package app.coroutine

import app.topics.TopicsRequest
import kotlin.coroutines.Continuation

/** Holds what loads topics. */
class LoaderOwner(val loader: Loader) {
    /** Loads topics, resuming the continuation (or returning the result at once). */
    fun interface Loader {
        fun load(request: TopicsRequest, continuation: Continuation<Any?>): Any?
    }
}
