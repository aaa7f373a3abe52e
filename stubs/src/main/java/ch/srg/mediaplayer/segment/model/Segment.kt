// Stand-in for the player engine's segment model (ch.srg.mediaplayer, not available here).
package ch.srg.mediaplayer.segment.model

/** A part of a stream between [markIn] (inclusive) and [markOut] (exclusive), in player milliseconds. */
data class Segment @JvmOverloads constructor(
    val identifier: String?,
    val title: String?,
    val imageUrl: String,
    val blockingReason: String?,
    val markIn: Long,
    val markOut: Long,
    val duration: Long = markOut - markIn,
    val isDisplayable: Boolean = true,
) {
    val isBlocked: Boolean
        get() = !blockingReason.isNullOrEmpty()

    fun contains(positionMs: Long): Boolean = positionMs in markIn until markOut

    /** Shown when displayable and, in a moving live window, when it starts inside the window. */
    fun isVisible(timeLine: MediaPlayerTimeLine?): Boolean =
        isDisplayable && (timeLine == null || !timeLine.isDynamicWindow || timeLine.isInWindow(markIn))

    fun isSameIdentifier(otherIdentifier: String?): Boolean = identifier != null && identifier == otherIdentifier
}
