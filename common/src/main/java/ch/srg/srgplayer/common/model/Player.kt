package ch.srg.srgplayer.common.model

import ch.srg.analytics.tagcommander.TagCommanderUtils
import ch.srg.dataProvider.integrationlayer.data.remote.AspectRatio
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistDelegate
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance wraps the main Letterbox controller, so every injection point acts on the
 * same playback.
 */
@Singleton
class Player @Inject
constructor(
    letterboxDependencies: SRGLetterboxDependencies,
    private val playDataProvider: PlayDataProvider,
    private val playPreferences: PlayPreferences
) {
    val letterboxController: SRGLetterboxController = letterboxDependencies.srgLetterboxControllerRepository.mainController
    var standAlone = false

    init {
        // Any change of the continuous playback preference reapplies the foreground delay.
        playPreferences.registerListener(object : PlayPreferences.Listener {
            override fun onContinuousPlaybackChanged() {
                // Change delay
                useContinuousPlaybackDelay()
            }
        })
    }

    /**
     * Play media
     *
     * @param media         the media
     * @param position      the position
     * @param recommendationId The recommendation id
     */
    fun playMedia(media: PlaylistDelegate.PlaylistMedia, position: Long? = null, recommendationId: String? = null) {
        // Same urn already loaded: only seek and resume; the playlist, settings and recommendation
        // id are not applied.
        if (isAlreadyPlayingUrn(media.urn)) {
            playMedia(position)
            return
        }

        val playbackSetting = SRGLetterboxController.PlaybackSettings().apply {
            this.standAlone = this@Player.standAlone
            if (recommendationId.isNotEmpty()) {
                // Send the recommendation id to tag commander
                TagCommanderUtils.setSourceData(this, recommendationId)
            }
        }

        // Order: remember the urn, stop current media, install the playlist for the new urn, then
        // start it.
        playPreferences.lastPlayedUrn = media.urn
        stop()
        letterboxController.setPlaylistDelegate(playDataProvider.getMediaPlayList(media.urn, standAlone))
        letterboxController.playMedia(media, position, playbackSetting)
    }

    /**
     * Play urn
     *
     * @param urn              the url or urn
     * @param position         the position
     * @param recommendationId The recommendation id
     * @param customSettings    Optional SRG Letterbox initial settings
     */
    fun playUrn(urn: String, position: Long? = null, recommendationId: String? = null, customSettings: Map<Int, Any>? = null) {
        if (isAlreadyPlayingUrn(urn)) {
            playMedia(position)
            return
        }

        val playbackSetting = SRGLetterboxController.PlaybackSettings().apply {
            this.standAlone = this@Player.standAlone
            if (recommendationId.isNotEmpty()) {
                // Send the recommendation id to tag commander
                TagCommanderUtils.setSourceData(this, recommendationId)
            }
            // Custom entries are added after standAlone and the recommendation source; null adds
            // nothing.
            if (customSettings != null) {
                for ((key, value) in customSettings) {
                    put(key, value)
                }
            }
        }

        playPreferences.lastPlayedUrn = urn
        stop()
        letterboxController.setPlaylistDelegate(playDataProvider.getMediaPlayList(urn, standAlone))
        letterboxController.play(urn, position, playbackSetting)
    }

    /**
     * Play media
     *
     * @param position the position
     */
    private fun playMedia(position: Long?) {
        // A null position resumes from the current point.
        position?.apply {
            letterboxController.seekTo(this)
        }
        letterboxController.play()
    }

    /**
     * Get if is already playing media urn
     *
     * @param urn the media urn
     * @return true if is playing
     */
    fun isAlreadyPlayingUrn(urn: String): Boolean {
        return letterboxController.urn == urn
    }

    /**
     * Stop media
     */
    fun stop() {
        letterboxController.stopMedia()
    }

    /**
     * Stop media
     */
    fun stopPlayback() {
        // Cancels any pending start before release; afterwards resumePlayback does nothing and
        // picture-in-picture is refused.
        letterboxController.stopPendingStart()
        letterboxController.release()
    }

    /**
     * Notify background
     */
    fun startBackgroundPlayback() {
        val backgroundVideoEnable = playPreferences.isVideoBackgroundEnable

        // A missing composition or chapter counts as not video, so playback continues.
        val isVideo = letterboxController.mediaComposition?.mainChapter?.mediaType == MediaType.VIDEO
        // When background mode is not enabled : stop video but keep audio (radio)
        if (isVideo && !backgroundVideoEnable) {
            suspendPlayBack()
        }
        // The background delay is applied even when video was just suspended.
        useBackgroundContinuousPlaybackDelay()
    }

    /**
     * Notify foreground
     */
    fun resumedToForeground() {
        // Change delay
        useContinuousPlaybackDelay()
    }

    /**
     * Restore the player
     */
    fun resumePlayback() {
        // Does nothing after release or when no urn is loaded.
        if (!letterboxController.isReleased && letterboxController.urn.isNotEmpty()) {
            letterboxController.play()
        }
    }

    /**
     * Pause background
     */
    fun suspendPlayBack() {
        // A live stream without DVR has no window to pause in, so it is stopped; everything else,
        // including no current resource, is paused.
        if (letterboxController.currentlyPlayingResource?.dvr == false
            && letterboxController.currentlyPlayingResource?.live == true) {
            letterboxController.stopMedia()
        } else {
            letterboxController.pause()
        }
    }

    /**
     * Use background continuous playback delay
     */
    fun useBackgroundContinuousPlaybackDelay() {
        letterboxController.setContinuousPlaybackDelay(playPreferences.userBackgroundContinuousPlaybackDelay)
    }

    /**
     * Use continuous playback delay
     */
    fun useContinuousPlaybackDelay() {
        letterboxController.setContinuousPlaybackDelay(playPreferences.userContinuousPlaybackDelay)
    }

    fun onUserSegmentClick(currentUrn: String) {
        // Precondition: the delegate is a PlayPlaylist, or the cast throws. A segment already in
        // the list leaves the playlist unchanged.
        val playPlaylist = letterboxController.playlistDelegate as PlayPlaylist
        val nextSegment = playPlaylist.mediaList.firstOrNull { media -> media.urn == currentUrn }

        //If the user click on a segment that is not in the playlist
        if (nextSegment == null) {
            // reload the playlist based on the clicked segment urn
            letterboxController.playlistDelegate = playDataProvider.getMediaPlayList(currentUrn, standAlone)
        }
    }

    // Falls back to 16:9 when there is no composition, main chapter or aspect ratio.
    val mediaAspectRatio: AspectRatio
        get() = if (letterboxController.mediaComposition?.mainChapter?.aspectRatio != null) {
            letterboxController.mediaComposition!!.mainChapter.aspectRatio!!
        } else DEFAULT_ASPECT_RATIO

    /**
     * Indicate if the app can display video in picture-in-picture if needed.
     */
    fun allowPictureInPicture(): Boolean {
        return !letterboxController.isReleased && !letterboxController.isRemote && letterboxController.isPlaying && letterboxController.hasVideo()
    }

    companion object {
        val DEFAULT_ASPECT_RATIO = AspectRatio(16, 9)
    }
}
