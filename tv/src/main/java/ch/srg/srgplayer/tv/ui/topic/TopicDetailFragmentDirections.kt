/*
 * Lists the navigation actions reachable from the topic detail screen. Each one forwards its
 * arguments unchanged to the matching MainTvNavigationDirections action, so this screen shares the
 * app-wide routes. The private constructor leaves the companion object as the only entry point.
 * The class holds no state; callers hand the returned NavDirections to a navigation controller.
 */
package ch.srg.srgplayer.tv.ui.topic

import androidx.navigation.NavDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

class TopicDetailFragmentDirections private constructor() {
    companion object {
        fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

        /**
         * showJson defaults to null, so a caller may pass only the URN; when given, the JSON is
         * forwarded as is.
         */
        fun actionOpenShow(urn: String, showJson: String? = null): NavDirections =
            MainTvNavigationDirections.actionOpenShow(urn, showJson)

        /**
         * mediaJson is optional in the same way as showJson.
         */
        fun actionOpenMediaDetails(mediaUrn: String, mediaJson: String? = null): NavDirections =
            MainTvNavigationDirections.actionOpenMediaDetails(mediaUrn, mediaJson)

        fun actionOpenTopic(topicUrn: String): NavDirections = MainTvNavigationDirections.actionOpenTopic(topicUrn)

        fun actionOpenMicroPage(pageId: String): NavDirections = MainTvNavigationDirections.actionOpenMicroPage(pageId)

        fun actionOpenSectionOverview(sectionJson: String): NavDirections =
            MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

        /**
         * When the caller names no transmission type, the three overview actions fall back to
         * TransmissionType.UNKNOWN.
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
