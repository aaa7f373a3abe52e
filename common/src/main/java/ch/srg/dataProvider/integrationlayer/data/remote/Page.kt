package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import kotlinx.serialization.Serializable

/**
 * A configured page: its sections in order. topicUrn: set on a topic's page.
 */
@Serializable
data class Page(
    val id: String,
    val vendor: Vendor,
    val title: String?,
    val isPublished: Boolean,
    val type: String,
    val sectionList: List<Section>? = null,
    val description: String? = null,
    val topicUrn: String? = null
)

/**
 * type: MediaSection, ShowSection, MediaSectionWithShow or SimpleSection;
 * representation.name tells how it is shown (or which predefined list a SimpleSection is).
 */
@Serializable
data class Section(
    val id: String,
    val vendor: Vendor,
    val type: String,
    val representation: Representation,
    val isPublished: Boolean
)

/**
 * title and description below come from properties. Both are null when properties is absent and
 * when properties carries no such field.
 */
@Serializable
data class Representation(val name: String, val properties: Properties? = null) {
    val title: String?
        get() = properties?.title

    val description: String?
        get() = properties?.description

    /**
     * Every field defaults to null, so any subset of them decodes. An absent hasDetailPage or
     * pickRandomElement stays null rather than false, and callers must choose the fallback.
     */
    @Serializable
    data class Properties(
        val title: String? = null,
        val description: String? = null,
        val label: String? = null,
        val hasDetailPage: Boolean? = null,
        val pickRandomElement: Boolean? = null,
        val imageUrl: ImageUrl? = null,
        val imageFocalPoint: FocalPoint? = null,
        val link: Link? = null
    )
}

/**
 * Where a section leads: targetType is a page type name.
 */
@Serializable
data class Link(val targetType: String)
