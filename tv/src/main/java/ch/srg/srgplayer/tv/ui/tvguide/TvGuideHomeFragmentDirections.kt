/*
 * Builds the navigation actions available from the program guide home screen. Every method
 * delegates to the app-wide MainTvNavigationDirections with its arguments untouched. This keeps
 * the routes identical to those reachable from other screens. The class cannot be instantiated and
 * keeps no state; only the companion object's factory methods are used.
 */
package ch.srg.srgplayer.tv.ui.tvguide

import androidx.navigation.NavDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

class TvGuideHomeFragmentDirections private constructor() {
    companion object {
        fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

        /**
         * Only the URN is required; passing null for showJson, or leaving it out, forwards null.
         */
        fun actionOpenShow(urn: String, showJson: String? = null): NavDirections =
            MainTvNavigationDirections.actionOpenShow(urn, showJson)

        fun actionOpenMediaDetails(mediaUrn: String, mediaJson: String? = null): NavDirections =
            MainTvNavigationDirections.actionOpenMediaDetails(mediaUrn, mediaJson)

        fun actionOpenTopic(topicUrn: String): NavDirections = MainTvNavigationDirections.actionOpenTopic(topicUrn)

        fun actionOpenMicroPage(pageId: String): NavDirections = MainTvNavigationDirections.actionOpenMicroPage(pageId)

        /**
         * sectionJson has no default and is non-null, so a section overview always needs
         * serialized section data.
         */
        fun actionOpenSectionOverview(sectionJson: String): NavDirections =
            MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

        /**
         * The watch later, favorites and latest-from-favorites overviews default to
         * TransmissionType.UNKNOWN when no transmission is given.
         */
        fun actionOpenWatchLaterOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
            MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

        fun actionOpenFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
            MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

        fun actionOpenLatestFromFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
            MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

        fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()

        fun actionOpenSupportInformation(): NavDirections = MainTvNavigationDirections.actionOpenSupportInformation()
    }
}
