/*
 * Builds the navigation targets that the A–Z shows screen can move to, by handing every call to
 * the matching function of MainTvNavigationDirections. Each returned NavDirections is therefore
 * whatever the main graph builds for that action. The class has a private constructor, so callers
 * use only the companion functions. Optional arguments default here: showJson and mediaJson to
 * null, and transmission to TransmissionType.UNKNOWN.
 */
package ch.srg.srgplayer.tv.ui.shows

import androidx.navigation.NavDirections

import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.tv.MainTvNavigationDirections

/**
 * The private constructor blocks instances, so every entry point is a companion function.
 */
public class ShowAzHomeTvFragmentDirections private constructor() {
  public companion object {
    public fun actionToPlayer(): NavDirections = MainTvNavigationDirections.actionToPlayer()

    /**
     * The urn is required, and showJson may be left out, in which case null is passed on
     * unchanged.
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

    public
        /**
         * When no transmission is chosen, TransmissionType.UNKNOWN is forwarded, as in the
         * favorites and latest-from-favorites actions below.
         */
        fun actionOpenWatchLaterOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission)

    public
        fun actionOpenFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN): NavDirections =
        MainTvNavigationDirections.actionOpenFavoritesOverview(transmission)

    public
        fun actionOpenLatestFromFavoritesOverview(transmission: TransmissionType = TransmissionType.UNKNOWN):
            NavDirections =
        MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission)

    public fun actionOpenHistory(): NavDirections = MainTvNavigationDirections.actionOpenHistory()

    public
        fun actionOpenSupportInformation(): NavDirections =
        MainTvNavigationDirections.actionOpenSupportInformation()
  }
}
