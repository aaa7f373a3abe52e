/*
 * Models one row of a paged list as either a section or a media, each exposing an id taken from
 * the section's id or the media urn.
 */
package ch.srg.srgplayer.common.dataprovider.paging

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.data.pac.PacSection

sealed interface PacPageMediaListItem {
    val id: String

    data class PacSectionItem(val pacSection: PacSection) : PacPageMediaListItem {
        override val id: String
            get() = pacSection.section.id
    }

    data class MediaItem(val media: Media) : PacPageMediaListItem {
        override val id: String
            get() = media.urn
    }
}
