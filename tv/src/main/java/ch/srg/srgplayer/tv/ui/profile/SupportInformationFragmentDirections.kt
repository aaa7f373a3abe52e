/*
 * Builds navigation directions for the support information screen by passing each call straight to
 * the same-named function of MainTvNavigationDirections, giving this screen the same set of global
 * actions as the profile home screen. The private constructor means only the companion functions
 * are used.
 */
package ch.srg.srgplayer.tv.ui.profile

import androidx.navigation.NavDirections
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

class SupportInformationFragmentDirections private constructor() {
  companion object {
    fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

    /**
     * A null showJson is the default and is forwarded as is alongside the URN.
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
     * UNKNOWN is the fallback transmission type when none is given, as in the two overview actions
     * that follow.
     */
    fun actionOpenWatchLaterOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

    fun actionOpenFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

    fun actionOpenLatestFromFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

    fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()

    /**
     * This action targets the support information destination again, using the same global action.
     */
    fun actionOpenSupportInformation(): NavDirections =
        MainTvNavigationDirections.actionOpenSupportInformation()
  }
}
