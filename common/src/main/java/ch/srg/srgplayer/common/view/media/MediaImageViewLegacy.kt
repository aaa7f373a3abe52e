/*
 * Shows a media image in a legacy layout, with a duration label, a blocking-reason overlay, a
 * playback progress bar and capability indicators that are delegated to a nested
 * MediaCapabilitiesView. The layout is inflated first, then the child views are looked up, then
 * XML attributes are applied through the same public setters callers use later. In layout previews
 * a fixed state is forced after the attributes are applied.
 */
package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout

import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.mediaplayer.segment.model.BlockingReason
import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty

import com.bumptech.glide.Glide

/**
 * A view to display a media image and the capabilities.
 */
class MediaImageViewLegacy @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Kotlin runs initializers in textual order, so this inflation has to stay above the
     * findViewById fields below, otherwise they would look up views that do not exist yet.
     */
    init {
        inflate(context, R.layout.view_media_image_legacy, this)
    }

    private val image = findViewById<ImageView>(R.id.media_image)
    private val duration = findViewById<TextView>(R.id.media_duration)
    private val blockingReasonDescription = findViewById<TextView>(R.id.media_blocking_reason_description)
    private val blockingReasonOverlay = findViewById<View>(R.id.media_blocking_overlay)
    private val capabilitiesView = findViewById<MediaCapabilitiesView>(R.id.media_capabilities)
    private val mediaProgress = findViewById<ProgressBar>(R.id.media_progress)

    init {
        // Every setter is applied once from XML, so a value absent from the layout still resets
        // its view: no URL, colour 0, no blocking reason, no duration and all four indicators off.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediaImageViewLegacy, 0, 0)
        try {
            setImageUrl(typedArray.getString(R.styleable.MediaImageViewLegacy_imageUrl))
            setYouthProtectionColor(typedArray.getInt(R.styleable.MediaImageViewLegacy_youthProtectionColor, 0))
            setBlockingReason(typedArray.getString(R.styleable.MediaImageViewLegacy_blockingReason))
            setDurationLabel(typedArray.getString(R.styleable.MediaImageViewLegacy_durationLabel))
            setIndicatorAd(typedArray.getBoolean(R.styleable.MediaImageViewLegacy_indicatorAd, false))
            setIndicatorSt(typedArray.getBoolean(R.styleable.MediaImageViewLegacy_indicatorSt, false))
            setIndicatorBicanal(typedArray.getBoolean(R.styleable.MediaImageViewLegacy_indicatorBicanal, false))
            setIndicator360(typedArray.getBoolean(R.styleable.MediaImageViewLegacy_indicator360, false))
        } finally {
            // Recycling sits in finally so the TypedArray is released even when a setter throws.
            typedArray.recycle()
        }

        // In layout previews the XML values are overridden by an empty image, the RED youth
        // protection and no blocking reason, so the preview shows the same state every time.
        if (isInEditMode) {
            setImageUrl(null)
            setYouthProtection(YouthProtectionColor.RED)
            setBlockingReason(null)
        }
    }

    fun setYouthProtectionColor(@ColorInt color: Int) {
        capabilitiesView.setYouthProtectionColor(color)
    }

    fun setYouthProtection(type: YouthProtectionColor?) {
        capabilitiesView.setYouthProtection(type)
    }

    fun setImageUrl(url : String?) {
        // A null URL still goes through Glide, which then shows no loaded image.
        Glide.with(context).load(url).into(image)
    }

    /**
     * The overlay is shown only for a reason that passes isNotEmpty and that BlockingReason does
     * not classify as an end-date or start-date reason. Any other value hides both the overlay and
     * the description. With addTextDescription false, only the top drawable is replaced and the
     * existing text is left untouched.
     */
    fun setBlockingReason(blockReason: String?, addTextDescription: Boolean = false) {
        if (blockReason.isNotEmpty() && !BlockingReason.isEndDate(blockReason) && !BlockingReason.isStartDate(blockReason)) {
            if (addTextDescription) {
                blockingReasonDescription.setText(BlockingReasonUtil.getDescription(blockReason, context))
            }

            @DrawableRes val drawableRes : Int = BlockingReasonUtil.getDrawableRes(blockReason)

            // The icon is drawn above the description text as its top compound drawable, so both
            // are shown or hidden together as one view.
            blockingReasonDescription.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)

            blockingReasonOverlay.visibility = VISIBLE
            blockingReasonDescription.visibility = VISIBLE
        } else {
            blockingReasonOverlay.visibility = GONE
            blockingReasonDescription.visibility = GONE
        }
    }

    fun setDurationLabel(duration: String?) {
        this.duration.setTextOrHideIfEmpty(duration)
    }

    fun setIndicatorSt(enable: Boolean) {
        capabilitiesView.setIndicatorSt(enable)
    }

    fun setIndicatorBicanal(enable: Boolean) {
        capabilitiesView.setIndicatorBicanal(enable)
    }

    fun setIndicatorAd(enable: Boolean) {
        capabilitiesView.setIndicatorAd(enable)
    }

    fun setIndicator360(enable: Boolean) {
        capabilitiesView.setIndicator360(enable)
    }

    /**
     * Zero hides the bar instead of showing it empty, while any other value, for example 42, is
     * set as is and makes the bar visible. The value is not clamped here.
     */
    fun setMediaProgress(@IntRange(from = 0, to = 100) progress : Int) {
        if (progress == 0) {
            mediaProgress.progress = 0
            mediaProgress.visibility = View.GONE
        } else {
            mediaProgress.progress = progress
            mediaProgress.visibility = View.VISIBLE
        }
    }
}
