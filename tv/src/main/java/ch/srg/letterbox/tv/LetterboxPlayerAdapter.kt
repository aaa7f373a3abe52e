/*
 * Bridges Leanback's playback transport to a Letterbox controller. The glue calls the
 * PlayerAdapter methods, which forward to the controller, and controller events come back as
 * Leanback callbacks. getSupportedActions builds a bit mask from the controller's timeline, live
 * flag and playlist each time it is asked. The glue therefore has to re-query it after seeks or
 * segment changes, and onMediaPlayerEvent prompts this through onMetadataChanged. The listener is
 * registered on attach and removed on detach. While progress updating is enabled, a main-thread
 * runnable reports the current position and reposts itself every half second.
 */
package ch.srg.letterbox.tv

import android.os.Handler
import android.os.Looper
import androidx.leanback.media.PlaybackBaseControlGlue
import androidx.leanback.media.PlaybackGlueHost
import androidx.leanback.media.PlayerAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.SRGMediaPlayerController.Event.Type
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController

/**
 * Leanback player adapter over a Letterbox controller. The buffered position it reports is a percentage.
 */
class LetterboxPlayerAdapter(private val letterboxController: SRGLetterboxController) : PlayerAdapter(), SRGLetterboxController.Listener {

    /**
     * What the current media allows.
     */
    inner class LbActions {
        /**
         * Seekability comes straight from the controller's timeline, the same test
         * getSupportedActions uses to offer rewind and fast forward.
         */
        fun isSeekEnabled(): Boolean = letterboxController.playerTimeLine.isSeekable

        /** A live stream without a window to pause in can only be stopped. */
        fun canPause(): Boolean = !letterboxController.isLive || isSeekEnabled()
    }

    private val lbActions = LbActions()
    /**
     * Bound to the main looper, so the progress runnable and its callbacks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reports the position, then reschedules itself 500 ms later. It keeps looping until
     * setProgressUpdatingEnabled(false) or detaching removes it.
     */
    private val progressUpdate = object : Runnable {
        override fun run() {
            callback?.onCurrentPositionChanged(this@LetterboxPlayerAdapter)
            handler.postDelayed(this, PROGRESS_UPDATE_MS)
        }
    }

    fun getLetterboxController(): SRGLetterboxController = letterboxController

    fun getLbActions(): LbActions = lbActions

    /**
     * Returns 0 until a resource is loaded, so the glue offers no controls. Example: a seekable
     * live stream away from the live edge, with a next media, gets play/pause, rewind, fast
     * forward, start over, back to live and skip to next.
     */
    override fun getSupportedActions(): Long {
        if (!isPrepared) return 0L
        var actions = PlaybackBaseControlGlue.ACTION_PLAY_PAUSE.toLong()
        val timeLine = letterboxController.playerTimeLine
        if (timeLine.isSeekable) {
            actions = actions or PlaybackBaseControlGlue.ACTION_REWIND.toLong() or PlaybackBaseControlGlue.ACTION_FAST_FORWARD.toLong()
            if (letterboxController.isLive) {
                actions = actions or LetterboxPlaybackControlGlue.ACTION_START_OVER.toLong()
                // Back to live is offered only once the position has left the live edge.
                if (!timeLine.isAtLivePosition(letterboxController.mediaPosition)) {
                    actions = actions or LetterboxPlaybackControlGlue.ACTION_BACK_TO_LIVE.toLong()
                }
            }
        }
        if (letterboxController.playlistDelegate?.peekPrevious() != null) {
            actions = actions or PlaybackBaseControlGlue.ACTION_SKIP_TO_PREVIOUS.toLong()
        }
        if (letterboxController.nextMedia != null) {
            actions = actions or PlaybackBaseControlGlue.ACTION_SKIP_TO_NEXT.toLong()
        }
        return actions
    }

    override fun isPrepared(): Boolean = letterboxController.currentlyPlayingResource != null

    override fun isPlaying(): Boolean = letterboxController.isPlaying

    override fun play() = letterboxController.play()

    override fun pause() = letterboxController.pause()

    fun stop() = letterboxController.stopMedia()

    override fun seekTo(positionInMs: Long) = letterboxController.seekTo(positionInMs)

    /**
     * Steps 10 s from the current position: at 25,000 ms, rewind seeks to 15,000 ms and fast
     * forward to 35,000 ms. Nothing here clamps the result to the media's range.
     */
    override fun rewind() = seekTo(letterboxController.mediaPosition - SEEK_STEP_MS)

    override fun fastForward() = seekTo(letterboxController.mediaPosition + SEEK_STEP_MS)

    /**
     * Back to live seeks to the timeline's current time and start over to its minimum time, the
     * two ends of the live window.
     */
    fun backToLive() = seekTo(letterboxController.playerTimeLine.currentTimeMs)

    fun startOver() = seekTo(letterboxController.playerTimeLine.minTimeMs)

    override fun next() = letterboxController.playNext()

    /**
     * Does nothing when there is no playlist or no previous item. Otherwise it starts that item's
     * URN with default playback settings.
     */
    override fun previous() {
        letterboxController.playlistDelegate?.peekPrevious()?.let {
            letterboxController.play(it.urn, null, SRGLetterboxController.PlaybackSettings())
        }
    }

    /**
     * Negative positions and durations are reported as 0, so the seek bar gets no negative value.
     */
    override fun getCurrentPosition(): Long = letterboxController.mediaPosition.coerceAtLeast(0L)

    override fun getDuration(): Long = letterboxController.mediaDuration.coerceAtLeast(0L)

    /**
     * Removing any pending run first keeps at most one loop alive. Calling with true twice
     * restarts the loop instead of doubling it.
     */
    override fun setProgressUpdatingEnabled(enabled: Boolean) {
        handler.removeCallbacks(progressUpdate)
        if (enabled) progressUpdate.run()
    }

    override fun onAttachedToHost(host: PlaybackGlueHost) {
        letterboxController.registerListener(this)
    }

    override fun onDetachedFromHost() {
        letterboxController.unregisterListener(this)
        // Stopping the loop here keeps the runnable from reposting itself after the host is gone.
        handler.removeCallbacks(progressUpdate)
    }

    override fun onMediaCompositionLoaded(letterboxController: SRGLetterboxController, mediaComposition: MediaComposition) {
        callback?.onMetadataChanged(this)
    }

    override fun onMediaLoadFailed(letterboxController: SRGLetterboxController, exception: SRGMediaPlayerException?) {
        callback?.onError(this, 0, exception?.message)
    }

    override fun onMediaPlayerEvent(
        letterboxController: SRGLetterboxController,
        mp: SRGMediaPlayerController?,
        event: SRGMediaPlayerController.Event?,
        mediaIdentifier: String?,
        mediaComposition: MediaComposition?
    ) {
        // Events that arrive before a callback is set are dropped.
        val callback = callback ?: return
        when (event?.type) {
            Type.MEDIA_READY_TO_PLAY -> {
                callback.onPreparedStateChanged(this)
                callback.onMetadataChanged(this)
            }
            Type.STATE_CHANGE, Type.PLAYING_STATE_CHANGE -> callback.onPlayStateChanged(this)
            // A null player counts as not buffering.
            Type.LOADING_STATE_CHANGED -> callback.onBufferingStateChanged(this, mp?.isLoading == true)
            Type.STREAM_TIMELINE_CHANGED -> callback.onDurationChanged(this)
            Type.DID_SEEK -> {
                callback.onCurrentPositionChanged(this)
                // Leaving or reaching the live edge changes the supported actions (back to live).
                callback.onMetadataChanged(this)
            }
            Type.MEDIA_COMPLETED -> callback.onPlayCompleted(this)
            // Errors are reported with code 0 and the exception's message, which may be null.
            Type.FATAL_ERROR -> callback.onError(this, 0, event.exception?.message)
            Type.SEGMENT_START, Type.SEGMENT_SWITCH, Type.SEGMENT_END -> callback.onMetadataChanged(this)
            else -> Unit
        }
    }

    companion object {
        private const val SEEK_STEP_MS = 10_000L
        private const val PROGRESS_UPDATE_MS = 500L
    }
}
