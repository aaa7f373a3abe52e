/*
 * Offers the app-wide navigation actions to the micro page screen. Each function passes its
 * arguments unchanged to the matching MainTvNavigationDirections function and returns the
 * NavDirections built there, so destinations and argument rules are defined in that class. The
 * private constructor means only the companion functions can be used.
 */
package ch.srg.srgplayer.tv.ui.pac.micropage

import androidx.navigation.NavDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

class MicroPageFragmentDirections private constructor() {
    companion object {
        fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

        /**
         * showJson defaults to null, so a caller can pass only the urn and null is forwarded in
         * its place.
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
         * sectionJson has no default and is required, unlike the optional JSON of the show and
         * media actions.
         */
        fun actionOpenSectionOverview(sectionJson: String): NavDirections =
            MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

        /**
         * When the caller gives no transmission, this action and the two overview actions below it
         * pass TransmissionType.UNKNOWN on as is.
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

        fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()

        fun actionOpenSupportInformation(): NavDirections =
            MainTvNavigationDirections.actionOpenSupportInformation()
    }
}
