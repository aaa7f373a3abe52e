// Stand-in for the player engine's segment list (ch.srg.mediaplayer, not available here).
package ch.srg.mediaplayer.segment.model

class SegmentList @JvmOverloads constructor(segments: Collection<Segment> = emptyList()) : ArrayList<Segment>(segments) {
    /** The first segment containing the position, if any. */
    fun findSegment(positionMs: Long): Segment? = firstOrNull { it.contains(positionMs) }
}
