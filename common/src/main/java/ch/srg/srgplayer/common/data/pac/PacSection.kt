/*
 * Pairs a Section with its loaded data and context ids. The display fields are read from the
 * section's representation properties once, at construction.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Section

data class PacSection (
        var section: Section,
        var data: Any,
        var topicUrn: String?,
        var channelId: String?,
        var recommendationId: String? = null
    ) {

    /**
     * JvmName keeps this from clashing with the getter of data. The cast is unchecked, so a wrong
     * T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedData")
    fun <T>getData(): T {
        return data as T
    }

    val properties = section.representation.properties
    val title = properties?.title
    val description = properties?.description
    val label = properties?.label
    val imageUrl = properties?.imageUrl
    val link = properties?.link
    // A section linking to a micro page always has a detail page
    val hasDetailPage = (properties?.hasDetailPage == true || link?.targetType == PageType.MICRO_PAGE.name)
    val isPickRandomElement = properties?.pickRandomElement ?: false
    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isEnable: Boolean = true
    val representationName = section.representation.name
    val sectionType = section.type
}
