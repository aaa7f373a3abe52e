/*
 * Gives the live home screen its own names for navigation actions defined once in the shared TV
 * graph directions; each method forwards its arguments unchanged to MainTvNavigationDirections and
 * returns the resulting NavDirections for a NavController.
 */
package ch.srg.srgplayer.tv.ui.live

import androidx.navigation.NavDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class LiveHomeFragmentDirections private constructor() {
    companion object {
        fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

        /**
         * showJson may be omitted and then passes null.
         */
        fun actionOpenShow(urn: String, showJson: String? = null): NavDirections =
            MainTvNavigationDirections.actionOpenShow(urn, showJson)

        fun actionOpenMediaDetails(mediaUrn: String, mediaJson: String? = null): NavDirections =
            MainTvNavigationDirections.actionOpenMediaDetails(mediaUrn, mediaJson)

        fun actionOpenTopic(topicUrn: String): NavDirections =
            MainTvNavigationDirections.actionOpenTopic(topicUrn)

        fun actionOpenMicroPage(pageId: String): NavDirections =
            MainTvNavigationDirections.actionOpenMicroPage(pageId)

        /**
         * Unlike the show and media JSON, sectionJson has no default and must be supplied.
         */
        fun actionOpenSectionOverview(sectionJson: String): NavDirections =
            MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

        /**
         * Omitting transmission passes TransmissionType.UNKNOWN; the two overviews below share
         * this default.
         */
        fun actionOpenWatchLaterOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
            MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

        fun actionOpenFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
            MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

        fun actionOpenLatestFromFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
            MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

        /**
         * The history and support actions carry no arguments.
         */
        fun actionOpenHistory(): NavDirections =
            MainTvNavigationDirections.actionOpenHistory()

        fun actionOpenSupportInformation(): NavDirections =
            MainTvNavigationDirections.actionOpenSupportInformation()
    }

}
