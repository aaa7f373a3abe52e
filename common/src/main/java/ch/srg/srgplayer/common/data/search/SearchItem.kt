/*
 * Models search result rows as one sealed type: a single media, a list of shows, or a titled
 * separator, each giving an id string.
 */
package ch.srg.srgplayer.common.data.search

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show

sealed interface SearchItem {
    @JvmInline
    value class MediaItem(val media: Media) : SearchItem {
        override val id: String
            get() = media.urn
    }

    data class ShowListItem(val list: List<Show>) : SearchItem {
        /**
         * Every show list returns the same fixed id.
         */
        override val id: String
            get() = "shows"
    }

    data class SearchSeparator(val title: String = "media header") : SearchItem {
        override val id: String
            get() = title
    }

    val id : String
}
