// Stand-in for the privacy sandbox topics support (not served here) that only unreached code names.
package app.topics

/** A request for topics. */
class TopicsRequest

/** One topic. */
data class TopicItem(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)

/** The topics found. */
data class TopicsResult(val topics: List<TopicItem>)
