/*
 * Collects the navigation actions that can start from the media details screen. Each one forwards
 * its arguments unchanged to the matching app-wide MainTvNavigationDirections action. The private
 * constructor leaves only the companion functions usable. The NavDirections they return are what a
 * NavController navigate call takes.
 */
package ch.srg.srgplayer.tv.ui.media.details

import androidx.navigation.NavDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

class MediaDetailsFragmentDirections private constructor() {
    companion object {
        fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

        fun actionOpenShow(urn: String, showJson: String? = null): NavDirections =
            MainTvNavigationDirections.actionOpenShow(urn, showJson)

        /**
         * Opening another media's details uses this same screen again. With a null mediaJson, the
         * target view model fetches the media by URN instead of decoding it.
         */
        fun actionOpenMediaDetails(mediaUrn: String, mediaJson: String? = null): NavDirections =
            MainTvNavigationDirections.actionOpenMediaDetails(mediaUrn, mediaJson)

        fun actionOpenTopic(topicUrn: String): NavDirections =
            MainTvNavigationDirections.actionOpenTopic(topicUrn)

        fun actionOpenMicroPage(pageId: String): NavDirections =
            MainTvNavigationDirections.actionOpenMicroPage(pageId)

        fun actionOpenSectionOverview(sectionJson: String): NavDirections =
            MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

        /**
         * The transmission defaults to UNKNOWN, so a call without an argument passes that value on
         * to the watch-later overview target. The two overview actions below follow the same rule.
         */
        fun actionOpenWatchLaterOverview(
            transmission: TransmissionType = TransmissionType.UNKNOWN
        ): NavDirections = MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

        fun actionOpenFavoritesOverview(
            transmission: TransmissionType = TransmissionType.UNKNOWN
        ): NavDirections = MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

        fun actionOpenLatestFromFavoritesOverview(
            transmission: TransmissionType = TransmissionType.UNKNOWN
        ): NavDirections = MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

        fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()

        fun actionOpenSupportInformation(): NavDirections = MainTvNavigationDirections.actionOpenSupportInformation()
    }
}
