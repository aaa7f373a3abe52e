/*
 * Builds navigation directions for the profile home screen by forwarding every call to the
 * matching function of MainTvNavigationDirections, so each action here resolves to the same
 * destination and arguments as the global action. The private constructor leaves the companion
 * functions as the only way to use the class.
 */
package ch.srg.srgplayer.tv.ui.profile

import androidx.navigation.NavDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

class ProfileHomeFragmentDirections private constructor() {
  companion object {
    fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

    /**
     * showJson defaults to null, so callers holding only the URN can still navigate, and the value
     * is passed through unchanged.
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
     * When the caller has no transmission type, UNKNOWN is forwarded; the three overview actions
     * below share this default.
     */
    fun actionOpenWatchLaterOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

    fun actionOpenFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

    fun actionOpenLatestFromFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

    /**
     * Actions without parameters return directions with no arguments to fill.
     */
    fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()

    fun actionOpenSupportInformation(): NavDirections =
        MainTvNavigationDirections.actionOpenSupportInformation()
  }
}
