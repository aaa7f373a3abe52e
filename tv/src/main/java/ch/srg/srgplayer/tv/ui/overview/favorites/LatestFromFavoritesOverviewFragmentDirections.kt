/*
 * Supplies this screen's navigation actions by forwarding each call, with its arguments unchanged,
 * to the matching function of MainTvNavigationDirections. The returned NavDirections are therefore
 * the shared ones from the main TV graph. The class holds no state and cannot be instantiated, so
 * callers use the companion functions directly.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites

import androidx.navigation.NavDirections

import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

/**
 * The private constructor leaves the companion object as the only entry point.
 */
public class LatestFromFavoritesOverviewFragmentDirections private constructor() {
  public companion object {
    public fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

    /**
     * showJson defaults to null, so a caller that has only a URN can still navigate; the null is
     * forwarded as is.
     */
    public fun actionOpenShow(urn: String, showJson: String? = null): NavDirections =
        MainTvNavigationDirections.actionOpenShow(urn, showJson)

    public fun actionOpenMediaDetails(mediaUrn: String, mediaJson: String? = null): NavDirections =
        MainTvNavigationDirections.actionOpenMediaDetails(mediaUrn, mediaJson)

    public fun actionOpenTopic(topicUrn: String): NavDirections =
        MainTvNavigationDirections.actionOpenTopic(topicUrn)

    public fun actionOpenMicroPage(pageId: String): NavDirections =
        MainTvNavigationDirections.actionOpenMicroPage(pageId)

    public fun actionOpenSectionOverview(sectionJson: String): NavDirections =
        MainTvNavigationDirections.actionOpenSectionOverview(sectionJson)

    /**
     * Leaving out the transmission passes TransmissionType.UNKNOWN, and the two favorites overview
     * actions below do the same.
     */
    public fun actionOpenWatchLaterOverview(transmission: TransmissionType =
        TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

    public fun actionOpenFavoritesOverview(transmission: TransmissionType =
        TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

    public fun actionOpenLatestFromFavoritesOverview(transmission: TransmissionType =
        TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

    public fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()

    public fun actionOpenSupportInformation(): NavDirections =
        MainTvNavigationDirections.actionOpenSupportInformation()
  }
}
