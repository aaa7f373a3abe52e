package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/**
 * Filters of a search. null: not filtered on that.
 */
sealed class SearchParams {
    /**
     * Empty urn sets mean no show or topic filter, as null does for the other fields. A set drops
     * any urn given twice.
     */
    data class MediaParams(
        val mediaType: MediaType? = null,
        val showUrns: Set<String> = emptySet(),
        val topicUrns: Set<String> = emptySet(),
        val subtitlesAvailable: Boolean? = null,
        val downloadAvailable: Boolean? = null,
        val playableAbroad: Boolean? = null
    ) : SearchParams()

    /**
     * Shows can be filtered only by mediaType.
     */
    data class ShowParams(val mediaType: MediaType? = null) : SearchParams()
}

/**
 * How many search results fall on each show and topic.
 */
@Serializable
data class MediaAggregations(val showList: List<ShowBucket>? = null, val topicList: List<TopicBucket>? = null)

/**
 * count is the number of search results on this show.
 */
@Serializable
data class ShowBucket(val urn: String, val title: String, val count: Int)

@Serializable
data class TopicBucket(val urn: String, val title: String, val count: Int)
