/*
 * Gives the history overview screen its typed navigation actions. Each companion function passes
 * its arguments unchanged to the action of the same name on MainTvNavigationDirections and returns
 * the resulting NavDirections, so every destination here is one that the shared TV navigation
 * graph also offers.
 */
package ch.srg.srgplayer.tv.ui.overview.history

import androidx.navigation.NavDirections

import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

/**
 * The private constructor means the class is never instantiated, so callers only use the companion
 * functions.
 */
class HistoryOverviewFragmentDirections private constructor() {
  companion object {
    fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

    /**
     * The JSON payloads default to null, so a caller can navigate with a URN alone.
     */
    fun actionOpenShow(urn: String, showJson: String? = null): NavDirections = MainTvNavigationDirections.actionOpenShow(urn, showJson)

    fun actionOpenMediaDetails(
        mediaUrn: String,
        mediaJson: String? = null
    ): NavDirections = MainTvNavigationDirections.actionOpenMediaDetails(
        mediaUrn,
        mediaJson
    )

    fun actionOpenTopic(topicUrn: String): NavDirections = MainTvNavigationDirections.actionOpenTopic(topicUrn)

    fun actionOpenMicroPage(pageId: String): NavDirections = MainTvNavigationDirections.actionOpenMicroPage(pageId)

    fun actionOpenSectionOverview(sectionJson: String): NavDirections = MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

    /**
     * Each of the three list overviews takes an optional transmission type that falls back to
     * TransmissionType.UNKNOWN when the caller omits it.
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
