/*
 * Shows a segment's length as text.
 */
package ch.srg.srgmediaplayer.fragment.views

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ch.srg.mediaplayer.segment.model.Segment

/**
 * The duration of a segment as h:mm:ss or m:ss.
 */
class SegmentDurationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    fun setSegment(segment: Segment) {
        // Milliseconds drop to whole seconds before formatting: 3,725,999 ms gives 3725 s, shown
        // as 1:02:05.
        text = DateUtils.formatElapsedTime(segment.duration / 1000)
    }
}
