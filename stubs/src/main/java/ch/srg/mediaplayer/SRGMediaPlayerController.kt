// Stand-in for the player engine ch.srg.mediaplayer.SRGMediaPlayerController, which can't be had here.
// It decodes and downloads nothing: it pretends to play the stream URL it is given. It keeps the state,
// a position that follows SystemClock while playing, the duration and live window it is told, the
// current segment, and sends its events to the registered listeners on the main thread.
package ch.srg.mediaplayer

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine.Companion.TIME_UNSET
import ch.srg.mediaplayer.segment.model.Segment
import ch.srg.mediaplayer.segment.model.SegmentList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each play() call resets the position, timeline, segment and error, enters PREPARING and posts a
 * delayed runnable that moves it to READY, so start() and seekTo() do nothing until play() has
 * been called, and nothing again after stop(). The position is positionAtClockMs plus the time
 * since clockBaseMs while playing. Every state, play or seek change rebases both, so a pause
 * freezes the position where it was. While playing, a tick every TICK_MS runs three tasks: it
 * sends live timeline events, moves past blocked segments to their markOut, and completes
 * on-demand media at its given duration. A seek passes through BUFFERING and returns to READY
 * after a delay.
 */
class SRGMediaPlayerController {
    enum class State { IDLE, PREPARING, BUFFERING, READY, COMPLETED, RELEASED }

    fun interface Listener {
        fun onMediaPlayerEvent(mp: SRGMediaPlayerController, event: Event)
    }

    class Event(
        val type: Type,
        val state: State,
        val segment: Segment? = null,
        val blockingReason: String? = null,
        val exception: SRGMediaPlayerException? = null,
    ) {
        enum class Type {
            STATE_CHANGE, LOADING_STATE_CHANGED, PLAYING_STATE_CHANGE, MEDIA_READY_TO_PLAY, PLAYBACK_ACTUALLY_STARTED,
            STREAM_TIMELINE_CHANGED, DID_SEEK, MEDIA_COMPLETED, MEDIA_STOPPED, FATAL_ERROR, TRANSIENT_ERROR,
            SEGMENT_LIST_CHANGE, SEGMENT_START, SEGMENT_END, SEGMENT_SWITCH, SEGMENT_SKIPPED_BLOCKED, SEGMENT_USER_SEEK_BLOCKED
        }

        override fun toString() = "Event($type, $state, segment=${segment?.identifier}, blockingReason=$blockingReason)"
    }

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<Listener>()

    var state = State.IDLE
        private set
    var uri: Uri? = null
        private set
    var fatalError: SRGMediaPlayerException? = null
        private set
    var isLive = false
        private set
    var segmentList = SegmentList()
        private set
    var currentSegment: Segment? = null
        private set

    private var playWhenReady = false
    private var actuallyStarted = false
    private var givenDurationMs = TIME_UNSET
    private var liveWindowMs = 0L
    private var prepareClockMs = 0L
    private var prepareWallClockMs = 0L
    private var positionAtClockMs = 0L
    private var clockBaseMs = 0L
    private var lastTimeLineUpdateMs = 0L

    private val prepared = Runnable { if (state == State.PREPARING) onPrepared() }
    private val buffered = Runnable { if (state == State.BUFFERING) setState(State.READY) }
    private val tick = object : Runnable {
        override fun run() {
            onTick()
            handler.removeCallbacks(this)
            if (isPlaying) handler.postDelayed(this, TICK_MS)
        }
    }

    val isPlaying: Boolean
        get() = playWhenReady && state == State.READY

    val isLoading: Boolean
        get() = state == State.PREPARING || state == State.BUFFERING

    val isReleased: Boolean
        get() = state == State.RELEASED

    val mediaPosition: Long
        get() {
            if (uri == null) return 0L
            val elapsed = if (isPlaying) now() - clockBaseMs else 0L
            return clamp(positionAtClockMs + elapsed)
        }

    /** The duration it was given for on-demand media, the live window for live streams. */
    val mediaDuration: Long
        get() = if (isLive) liveWindowMs else givenDurationMs

    val playerTimeLine: MediaPlayerTimeLine
        get() {
            if (uri == null) return MediaPlayerTimeLine()
            if (!isLive) {
                val end = if (givenDurationMs == TIME_UNSET) 0L else givenDurationMs
                return MediaPlayerTimeLine(givenDurationMs, false, true, 0L, end)
            }
            return MediaPlayerTimeLine(liveWindowMs, true, liveWindowMs > 0, windowStart(), liveEdge(), prepareWallClockMs - liveWindowMs)
        }

    fun registerEventListener(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unregisterEventListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * Pretends to open [uri] and starts playing it once prepared. A live stream has a window of
     * [liveWindowMs] (0: no DVR, not seekable) that moves with the clock; [durationMs] is for
     * on-demand media. Positions of a live stream count from the start of the window at this call.
     */
    @JvmOverloads
    fun play(uri: Uri, startPositionMs: Long? = null, durationMs: Long? = null, live: Boolean = false, liveWindowMs: Long = 0L) {
        check(!isReleased) { "released" }
        handler.removeCallbacksAndMessages(null)
        setState(State.IDLE)
        this.uri = uri
        fatalError = null
        isLive = live
        givenDurationMs = if (!live && durationMs != null && durationMs > 0) durationMs else TIME_UNSET
        this.liveWindowMs = if (live) liveWindowMs.coerceAtLeast(0L) else 0L
        prepareClockMs = now()
        prepareWallClockMs = System.currentTimeMillis()
        lastTimeLineUpdateMs = prepareClockMs
        currentSegment = null
        actuallyStarted = false
        playWhenReady = true
        clockBaseMs = prepareClockMs
        positionAtClockMs = clamp(startPositionMs ?: if (live) liveEdge() else 0L)
        setState(State.PREPARING)
        if (uri.scheme?.lowercase() !in SUPPORTED_SCHEMES) {
            fail(SRGMediaPlayerException("Unsupported stream: $uri"))
            return
        }
        handler.postDelayed(prepared, PREPARE_DELAY_MS)
    }

    fun start() {
        if (uri == null || state == State.IDLE || isReleased) return
        if (state == State.COMPLETED) {
            positionAtClockMs = 0L
            setState(State.READY)
        }
        setPlayWhenReady(true)
    }

    fun pause() = setPlayWhenReady(false)

    fun seekTo(positionMs: Long) {
        if (uri == null || state == State.IDLE || isReleased || !playerTimeLine.isSeekable) return
        var target = clamp(positionMs)
        val blocked = segmentList.findSegment(target)?.takeIf { it.isBlocked }
        if (blocked != null) {
            fire(Event.Type.SEGMENT_USER_SEEK_BLOCKED, blocked, blocked.blockingReason)
            target = clamp(blocked.markOut)
        }
        moveTo(target)
        if (state != State.PREPARING) {
            handler.removeCallbacks(buffered)
            setState(State.BUFFERING)
            handler.postDelayed(buffered, BUFFER_DELAY_MS)
        }
        fire(Event.Type.DID_SEEK)
        updateSegment()
    }

    fun setSegmentList(segments: SegmentList?) {
        segmentList = segments ?: SegmentList()
        fire(Event.Type.SEGMENT_LIST_CHANGE)
        if (state == State.READY || state == State.BUFFERING) updateSegment()
    }

    /** Stops at the current position, which stays readable. */
    fun stop() {
        if (state == State.IDLE || isReleased) return
        handler.removeCallbacksAndMessages(null)
        positionAtClockMs = mediaPosition
        setState(State.IDLE)
        currentSegment = null
        fire(Event.Type.MEDIA_STOPPED)
    }

    fun release() {
        if (isReleased) return
        stop()
        setState(State.RELEASED)
        listeners.clear()
    }

    private fun onPrepared() {
        setState(State.READY, notifyPlaying = false)
        fire(Event.Type.MEDIA_READY_TO_PLAY)
        fire(Event.Type.STREAM_TIMELINE_CHANGED)
        onPlayingChanged(wasPlaying = false)
        updateSegment()
    }

    private fun onTick() {
        if (isLive && now() - lastTimeLineUpdateMs >= LIVE_TIMELINE_UPDATE_MS) {
            lastTimeLineUpdateMs = now()
            fire(Event.Type.STREAM_TIMELINE_CHANGED)
        }
        updateSegment()
        if (!isLive && givenDurationMs != TIME_UNSET && mediaPosition >= givenDurationMs) {
            moveTo(givenDurationMs)
            setState(State.COMPLETED)
            updateSegment()
            fire(Event.Type.MEDIA_COMPLETED)
        }
    }

    /** Skips blocked segments it plays into and reports segment changes. */
    private fun updateSegment() {
        var segment = segmentList.findSegment(mediaPosition)
        var skips = 0
        while (segment != null && segment.isBlocked && skips++ < segmentList.size) {
            fire(Event.Type.SEGMENT_SKIPPED_BLOCKED, segment, segment.blockingReason)
            moveTo(clamp(segment.markOut))
            segment = segmentList.findSegment(mediaPosition)
        }
        if (segment != null && segment.isBlocked) segment = null
        val previous = currentSegment
        if (segment == previous) return
        currentSegment = segment
        when {
            previous == null -> fire(Event.Type.SEGMENT_START, segment)
            segment == null -> fire(Event.Type.SEGMENT_END, previous)
            else -> fire(Event.Type.SEGMENT_SWITCH, segment)
        }
    }

    private fun setPlayWhenReady(value: Boolean) {
        if (playWhenReady == value) return
        val wasPlaying = isPlaying
        positionAtClockMs = mediaPosition
        clockBaseMs = now()
        playWhenReady = value
        onPlayingChanged(wasPlaying)
    }

    private fun setState(newState: State, notifyPlaying: Boolean = true) {
        if (state == newState) return
        val wasPlaying = isPlaying
        val wasLoading = isLoading
        positionAtClockMs = mediaPosition
        clockBaseMs = now()
        state = newState
        fire(Event.Type.STATE_CHANGE)
        if (isLoading != wasLoading) fire(Event.Type.LOADING_STATE_CHANGED)
        if (notifyPlaying) onPlayingChanged(wasPlaying)
    }

    private fun onPlayingChanged(wasPlaying: Boolean) {
        if (isPlaying == wasPlaying) return
        handler.removeCallbacks(tick)
        if (isPlaying) handler.postDelayed(tick, TICK_MS)
        fire(Event.Type.PLAYING_STATE_CHANGE)
        if (isPlaying && !actuallyStarted) {
            actuallyStarted = true
            fire(Event.Type.PLAYBACK_ACTUALLY_STARTED)
        }
    }

    private fun moveTo(positionMs: Long) {
        positionAtClockMs = positionMs
        clockBaseMs = now()
    }

    private fun fail(exception: SRGMediaPlayerException) {
        handler.removeCallbacksAndMessages(null)
        fatalError = exception
        setState(State.IDLE)
        fire(Event.Type.FATAL_ERROR, exception = exception)
    }

    private fun fire(type: Event.Type, segment: Segment? = null, blockingReason: String? = null, exception: SRGMediaPlayerException? = null) {
        val event = Event(type, state, segment, blockingReason, exception)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listeners.forEach { it.onMediaPlayerEvent(this, event) }
        } else {
            handler.post { listeners.forEach { it.onMediaPlayerEvent(this, event) } }
        }
    }

    private fun windowStart(): Long = now() - prepareClockMs

    private fun liveEdge(): Long = liveWindowMs + now() - prepareClockMs

    private fun clamp(positionMs: Long): Long = when {
        isLive -> positionMs.coerceIn(windowStart(), liveEdge())
        givenDurationMs != TIME_UNSET -> positionMs.coerceIn(0L, givenDurationMs)
        else -> positionMs.coerceAtLeast(0L)
    }

    private fun now() = SystemClock.elapsedRealtime()

    companion object {
        private val SUPPORTED_SCHEMES = setOf("http", "https", "file", "content")
        const val PREPARE_DELAY_MS = 300L
        const val BUFFER_DELAY_MS = 200L
        const val TICK_MS = 250L
        const val LIVE_TIMELINE_UPDATE_MS = 10_000L
    }
}
