/*
 * A card showing what is currently on air for a live Media: image, title, channel logo, progress
 * bar, remaining time and a blocking overlay. setLiveMedia builds a LiveMediaWatcher for the media
 * and observes its liveMedia LiveData with observeForever. Each emitted LiveMedia redraws the card
 * through updateWithMedia. That observer is not bound to a lifecycle, so it is removed on detach,
 * added again on attach, and moved off the old LiveData whenever the media changes. The
 * constructor picks a horizontal or vertical layout once from an XML attribute. The top-level
 * binding adapter exposes setLiveMedia as the "media" attribute.
 */
package ch.srg.srgplayer.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.mediaplayer.segment.model.BlockingReason
import ch.srg.srgmediaplayer.fragment.views.BlockingReasonImageView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.media.LiveMedia
import ch.srg.srgplayer.common.model.LiveMediaWatcher
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.view.binding.setLiveMediaContentDescription

import com.bumptech.glide.Glide

/**
 * A View displaying a live [Media].
 */
class LiveItemView : ConstraintLayout {

    /**
     * Views are looked up lazily because property initializers run before the constructor body
     * inflates the layout, when findViewById would still find nothing.
     */
    private val liveMediaImageView by lazy { findViewById<ImageView>(R.id.item_live_image) }
    private val channelLogoView by lazy { findViewById<ImageView>(R.id.item_live_channel_logo) }
    private val channelTitleView by lazy { findViewById<TextView>(R.id.item_live_channel_title) }
    private val channelTimeView by lazy { findViewById<TextView>(R.id.item_live_time) }
    private val blockingOverlayView by lazy { findViewById<FrameLayout>(R.id.item_live_blocking_overlay) }
    private val blockReasonImageView by lazy { findViewById<BlockingReasonImageView>(R.id.item_live_block_reason_image) }
    private val liveProgressView by lazy { findViewById<ProgressBar>(R.id.item_live_media_progress) }

    /**
     * The Media last passed to setLiveMedia; an equal media set again does not rebuild the
     * watcher.
     */
    private var lastMedia: Media? = null
    private var liveMedia: LiveData<LiveMedia>? = null
    private var liveMediaWatcher: LiveMediaWatcher? = null
    /**
     * A single observer instance, so it can be removed from whichever LiveData it was added to.
     */
    private val observer = Observer<LiveMedia> { media -> updateWithMedia(media) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Pick the layout from the orientation XML attribute.
        context.obtainStyledAttributes(attrs, R.styleable.LiveItemView, 0, 0).apply {
            try {
                // Any value other than ORIENTATION_HORIZONTAL falls back to the vertical layout.
                val orientation = getInt(R.styleable.LiveItemView_itemOrientation, ORIENTATION_VERTICAL)
                inflate(context, if (orientation == ORIENTATION_HORIZONTAL) R.layout.view_item_live_inside else R.layout.view_item_live_vertical, this@LiveItemView)
            } finally {
                recycle()
            }
        }
    }

    fun setLiveMedia(media: Media?) {
        // Null stops observing, drops the watcher and resets every view to its empty state.
        if (media == null) {
            this.liveMedia?.removeObserver(observer)
            this.lastMedia = null
            this.liveMedia = null
            this.liveMediaWatcher = null
            updateWithMedia(null)
            updateWithChannel(null)
        } else if (lastMedia != media) {
            lastMedia = media
            this.liveMedia?.removeObserver(observer)
            val appEntryPoint = context.getAppEntryPoint()
            val liveMediaWatcher = LiveMediaWatcher(media, appEntryPoint.ilService)
            this.liveMediaWatcher = liveMediaWatcher
            this.liveMedia = liveMediaWatcher.liveMedia
            // observeForever keeps delivering until removeObserver, which onDetachedFromWindow and
            // the next setLiveMedia call perform.
            liveMedia!!.observeForever(observer)
            updateWithChannel(media.channel)
        }
    }

    private fun updateWithMedia(media: LiveMedia?) {
        channelTitleView.text = media?.title
        updateProgress(media)
        setLiveMediaContentDescription(media)

        Glide
            .with(context.applicationContext)
            .load(media?.imageUrl?.decorated(ImageSize.SMALL))
            .centerCrop()
            .into(liveMediaImageView)
        // The block reason is passed on by enum name; a null media or null reason gives null.
        val blockReason = media?.blockReason?.name
        setBlockReasonVisibility(blockReason)
        setLiveRemainingTime(media)
    }

    private fun setBlockReasonVisibility(blockReason: String?) {
        // No reason, or a start-date or end-date reason, hides the overlay, but the reason still
        // goes to the image view.
        if (blockReason.isNullOrEmpty() || BlockingReason.isStartDate(blockReason) || BlockingReason.isEndDate(blockReason)) {
            blockingOverlayView.visibility = View.GONE
        } else {
            blockingOverlayView.visibility = View.VISIBLE
        }
        blockReasonImageView.blockReason = blockReason
    }

    private fun updateWithChannel(channel: Channel?) {
        if (channel != null) {
            val radioChannelRepository = context.getAppEntryPoint().getRadioChannelRepository()
            // The logo is a local drawable resource chosen per channel; a null channel instead
            // clears any Glide request on the logo view.
            channelLogoView.setImageResource(radioChannelRepository.getChannelIcon(channel))
        } else {
            Glide.with(channelLogoView).clear(channelLogoView)
        }
    }

    private fun updateProgress(media: LiveMedia?) {
        // Missing times become 0 and a missing current time falls back to the device clock; e.g.
        // start 10:00, end 11:00, now 10:15 gives 25. With no start time or a non-positive
        // duration the bar shows 100.
        val startTime = media?.startTime?.time ?: 0L
        val endTime = media?.endTime?.time ?: 0L
        val currentTime = media?.currentTime ?: System.currentTimeMillis()
        if (startTime > 0 && endTime - startTime > 0) {
            liveProgressView.progress = ((currentTime - startTime)*100 / (endTime - startTime)).toInt()
        } else {
            liveProgressView.progress = 100
        }
    }

    private fun setLiveRemainingTime(liveMedia: LiveMedia?) {
        val endTime = liveMedia?.endTime?.time ?: 0L
        val currentTime = liveMedia?.currentTime ?: System.currentTimeMillis()

        if (endTime > currentTime) {
            @Suppress("UNUSED_VARIABLE")
            var remainingHour = 0
            var remainingMinute = 0
            // Example: 5,400,000 ms left gives 5400 s, so 1 hour with 30 minutes left over, which
            // rounds up to 2 hours; 30 s left gives 0 minutes, shown as 1 minute.
            var timeLeftInSec = ((endTime - currentTime) / 1000).toInt()
            var remainingTimeStr: String

            remainingHour = timeLeftInSec / 3600
            timeLeftInSec %= 3600
            remainingMinute = timeLeftInSec / 60
            if (remainingHour > 0) { // at least one hour
                // round to the nearest hour
                remainingHour += remainingMinute / 30
                remainingTimeStr =
                    resources.getQuantityString(R.plurals.HOURS, remainingHour, remainingHour)
            } else {
                // Less than one hour left: no rounding, but show at least one minute
                if (remainingMinute == 0) {
                    remainingMinute = 1
                }
                remainingTimeStr =
                    resources.getQuantityString(R.plurals.MINUTES, remainingMinute, remainingMinute)
            }

            channelTimeView.text = resources.getString(R.string.PLAYER_REMAINING_TIME, remainingTimeStr)

            channelTimeView.visibility = View.VISIBLE
        } else {
            // With no end time, or one already past, the label is emptied but kept INVISIBLE so
            // the layout does not shift.
            channelTimeView.text = null
            channelTimeView.visibility = View.INVISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes updates for a media set before the view was detached.
        liveMedia?.observeForever(observer)
    }

    override fun onDetachedFromWindow() {
        liveMedia?.removeObserver(observer)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ORIENTATION_HORIZONTAL = 1
        private const val ORIENTATION_VERTICAL = 0
    }

}

/**
 * Lets data binding layouts set the media with a "media" attribute, which delegates to
 * setLiveMedia.
 */
@BindingAdapter("media")
fun LiveItemView.setMediaToLiveItemView(media: Media?) = setLiveMedia(media)
