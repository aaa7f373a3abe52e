/*
 * Lists the navigation actions offered from the favorites overview. Each one passes its arguments
 * unchanged to the matching action in MainTvNavigationDirections and returns the NavDirections it
 * gets back.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites

import androidx.navigation.NavDirections

import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

/**
 * The constructor is private, so only the companion's functions are used.
 */
class FavoritesOverviewFragmentDirections private constructor() {
    companion object {
        fun actionToPlayer(): NavDirections =
            MainTvNavigationDirections.actionToPlayer()

        /**
         * The JSON argument defaults to null, so a caller can pass only the URN; media details
         * works the same way.
         */
        fun actionOpenShow(urn: String, showJson: String? = null): NavDirections =
            MainTvNavigationDirections.actionOpenShow(urn, showJson)

        fun actionOpenMediaDetails(mediaUrn: String, mediaJson: String? = null): NavDirections =
            MainTvNavigationDirections.actionOpenMediaDetails(mediaUrn, mediaJson)

        fun actionOpenTopic(topicUrn: String): NavDirections =
            MainTvNavigationDirections.actionOpenTopic(topicUrn)

        fun actionOpenMicroPage(pageId: String): NavDirections =
            MainTvNavigationDirections.actionOpenMicroPage(pageId)

        fun actionOpenSectionOverview(sectionJson: String): NavDirections =
            MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

        /**
         * Transmission defaults to UNKNOWN, the same fallback FavoritesOverviewFragmentArgs uses.
         * This holds for all three overview actions here.
         */
        fun actionOpenWatchLaterOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
            MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

        fun actionOpenFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
            MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

        fun actionOpenLatestFromFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
            MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

        /**
         * Player, history and support information take no arguments.
         */
        fun actionOpenHistory(): NavDirections =
            MainTvNavigationDirections.actionOpenHistory()

        fun actionOpenSupportInformation(): NavDirections =
            MainTvNavigationDirections.actionOpenSupportInformation()
    }
}
