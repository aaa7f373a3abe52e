/*
 * Shows media segments as Leanback cards: each SegmentItem pairs a segment with a highlight flag,
 * and binding turns that flag into one of two title background colours. Those colours are read
 * from resources when a view holder is first created and stored in fields that the presenter
 * instance shares across all its cards. Binding fills the card's thumbnail, title, duration,
 * blocked overlay and accessibility text. Unbinding clears only the thumbnail.
 */
package ch.srg.letterbox.tv.segments

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.letterbox.tv.R
import ch.srg.mediaplayer.segment.model.Segment
import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil
import ch.srg.srgmediaplayer.fragment.views.SegmentDurationView

import com.bumptech.glide.Glide

class SegmentCardPresenter : Presenter() {

    /**
     * -1 means the colour has not been read yet; initBackgroundColors replaces it with a resource
     * colour.
     */
    private var selectedBackgroundColor: Int = -1
    private var defaultBackgroundColor: Int = -1

    /**
     * The item type this presenter binds; two items are equal only when both the segment and the
     * highlight flag are equal.
     */
    data class SegmentItem(
        val segment: Segment,
        val highlighted: Boolean
    )

    /**
     * The background colours are resolved here because a Context is first available here, before
     * any bind uses them.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        initBackgroundColors(parent.context)
        val segmentCardView = SegmentCardView(parent.context)
        val width = parent.context.resources.getDimensionPixelSize(R.dimen.segment_item_width)
        segmentCardView.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(segmentCardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // Any item that is not a SegmentItem makes this cast throw.
        item as SegmentItem
        val segment = item.segment
        val highlighted = item.highlighted

        val cardView = viewHolder.view as SegmentCardView

        // If the image fails to load, Glide shows the album art placeholder instead.
        Glide.with(cardView.context)
            .load(ImageUrl(segment.imageUrl).decorated(ImageSize.SMALL))
            .error(R.drawable.album_art_placeholder)
            .into(cardView.image)

        cardView.title.text = segment.title
        // A highlighted item gets the selected colour, and all other items get the default colour.
        cardView.title.setBackgroundColor(if (highlighted) selectedBackgroundColor else defaultBackgroundColor)

        cardView.duration.setSegment(segment)
        // The dark overlay and blocking-reason icon together mark segments that cannot be played.
        cardView.darkOverlay.visibility = if (segment.isBlocked) View.VISIBLE else View.GONE
        cardView.blockingReason.setImageResource(BlockingReasonUtil.getDrawableRes(segment.blockingReason))

        cardView.contentDescription = cardView.resources.getString(R.string.ACCESSIBILITY_SEGMENT, segment.title)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        (viewHolder.view as SegmentCardView).image.setImageDrawable(null)
    }

    private fun initBackgroundColors(context: Context) {
        // Each colour is read only while it still holds the -1 marker, so later view holders reuse
        // the stored values.
        if (defaultBackgroundColor == -1) {
            defaultBackgroundColor = ContextCompat.getColor(context, R.color.srg_grey_23)
        }
        if (selectedBackgroundColor == -1) {
            selectedBackgroundColor = ContextCompat.getColor(context, R.color.srg_red_light_a50)
        }
    }
}
