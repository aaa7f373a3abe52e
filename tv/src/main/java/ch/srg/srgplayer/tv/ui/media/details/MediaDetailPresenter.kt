/*
 * Sets up the full-width details overview row for a media item. MediaDescriptionPresenter draws
 * the description, and an inline logo presenter inflates the media image layout. The init block
 * sets the row and action colours and start alignment before any row is laid out. onLayoutLogo
 * then positions the logo on every layout by rewriting its margins for the current alignment mode
 * and row state.
 */
package ch.srg.srgplayer.tv.ui.media.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.leanback.widget.DetailsOverviewLogoPresenter
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter
import ch.srg.srgplayer.tv.R

class MediaDetailPresenter(context: Context) : FullWidthDetailsOverviewRowPresenter(
    MediaDescriptionPresenter(),
    object : DetailsOverviewLogoPresenter() {
        override fun onCreateView(parent: ViewGroup): View {
            val inflater = LayoutInflater.from(parent.context)
            return inflater.inflate(R.layout.media_detail_image_view, parent, false)
        }
    }
) {
    init {
        backgroundColor =
            ContextCompat.getColor(context, R.color.srg_grey_16)
        actionsBackgroundColor = ContextCompat.getColor(context, R.color.srg_grey_23)

        alignmentMode = ALIGN_MODE_START
    }

    override fun onLayoutLogo(
        viewHolder: ViewHolder,
        oldState: Int,
        logoChanged: Boolean
    ) {
        // The superclass layout is not called, so the margins set here alone decide where the logo
        // sits.
        val logoView = viewHolder.logoViewHolder.view
        val lp = (logoView.layoutParams as ViewGroup.MarginLayoutParams)

        when (alignmentMode) {
            ALIGN_MODE_START -> {
                lp.marginStart = logoView.resources
                    .getDimensionPixelSize(R.dimen.lb_details_v2_logo_margin_start)
            }
            // In middle mode the logo is pulled left of the details left edge by its own width.
            // Start and any other mode use the standard logo start margin.
            ALIGN_MODE_MIDDLE -> {
                lp.marginStart = logoView.resources
                    .getDimensionPixelSize(R.dimen.lb_details_v2_left) - lp.width
            }
            else -> {
                lp.marginStart = logoView.resources
                    .getDimensionPixelSize(R.dimen.lb_details_v2_logo_margin_start)
            }
        }

        val actionsHeight: Int = logoView.resources
            .getDimensionPixelSize(R.dimen.lb_details_v2_actions_height)
        val blankHeight: Int = logoView.resources
            .getDimensionPixelSize(R.dimen.lb_details_v2_blank_height)

        // In half state the logo sits below the blank area, the actions bar, the description top
        // margin and an extra alignment offset. In full state it is centred on the middle of the
        // actions bar, for example blankHeight 200, height 101 and actionsHeight 80 give 200 - 50
        // + 40 = 190 with integer division. Any other state puts it at the top.
        when (viewHolder.state) {
            STATE_HALF -> {
                lp.topMargin = blankHeight + actionsHeight + logoView.resources
                    .getDimensionPixelSize(R.dimen.lb_details_v2_description_margin_top) +
                    logoView.resources.getDimensionPixelSize(R.dimen.image_media_detail_font_margin_alignment)
            }
            STATE_FULL -> {
                lp.topMargin = blankHeight - (lp.height) / 2 + actionsHeight / 2
            }
            else -> {
                lp.topMargin = 0
            }
        }
        // Assigning the params back makes the view request a new layout with the changed margins.
        logoView.layoutParams = lp
    }
}
