/*
 * Gives the home screen its navigation actions as companion factory methods that each forward to
 * the action of the same name in MainTvNavigationDirections, returning NavDirections for a
 * NavController to navigate with.
 */
package ch.srg.srgplayer.tv.ui.home

import androidx.navigation.NavDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

/**
 * The private constructor leaves the companion methods as the only way to use this class.
 */
class MainHomeFragmentDirections private constructor() {
    companion object {
        fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()
        /**
         * When showJson is left null, only the URN is passed on to the destination.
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

        /**
         * Unlike the other JSON arguments, sectionJson is required and has no null default.
         */
        fun actionOpenSectionOverview(
            sectionJson: String
        ): NavDirections =
            MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

        /**
         * This method and the two after it fall back to TransmissionType.UNKNOWN when the caller
         * gives no transmission type.
         */
        fun actionOpenWatchLaterOverview(
            transmission: TransmissionType = TransmissionType.UNKNOWN
        ): NavDirections =
            MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

        fun actionOpenFavoritesOverview(
            transmission: TransmissionType = TransmissionType.UNKNOWN
        ): NavDirections =
            MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

        fun actionOpenLatestFromFavoritesOverview(
            transmission: TransmissionType = TransmissionType.UNKNOWN
        ): NavDirections =
            MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

        fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()

        fun actionOpenSupportInformation(): NavDirections =
            MainTvNavigationDirections.actionOpenSupportInformation()
    }
}
