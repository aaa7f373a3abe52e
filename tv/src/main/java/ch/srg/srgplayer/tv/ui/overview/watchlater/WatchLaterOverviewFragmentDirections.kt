/*
 * Lists the navigation actions reachable from the watch-later overview. Each one forwards its
 * arguments unchanged to the matching action in MainTvNavigationDirections. The returned
 * NavDirections only describe the action; nothing here navigates or keeps state.
 */
package ch.srg.srgplayer.tv.ui.overview.watchlater

import androidx.navigation.NavDirections

import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

/**
 * The private constructor means the actions are used only through the companion object.
 */
class WatchLaterOverviewFragmentDirections private constructor() {
  companion object {
    fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

    /**
     * showJson and mediaJson are optional and default to null, so only the URN is required.
     */
    fun actionOpenShow(urn: String, showJson: String? = null): NavDirections =
        MainTvNavigationDirections.actionOpenShow(urn, showJson)

    fun actionOpenMediaDetails(mediaUrn: String, mediaJson: String? =
        null): NavDirections = MainTvNavigationDirections.actionOpenMediaDetails(mediaUrn,
        mediaJson)

    fun actionOpenTopic(topicUrn: String): NavDirections =
        MainTvNavigationDirections.actionOpenTopic(topicUrn)

    fun actionOpenMicroPage(pageId: String): NavDirections =
        MainTvNavigationDirections.actionOpenMicroPage(pageId)

    fun actionOpenSectionOverview(sectionJson: String): NavDirections =
        MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

    /**
     * Defaults to TransmissionType.UNKNOWN, the same value WatchLaterOverviewFragmentArgs uses
     * when the key is missing.
     */
    fun actionOpenWatchLaterOverview(transmission: TransmissionType = TransmissionType.UNKNOWN):
        NavDirections = MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

    fun actionOpenFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN):
        NavDirections = MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

    fun actionOpenLatestFromFavoritesOverview(transmission: TransmissionType =
        TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

    /**
     * History and support information take no arguments.
     */
    fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()

    fun actionOpenSupportInformation(): NavDirections =
        MainTvNavigationDirections.actionOpenSupportInformation()
  }
}
