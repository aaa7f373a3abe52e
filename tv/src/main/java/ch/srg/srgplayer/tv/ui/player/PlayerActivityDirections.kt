/*
 * Gives the player screen the same navigation actions as the micro page screen. Each one is a
 * one-line forward to MainTvNavigationDirections and returns the NavDirections built there without
 * changing any argument. The class cannot be instantiated, so callers use the companion functions.
 */
package ch.srg.srgplayer.tv.ui.player

import androidx.navigation.NavDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

class PlayerActivityDirections private constructor() {
    companion object {
        /**
         * Takes no arguments; from this screen it targets the player destination again.
         */
        fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

        /**
         * Only urn is required; if showJson is left out, null is forwarded.
         */
        fun actionOpenShow(
            urn: String,
            showJson: String? = null
        ): NavDirections = MainTvNavigationDirections.actionOpenShow(urn, showJson)

        fun actionOpenMediaDetails(
            mediaUrn: String,
            mediaJson: String? = null
        ): NavDirections = MainTvNavigationDirections.actionOpenMediaDetails(mediaUrn, mediaJson)

        fun actionOpenTopic(topicUrn: String): NavDirections =
            MainTvNavigationDirections.actionOpenTopic(topicUrn)

        fun actionOpenMicroPage(pageId: String): NavDirections =
            MainTvNavigationDirections.actionOpenMicroPage(pageId)

        fun actionOpenSectionOverview(sectionJson: String): NavDirections =
            MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

        /**
         * Without an explicit transmission, the watch-later, favorites and latest-from-favorites
         * actions all forward TransmissionType.UNKNOWN.
         */
        fun actionOpenWatchLaterOverview(
            transmission: TransmissionType = TransmissionType.UNKNOWN
        ): NavDirections = MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

        fun actionOpenFavoritesOverview(
            transmission: TransmissionType = TransmissionType.UNKNOWN
        ): NavDirections = MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

        fun actionOpenLatestFromFavoritesOverview(
            transmission: TransmissionType = TransmissionType.UNKNOWN
        ): NavDirections =
            MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

        /**
         * History and support information need no arguments.
         */
        fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()

        fun actionOpenSupportInformation(): NavDirections =
            MainTvNavigationDirections.actionOpenSupportInformation()
    }
}
