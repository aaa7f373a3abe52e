/*
 * Exposes, through companion functions, the navigation actions available from the section overview
 * screen. Each function forwards its arguments to the matching function of
 * MainTvNavigationDirections and returns the resulting NavDirections, so destinations and argument
 * bundling are defined there. The private constructor prevents instances, so callers use the
 * companion only.
 */
package ch.srg.srgplayer.tv.ui.overview.section

import androidx.navigation.NavDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

class SectionOverviewFragmentDirections private constructor() {
    companion object {
        fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

        /**
         * showJson is optional and defaults to null, so a caller can open a show by its URN alone.
         */
        fun actionOpenShow(
            urn: String,
            showJson: String? = null
        ): NavDirections = MainTvNavigationDirections.actionOpenShow(
                urn = urn,
                showJson = showJson)

        fun actionOpenMediaDetails(
            mediaUrn: String,
            mediaJson: String? = null
        ): NavDirections = MainTvNavigationDirections.actionOpenMediaDetails(
                mediaUrn = mediaUrn,
                mediaJson = mediaJson)

        fun actionOpenTopic(topicUrn: String): NavDirections = MainTvNavigationDirections.actionOpenTopic(topicUrn)

        fun actionOpenMicroPage(pageId: String): NavDirections = MainTvNavigationDirections.actionOpenMicroPage(pageId)

        fun actionOpenSectionOverview(sectionJson: String): NavDirections = MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

        /**
         * When no transmission is given, TransmissionType.UNKNOWN is passed on; the favorites and
         * latest-from-favorites actions below use the same default.
         */
        fun actionOpenWatchLaterOverview(transmission: TransmissionType = TransmissionType.UNKNOWN):
                NavDirections = MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

        fun actionOpenFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN):
                NavDirections = MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

        fun actionOpenLatestFromFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN):
                NavDirections = MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

        fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()

        fun actionOpenSupportInformation(): NavDirections = MainTvNavigationDirections.actionOpenSupportInformation()
    }
}
