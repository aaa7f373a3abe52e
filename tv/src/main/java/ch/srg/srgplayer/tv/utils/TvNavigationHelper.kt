/*
 * Gathers the TV graph's navigation actions, so every screen opens media, shows, topics, micro
 * pages, section overviews and the user's lists the same way. Media, shows and sections travel as
 * JSON from Serialization.ilJson, so a destination can use the object without fetching it again;
 * ShowDetailTvViewModel decodes a show from its showJson argument this way. playMedia is the only
 * call that does work before navigating: it reads the saved position, starts the player, and then
 * opens the player screen.
 */
package ch.srg.srgplayer.tv.utils

import androidx.navigation.NavController
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.Serialization
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.tv.MainTvNavigationDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import javax.inject.Inject

/**
 * The routes of the TV graph, shared by every screen that opens content.
 */
class TvNavigationHelper @Inject constructor(
    private val playSRGConfig: PlaySRGConfig,
    private val mediaUserInformationRepository: MediaUserInformationRepository,
    private val player: Player,
) {
    fun openMediaDetails(navController: NavController, media: Media) {
        navController.navigate(MainTvNavigationDirections.actionOpenMediaDetails(media.urn, Serialization.ilJson.encodeToString(media)))
    }

    fun openShow(navController: NavController, show: Show) {
        // The URN goes along with the JSON, so the destination still has an identifier of its own.
        navController.navigate(MainTvNavigationDirections.actionOpenShow(show.urn, Serialization.ilJson.encodeToString(show)))
    }

    fun openTopic(navController: NavController, topicUrn: String) {
        navController.navigate(MainTvNavigationDirections.actionOpenTopic(topicUrn))
    }

    fun openMicroPage(navController: NavController, pageId: String) {
        navController.navigate(MainTvNavigationDirections.actionOpenMicroPage(pageId))
    }

    fun openSectionOverview(navController: NavController, section: Section) {
        // Only the encoded section is passed, without a separate identifier.
        navController.navigate(MainTvNavigationDirections.actionOpenSectionOverview(Serialization.ilJson.encodeToString(section)))
    }

    fun openFavoritesOverview(navController: NavController, transmission: TransmissionType) {
        navController.navigate(MainTvNavigationDirections.actionOpenFavoritesOverview(transmission))
    }

    fun openLatestFromFavoritesOverview(navController: NavController, transmission: TransmissionType) {
        navController.navigate(MainTvNavigationDirections.actionOpenLatestFromFavoritesOverview(transmission))
    }

    fun openWatchLaterOverview(navController: NavController, transmission: TransmissionType) {
        navController.navigate(MainTvNavigationDirections.actionOpenWatchLaterOverview(transmission))
    }

    /**
     * Starts the media where the user left it (read off the main thread), then opens the player.
     */
    fun playMedia(navController: NavController, media: Media) {
        // The coroutine runs on the main thread, so playUrn and navigate are called there; only
        // the position lookup leaves it.
        MainScope().launch {
            // getMediaPositionSynchronous blocks, so it runs on Dispatchers.IO. Whatever it
            // returns is passed to playUrn unchanged.
            val position = withContext(Dispatchers.IO) { mediaUserInformationRepository.getMediaPositionSynchronous(media.urn) }
            player.playUrn(media.urn, position)
            // Navigation comes after playUrn, so the player screen opens with playback already
            // requested.
            navController.navigate(MainTvNavigationDirections.actionToPlayer())
        }
    }
}
