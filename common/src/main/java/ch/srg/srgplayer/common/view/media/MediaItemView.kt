/*
 * Binds a Media to one of four inflated layouts, picked from two XML attributes, and fills the
 * title, subtitle, badge, description, image, blocking overlay, duration, progress and capability
 * indicators. A media's download status and last playback position come as LiveData from
 * repositories reached through the app entry point. These are observed with observeForever while
 * the view is attached, and the observers are removed when it is detached. Binding is keyed on the
 * media urn: setMedia swaps the LiveData sources and rebinds only when the urn changes. Later
 * LiveData emissions update only the progress bar and the subtitle's download state.
 */
package ch.srg.srgplayer.common.view.media

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.mediaplayer.segment.model.BlockingReason
import ch.srg.mediaplayer.utils.UiModeUtils
import ch.srg.srgmediaplayer.fragment.utils.BlockingReasonUtil
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.dagger.appEntryPoint
import ch.srg.srgplayer.common.utils.extension.compact
import ch.srg.srgplayer.common.utils.extension.formatSubtitle
import ch.srg.srgplayer.common.utils.extension.formatSubtitleContentDescription
import ch.srg.srgplayer.common.utils.extension.getProgressPercentage
import ch.srg.srgplayer.common.utils.extension.hasAudioDescription
import ch.srg.srgplayer.common.utils.extension.hasMultiAudioTrack
import ch.srg.srgplayer.common.utils.extension.hasSubtitles
import ch.srg.srgplayer.common.utils.extension.is360
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.view.binding.setDownloadingStateOrDownloadPossible
import ch.srg.srgplayer.common.view.binding.getMediaDurationLabel
import ch.srg.srgplayer.common.view.binding.setMediaBadge
import ch.srg.srgplayer.common.view.binding.setTextOrHideIfEmpty

import com.bumptech.glide.Glide

/**
 * A view to display a media represented by:
 *  image,
 *  title,
 *  subtitle,
 *  duration
 *  and others ...
 */
class MediaItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Supplies the download and user-information repositories that setMedia queries for each newly
     * bound urn.
     */
    private val appEntryPoint = context.appEntryPoint

    /**
     * These values are compared with the integers read from the itemOrientation and
     * representationType attributes.
     */
    companion object {
        private const val ORIENTATION_VERTICAL = 0
        private const val ORIENTATION_HORIZONTAL = 1

        private const val TYPE_LIST = 0
        private const val TYPE_ELEMENT = 1
    }

    /**
     * Passed into the subtitle formatting at bind time, so changing it affects only the next media
     * with a different urn.
     */
    var displayShowTitle = true
    private var imageQuality = ImageSize.SMALL

    /**
     * This block must stay above the findViewById fields, because Kotlin initializes members in
     * textual order and the views exist only after inflation.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.MediaItemView, 0, 0).also {
            try {
                val orientation: Int = it.getInt(R.styleable.MediaItemView_itemOrientation, ORIENTATION_VERTICAL)
                val type: Int = it.getInt(R.styleable.MediaItemView_representationType, TYPE_LIST)
                displayShowTitle = it.getBoolean(R.styleable.MediaItemView_displayShowTitle, true)

                // Adapt image quality depending on the element horizontal or list
                imageQuality = if (type == TYPE_ELEMENT) {
                    ImageSize.MEDIUM
                } else {
                    ImageSize.SMALL
                }

                // Inflate View
                @LayoutRes val layout = when (type) {
                    TYPE_LIST -> if (orientation == ORIENTATION_HORIZONTAL) {
                        R.layout.view_item_media_horizontal
                    } else {
                        R.layout.view_item_media_vertical
                    }
                    TYPE_ELEMENT -> {
                        if (orientation == ORIENTATION_HORIZONTAL) {
                            R.layout.view_item_media_element_horizontal
                        } else {
                            R.layout.view_item_media_element_vertical
                        }
                    }
                    else -> R.layout.view_item_media_vertical
                }

                inflate(context, layout, this)
            } finally {
                it.recycle()
            }
        }
    }

    private val image = findViewById<ImageView>(R.id.media_image)
    private val duration = findViewById<TextView>(R.id.media_duration)
    private val blockingReasonImage = findViewById<ImageView>(R.id.media_blocking_reason_image)
    private val blockingReasonOverlay = findViewById<View>(R.id.media_blocking_overlay)
    private val capabilitiesView = findViewById<MediaCapabilitiesView>(R.id.media_capabilities)
    private val mediaProgress = findViewById<ProgressBar>(R.id.media_progress)
    private val titleView = findViewById<TextView>(R.id.item_media_title)
    private val subtitleView = findViewById<TextView>(R.id.item_media_subtitle)
    private val mediaBadgeView = findViewById<TextView>(R.id.item_media_badge)
    /**
     * These two lookups are typed nullable and only ever used through safe calls, so a layout
     * without these ids still works.
     */
    private val descriptionView = findViewById<TextView?>(R.id.item_media_description)
    private val labelView = findViewById<TextView?>(R.id.item_label)

    /**
     * Observers registered with observeForever are never removed by LiveData itself, so attach and
     * detach are paired to register them and remove them again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObserving()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopObserving()
    }

    /**
     * Each source may be null before any media is bound or after setMedia(null), hence the safe
     * calls.
     */
    private fun stopObserving() {
        mediaDownloadStatus?.removeObserver(observerDownloadStatus)
        progression?.removeObserver(observerProgression)
    }

    /**
     * On TV the download status is never registered, so its observer only runs on other devices.
     */
    private fun startObserving() {
        // We do not observe download changes on android TV
        if (!UiModeUtils.isAndroidTV(context)) {
            mediaDownloadStatus?.observeForever(observerDownloadStatus)
        }
        progression?.observeForever(observerProgression)
    }


    /**
     * Holds the media whose urn decides whether setMedia rebinds. The observers also read it to
     * compute progress and download state.
     */
    private var lastMedia: Media? = null
    private var mediaDownloadStatus: LiveData<Int>? = null
    private var progression: LiveData<Long>? = null

    private val observerDownloadStatus = Observer<Int?> {
        updateDownloadStatus(it)
    }

    private val observerProgression = Observer<Long> {
        updateProgression(it)
    }

    /**
     * Null stops observation, drops the sources and clears the pending Glide request on the image.
     * The other views keep their current content. TextUtils.equals treats a null lastMedia as
     * different, so the first non-null media always binds. lastMedia is assigned before
     * startObserving because LiveData may deliver its current value as soon as an observer is
     * registered, and the observers must compute against the new media.
     */
    fun setMedia(media: Media?) {
        if (media == null) {
            stopObserving()
            lastMedia = null
            mediaDownloadStatus = null
            progression = null
            Glide.with(image).clear(image)
        } else if (!TextUtils.equals(media.urn, lastMedia?.urn)){
            lastMedia = media
            // Observers are removed from the old sources before the references are replaced,
            // otherwise they would stay registered on LiveData that this view can no longer reach.
            stopObserving()
            mediaDownloadStatus = appEntryPoint.downloadRepository.getMediaDownloadStatus(media.urn)
            progression = appEntryPoint.mediaUserInformationRepository.getDisplayableMediaInformation(media.urn).lastPlaybackPosition
            startObserving()

            updateWithMedia(media)
        }
    }

    /**
     * Every field is rewritten from the given media, and a null media clears the title and
     * subtitle. The progress shown here is computed from the playback position LiveData's current
     * value, and updateProgression keeps it current afterwards.
     */
    private fun updateWithMedia(media : Media?) {
        setTitle(media?.title)
        if (media == null || media.isLive) {
            // Don't display subtitle for live show
            setSubtitle(null)
        } else {
            setSubtitle(media.formatSubtitle(context, displayShowTitle))
            // Accessibility - Subtitle content description
            subtitleView.contentDescription = media.formatSubtitleContentDescription(context, displayShowTitle)
        }

        // The subtitle and audio-description preferences are read once per bind. Changing them
        // later does not update a media that is already shown until a media with another urn is
        // bound.
        val userPreferences = BasePlayApplication.get(context).userPreferences

        // A missing percentage falls back to 0, which hides the progress bar.
        setMediaProgress(media?.getProgressPercentage(progression?.value) ?: 0)
        setBlockingReason(media?.blockReason?.name)
        setImageUrl(media?.imageUrl?.decorated(imageQuality))
        setIndicatorSt(userPreferences.userShowSubtitles && media?.hasSubtitles() == true)
        setIndicatorBicanal(media?.hasMultiAudioTrack() == true)
        setIndicatorAd(userPreferences.userShowAudioDescription && media?.hasAudioDescription() == true)
        setIndicator360(media.is360)
        setYouthProtection(media?.youthProtectionColor)
        setDurationLabel(getMediaDurationLabel(context, media))

        mediaBadgeView.setMediaBadge(media)
        this@MediaItemView.descriptionView?.setTextOrHideIfEmpty(media?.getLeadOrDescription())
    }

    /**
     * Only a null lead falls back to the compacted description, so an empty lead is preferred over
     * a present description.
     */
    private fun Media.getLeadOrDescription(): String? {
        return this.lead ?: this.description?.compact()
    }

    private fun updateDownloadStatus(downloadState: Int?) {
        subtitleView.setDownloadingStateOrDownloadPossible(downloadState, lastMedia)
    }

    /**
     * With no media bound, the result is 0 and the bar is hidden.
     */
    private fun updateProgression(playbackPosition: Long) {
        setMediaProgress(lastMedia?.getProgressPercentage(playbackPosition) ?: 0)
    }

    /**
     * Only null hides the subtitle. An empty string keeps the view visible with no text, unlike
     * the hide-if-empty setters used for the duration and label.
     */
    fun setSubtitle(subtitle: String?) {
        subtitleView.visibility = if (subtitle == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        subtitleView.text = subtitle
    }

    /**
     * As with the subtitle, only a null title hides the view.
     */
    fun setTitle(title: String?) {
        titleView.visibility = if (title == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        titleView.text = title
    }

    fun setLabel(label: String?) {
        labelView?.setTextOrHideIfEmpty(label)
    }

    fun setYouthProtectionColor(@ColorInt color: Int) {
        capabilitiesView.setYouthProtectionColor(color)
    }

    fun setYouthProtection(type: YouthProtectionColor?) {
        capabilitiesView.setYouthProtection(type)
    }

    fun setImageUrl(url: String?) {
        // Glide is tied to the image view and loads a bitmap without a transition animation.
        Glide.with(image).asBitmap().dontAnimate().load(url).into(image)
    }

    /**
     * The same rule as the legacy view applies: an empty reason, or a reason classified as a start
     * date or end date, hides both the overlay and the icon.
     */
    fun setBlockingReason(blockReason: String?) {
        if (blockReason.isNotEmpty() && !BlockingReason.isEndDate(blockReason) && !BlockingReason.isStartDate(blockReason)) {
            blockingReasonImage.setImageDrawable(ContextCompat.getDrawable(context, BlockingReasonUtil.getDrawableRes(blockReason)))
            blockingReasonOverlay.visibility = VISIBLE
            blockingReasonImage.visibility = VISIBLE
        } else {
            blockingReasonOverlay.visibility = GONE
            blockingReasonImage.visibility = GONE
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
     * Zero hides the bar, while a value like 42 is set as is and shown. This method is used both
     * at bind time and by the progression observer.
     */
    fun setMediaProgress(@IntRange(from = 0, to = 100) progress: Int) {
        if (progress == 0) {
            mediaProgress.progress = 0
            mediaProgress.visibility = View.GONE
        } else {
            mediaProgress.progress = progress
            mediaProgress.visibility = View.VISIBLE
        }
    }
}
