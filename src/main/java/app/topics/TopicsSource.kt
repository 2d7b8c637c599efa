/*
 * Turns the platform's callback-based Topics API into a suspending call and copies each returned
 * topic's versions and id into a TopicItem inside a TopicsResult.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import app.adservices.TopicsCallbackFactory
import app.adservices.TopicsRequestCompat
import app.os.ContinuationOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsSource(mTopicsManager: TopicsManager) {
    val topicsManager: TopicsManager = mTopicsManager

    open suspend fun fetchTopics(request: TopicsRequest): TopicsResult {
        val topicsRequest = buildRequest(request)

        // The coroutine resumes when ContinuationOutcomeReceiver receives the platform's response
        // or error.
        return suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            topicsManager.getTopics(topicsRequest, TopicsCallbackFactory(0), ContinuationOutcomeReceiver(cont))
        }.let { topicsResponse ->

            val list = topicsResponse.topics.map { topic ->
                TopicItem(
                    taxonomyVersion = topic.taxonomyVersion,
                    modelVersion = topic.modelVersion,
                    topicId = topic.topicId
                )
            }
            // Topics keep the response order, and an empty response gives an empty list.
            TopicsResult(topics = list)

        }
    }

    /**
     * The request argument is not read here. Subclasses can override this to build a request from
     * it.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        val builder = TopicsRequestCompat.configure(TopicsRequestCompat.newBuilder())
        return builder.build()
    }
}
