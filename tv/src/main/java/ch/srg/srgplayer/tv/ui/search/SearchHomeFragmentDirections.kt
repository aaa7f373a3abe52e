/*
 * Supplies the navigation actions for the search home screen. Each call is forwarded to the
 * matching action of MainTvNavigationDirections, so search reaches the player, shows, media,
 * topics, pages, overviews, history and support through the shared graph.
 */
package ch.srg.srgplayer.tv.ui.search

import androidx.navigation.NavDirections

import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

/**
 * The private constructor stops the class from being created, so callers use only the companion's
 * functions.
 */
class SearchHomeFragmentDirections private constructor() {
    companion object {
        fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()
        /**
         * showJson defaults to null, so a caller holding only the URN still gets an action;
         * mediaJson below works the same way.
         */
        fun actionOpenShow(urn: String, showJson: String? = null): NavDirections = MainTvNavigationDirections.actionOpenShow(urn, showJson)
        fun actionOpenMediaDetails(mediaUrn: String, mediaJson: String? = null): NavDirections = MainTvNavigationDirections.actionOpenMediaDetails(mediaUrn, mediaJson)
        fun actionOpenTopic(topicUrn: String): NavDirections = MainTvNavigationDirections.actionOpenTopic(topicUrn)
        fun actionOpenMicroPage(pageId: String): NavDirections = MainTvNavigationDirections.actionOpenMicroPage(pageId)
        fun actionOpenSectionOverview(sectionJson: String): NavDirections = MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)
        /**
         * When no transmission is passed, UNKNOWN is forwarded; the two overviews that follow use
         * the same default.
         */
        fun actionOpenWatchLaterOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections = MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)
        fun actionOpenFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections = MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)
        fun actionOpenLatestFromFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections = MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)
        fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()
        fun actionOpenSupportInformation(): NavDirections = MainTvNavigationDirections.actionOpenSupportInformation()
    }
}
