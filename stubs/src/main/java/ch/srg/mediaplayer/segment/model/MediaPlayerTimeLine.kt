// Stand-in for the player engine's timeline (ch.srg.mediaplayer, not available here): a snapshot of the
// stream window in player milliseconds, with the wall-clock time of position 0 for live streams.
package ch.srg.mediaplayer.segment.model

class MediaPlayerTimeLine @JvmOverloads constructor(
    val durationMs: Long = TIME_UNSET,
    val isDynamicWindow: Boolean = false,
    val isSeekable: Boolean = false,
    /** First position of the window. */
    val minTimeMs: Long = 0L,
    /** Last position of the window: the live edge of a live stream, the end of an on-demand one. */
    val currentTimeMs: Long = 0L,
    /** Wall-clock time of position 0, or [TIME_UNSET] when the stream has none. */
    val startTimeMs: Long = TIME_UNSET,
) {
    /** Wall-clock time (ms since epoch) of a player position; the position itself when unknown. */
    fun currentMilliSecondTimeStampToTime(positionMs: Long): Long =
        if (startTimeMs == TIME_UNSET) positionMs else startTimeMs + positionMs

    fun getTime(positionMs: Long): Long = currentMilliSecondTimeStampToTime(positionMs)

    fun isInWindow(positionMs: Long): Boolean = positionMs in minTimeMs..currentTimeMs

    fun isAtLivePosition(positionMs: Long): Boolean =
        isDynamicWindow && currentTimeMs - positionMs <= LIVE_EDGE_TOLERANCE_MS

    companion object {
        const val TIME_UNSET = Long.MIN_VALUE + 1
        const val LIVE_EDGE_TOLERANCE_MS = 30_000L
    }
}
