/*
 * Builds a focusable card for one segment by inflating the segment card layout into itself. It
 * then keeps direct references to the child views that SegmentCardPresenter fills on each bind.
 * The view IDs looked up in init must exist in that layout.
 */
package ch.srg.letterbox.tv.segments

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import ch.srg.letterbox.tv.R
import ch.srg.srgmediaplayer.fragment.views.SegmentDurationView

class SegmentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val image: ImageView
    val title: TextView
    val duration: SegmentDurationView
    val darkOverlay: View
    val blockingReason: ImageView

    init {
        // Focus in both modes lets the Leanback row select and move between cards with the remote.
        isFocusable = true
        isFocusableInTouchMode = true
        // The layout has to be inflated before the findViewById lookups below, or they find
        // nothing.
        inflate(context, R.layout.item_segment_card_view, this)

        image = findViewById(R.id.segment_item_thumbnail)
        title = findViewById(R.id.segment_item_title)
        duration = findViewById(R.id.segment_item_duration)
        darkOverlay = findViewById(R.id.segment_item_darkener)
        blockingReason = findViewById(R.id.segment_item_blockingReason)
    }
}
