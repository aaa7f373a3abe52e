/*
 * Models one page of a list response. Each concrete result is a serializable data class that
 * overrides data and next with null defaults. The abstract base turns the nullable data into a
 * non-null list, so callers can iterate with for-in or test emptiness without null checks. The
 * base class is not annotated; list is a getter with no backing field and is never encoded.
 */
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/**
 * One page of a list; next: the address of the following page, null on the last one.
 */
abstract class ListResult<T> : Iterable<T> {
    /**
     * This is null when the response omits the field. Through list, isEmpty and iteration, a
     * missing data and an empty array behave the same.
     */
    abstract val data: List<T>?
    abstract val next: String?

    val list: List<T>
        get() = data.orEmpty()

    /**
     * Returns true both when data is null and when the array is empty.
     */
    fun isEmpty(): Boolean = list.isEmpty()

    /**
     * Iterates list, so looping over a page whose data is null runs zero times.
     */
    override fun iterator(): Iterator<T> = list.iterator()
}

/**
 * recommendationId: set when the list comes from a recommendation.
 */
@Serializable
data class MediaListResult(
    override val data: List<Media>? = null,
    override val next: String? = null,
    val recommendationId: String? = null
) : ListResult<Media>()

@Serializable
data class MediaListWithShowResult(
    override val data: List<Media>? = null,
    override val next: String? = null,
    val show: Show? = null
) : ListResult<Media>()

@Serializable
data class ShowListResult(override val data: List<Show>? = null, override val next: String? = null) : ListResult<Show>()

@Serializable
data class TopicListResult(override val data: List<Topic>? = null, override val next: String? = null) : ListResult<Topic>()

@Serializable
data class SongListResult(override val data: List<Song>? = null, override val next: String? = null) : ListResult<Song>()

@Serializable
data class ProgramCompositionListResult(
    override val data: List<Program>? = null,
    override val next: String? = null
) : ListResult<Program>()

@Serializable
data class SearchResultWithMediaList(
    override val data: List<Media>? = null,
    override val next: String? = null,
    val aggregations: MediaAggregations? = null
) : ListResult<Media>()

@Serializable
data class SearchResultWithShowList(override val data: List<Show>? = null, override val next: String? = null) : ListResult<Show>()

/**
 * A show's episodes, newest first.
 */
@Serializable
data class EpisodeCompositionListResult(
    override val data: List<Episode>? = null,
    override val next: String? = null,
    val show: Show? = null
) : ListResult<Episode>()
