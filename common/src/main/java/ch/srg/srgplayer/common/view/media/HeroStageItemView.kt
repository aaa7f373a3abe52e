package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.extension.formatSubtitle
import ch.srg.srgplayer.common.view.binding.getMediaDurationLabel
import ch.srg.srgplayer.common.view.binding.setMediaBadge
import com.bumptech.glide.Glide

/** One page of the hero stage: the media's large image with its badge, title, show and duration over it. */
class HeroStageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    init {
        // Inflation must come before the findViewById initialisers below, which run in declaration
        // order.
        View.inflate(context, R.layout.view_item_herostage, this)
    }

    private val image: ImageView = findViewById(R.id.media_item_image)
    private val badge: TextView = findViewById(R.id.item_media_badge)
    private val title: TextView = findViewById(R.id.media_title)
    private val subtitle: TextView = findViewById(R.id.show_title_and_time)
    private val duration: TextView = findViewById(R.id.duration)
    /**
     * dp to px: 48 dp at density 2.0 gives 96 px, truncated toward zero.
     */
    private val textMargin = (TEXT_MARGIN_DP * resources.displayMetrics.density).toInt()

    fun setMedia(media: Media?) {
        title.text = media?.title
        subtitle.text = media?.formatSubtitle(context, true)
        duration.text = getMediaDurationLabel(context, media)
        badge.setMediaBadge(media)
        // dontAnimate makes the image appear without Glide's transition.
        Glide.with(image).asBitmap().dontAnimate().load(media?.imageUrl?.decorated(ImageSize.LARGE)).into(image)
    }

    /** Moves the texts inwards by [margin] px on both sides, so they stay visible when the page is wider than the screen. */
    fun setHeroStageMargin(margin: Int) {
        // Both guidelines get the base margin plus the extra: 0 gives 48 dp per side, and 20 px at
        // density 2 gives 116 px.
        findViewById<Guideline>(R.id.guideline_margin_start).setGuidelineBegin(textMargin + margin)
        findViewById<Guideline>(R.id.guideline_margin_end).setGuidelineEnd(textMargin + margin)
    }

    companion object {
        /** The texts' margin of view_item_herostage. */
        private const val TEXT_MARGIN_DP = 48
    }
}

@BindingAdapter("media")
fun setMediaToHeroStageItemView(view: HeroStageItemView, media: Media?) {
    view.setMedia(media)
}
