/*
 * Turns letterbox controller callbacks and user actions around continuous playback into hidden
 * events that are sent through the tracker. A controller must be registered first, because the
 * cancel, close and display reports read its next media. The userSelected flag is set by
 * onUserSelectedContinuousPlayback. It is cleared by release, load failure, playback start and
 * display, and it decides whether a forward playlist start is reported with the button source or
 * the automatic source.
 */
package ch.srg.srgplayer.common.analytics

import android.util.Log
import ch.srg.analytics.HiddenEventLabels
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.srgmediaplayer.fragment.SRGLetterbox
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

/**
 * Continuous playback analytics
 */
class ContinuousPlaybackAnalytics(private val tracker: Tracker) : SRGLetterboxController.Listener {

    /**
     * Kept after registration so that the cancel, close and display reports can read the
     * controller's next media. Until registration it is null, and those reports send nothing.
     */
    private var letterboxController: SRGLetterboxController? = null
    /**
     * Set when the user selected continuous playback; decides the source reported for the next playback start
     */
    private var userSelected: Boolean = false

    override fun onLetterboxControllerReleased(letterboxController: SRGLetterboxController) {
        userSelected = false
    }

    fun registerToLetterboxController(letterboxController: SRGLetterboxController) {
        this.letterboxController = letterboxController
        letterboxController.registerListener(this)

        // Clears any selection left over from before, so the first forward start after registering
        // is reported as automatic.
        userSelected = false
    }

    fun unregisterFromLetterboxController() {
        letterboxController?.unregisterListener(this)
    }

    override fun onMediaLoadFailed(letterboxController: SRGLetterboxController, exception: SRGMediaPlayerException) {
        userSelected = false
    }

    override fun onPlaybackStart(letterboxController: SRGLetterboxController, urn: String, position: Long?, playbackSettings: SRGLetterboxController.PlaybackSettings, playlistDirection: Int) {
        // Only forward playlist moves are reported as continuous playback
        if (playlistDirection > 0) {
            // Example: after onUserSelectedContinuousPlayback, a start with playlistDirection 1
            // sends play_media with source button; without that call it sends automatic.
            sendHiddenEvent(TYPE_PLAY_MEDIA, urn, if (userSelected) SOURCE_BUTTON else SOURCE_AUTOMATIC)
        }

        // Reset after every start, forward or not, so one selection counts for one start only.
        userSelected = false
    }

    fun onUserCanceledContinuousPlayback() {
        // Without a registered controller, the cancel is dropped silently.
        val controller = letterboxController ?: return
        val media = controller.nextMedia
        if (media != null) {
            sendHiddenEvent(TYPE_CANCEL, media.getUrn(), SOURCE_BUTTON)
        } else {
            // Logged instead of sent, because the event needs the next media's urn.
            Log.e(TAG, "user canceled continuous playback without getNextMedia")
        }
    }

    /**
     * User closed the player while we were on a "display a continuous playback media step".
     * This media won't be played.
     */
    fun onUserClosedPlayer(letterbox: SRGLetterbox) {
        // Reported only when the letterbox's current control type is 5 and the controller has a
        // next media.
        if (letterboxController != null && letterbox.currentControlType == 5) {
            letterboxController?.nextMedia?.let {
                sendHiddenEvent(TYPE_CANCEL, it.urn, SOURCE_CLOSE)
            }
        }

    }

    fun onUserSelectedContinuousPlayback() {
        userSelected = true
    }

    fun onContinuousPlaybackDisplayed() {
        letterboxController?.nextMedia?.let {
            sendHiddenEvent(TYPE_DISPLAY, it.urn, SOURCE_AUTOMATIC)
        }

        // A new display starts a new round, so any earlier selection no longer applies to the next
        // start.
        userSelected = false
    }

    /**
     * Send a hidden event with three custom labels.
     */
    private fun sendHiddenEvent(type: String, urn: String, source: String) {
        // All three values become labels of one hidden event under the fixed name
        // continuous_playback.
        tracker.sendHiddenEvent("continuous_playback", HiddenEventLabels(type, urn, source))
    }

    companion object {
        private val TAG = "ContinuousPbAnalytics"
        private val TYPE_PLAY_MEDIA = "play_media"
        private val TYPE_DISPLAY = "display"
        private val TYPE_CANCEL = "cancel"
        private val SOURCE_AUTOMATIC = "automatic"
        private val SOURCE_BUTTON = "button"
        private val SOURCE_CLOSE = "close"
    }


}
