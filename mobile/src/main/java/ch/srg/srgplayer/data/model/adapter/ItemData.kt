package ch.srg.srgplayer.data.model.adapter

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic

/** One row of a section overview list. */
sealed class ItemData {
    /**
     * Equality follows the wrapped media, so two rows holding equal media compare as equal.
     */
    data class MediaItemData(val media: Media) : ItemData()

    data class ShowItemData(val show: Show) : ItemData()

    data class TopicItemData(val topic: Topic) : ItemData()

    /** The section's description, shown above its items. */
    data class SectionDescriptionItemData(val section: Section) : ItemData()

    /** The header of a section about one show: the show with the section's description. */
    data class SectionWithShowItemData(val section: Section, val show: Show?) : ItemData() {
        /**
         * Read from the section on every access; null when its representation has no description.
         */
        val description: String?
            get() = section.representation.description

        /**
         * Null when the section has no show or the show has no image.
         */
        fun imageUrl(): ImageUrl? = show?.imageUrl
    }

    /** The row shown when the section has no items. */
    class EmptyItemData : ItemData()
}
