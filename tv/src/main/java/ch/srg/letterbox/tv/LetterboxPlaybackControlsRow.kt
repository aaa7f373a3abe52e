/*
 * Playback controls row extended with playing state, an optional seek preview provider and a
 * segment timeline, all written by the control glue.
 */
package ch.srg.letterbox.tv

import androidx.leanback.widget.PlaybackControlsRow

import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine
import ch.srg.srgmediaplayer.fragment.views.LetterboxSeekBarView

open class LetterboxPlaybackControlsRow(item: Any? = null) : PlaybackControlsRow(item) {
    var isPlaying: Boolean = false
    var spriteSheetAdapter: LetterboxSeekBarView.PreviewProvider? = null
    var timeLine: MediaPlayerTimeLine = MediaPlayerTimeLine()
}
