package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/**
 * What the player needs to play chapterUrn (or segmentUrn in it): the chapters around it, its show and channel.
 */
@Serializable
data class MediaComposition(
    val chapterUrn: String,
    val chapterList: List<Chapter>,
    val segmentUrn: String? = null,
    val show: Show? = null,
    val channel: Channel? = null
) {
    /**
     * Throws NoSuchElementException when no chapter in chapterList has chapterUrn. findChapter is
     * the lookup that returns null instead.
     */
    val mainChapter: Chapter
        get() = chapterList.first { it.urn == chapterUrn }

    /**
     * The chapter with this urn, else the chapter holding a segment with this urn.
     */
    fun findChapter(urn: String): Chapter? =
        chapterList.firstOrNull { it.urn == urn } ?: chapterList.firstOrNull { it.findSegment(urn) != null }

    /**
     * Also true for a segment urn, because findChapter searches each chapter's segments too.
     */
    fun containsChapterOrSegment(urn: String): Boolean = findChapter(urn) != null
}
