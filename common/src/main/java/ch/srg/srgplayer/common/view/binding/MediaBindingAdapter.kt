/*
 * Data-binding adapters that turn media metadata into badges, capability indicators, duration
 * labels, date and availability lines, and content descriptions. Each adapter reads only its
 * arguments plus, for capabilities, the stored user preferences. They write straight to the bound
 * view's text, visibility or indicators. getMediaDurationLabel is a plain function shared by the
 * duration adapter. The capability adapter is split into two overloads so layouts can leave out
 * ignoreUserPref.
 */
package ch.srg.srgplayer.common.view.binding

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.srgplayer.common.BasePlayApplication
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.DurationFormatter
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import ch.srg.srgplayer.common.utils.msToDays
import ch.srg.srgplayer.common.utils.msToMinutes
import ch.srg.srgplayer.common.utils.extension.BadgeInfo
import ch.srg.srgplayer.common.utils.extension.badgeInfo
import ch.srg.srgplayer.common.utils.extension.getRemainingTime
import ch.srg.srgplayer.common.utils.extension.hasAudioDescription
import ch.srg.srgplayer.common.utils.extension.hasMultiAudioTrack
import ch.srg.srgplayer.common.utils.extension.hasSubtitles
import ch.srg.srgplayer.common.utils.extension.is360
import ch.srg.srgplayer.common.utils.extension.isPublishedInAdvance
import ch.srg.srgplayer.common.view.media.MediaCapabilitiesView
import ch.srg.srgplayer.common.view.media.MediaItemView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("mediaBadge")
fun TextView.setMediaBadge(displayableMedia: SRGMediaMetadata?) {
    setBadgeInfo(displayableMedia?.badgeInfo(context))
}

fun TextView.setBadgeInfo(badgeInfo: BadgeInfo?) {
    // Without badge info, the view is removed from layout with GONE.
    if (badgeInfo == null) {
        visibility = View.GONE
        return
    }
    this.text = badgeInfo.text
    visibility = View.VISIBLE

    // The existing background drawable is tinted with the badge colour. With no background, only
    // the text changes.
    background?.let {
        it.setTint(badgeInfo.color)
        background = it
    }
}

@BindingAdapter(value = ["media"])
fun MediaCapabilitiesView.setMediaCapabilities(media: Media?) {
    // Layouts that set only "media" get the preference-respecting behaviour.
    setMediaCapabilities(media, false)
}

@BindingAdapter(value = ["media", "ignoreUserPref"], requireAll = true)
fun MediaCapabilitiesView.setMediaCapabilities(media: Media?, ignoreUserPref: Boolean) {
    val userPreferences = BasePlayApplication.get(context).userPreferences
    this.setYouthProtection(media?.youthProtectionColor)
    // The subtitle and audio-description indicators need two things: the media capability, and
    // either ignoreUserPref or the matching user preference. The 360 and bi-channel indicators do
    // not depend on preferences.
    this.setIndicatorSt((ignoreUserPref || userPreferences.userShowSubtitles) && media?.hasSubtitles() == true)
    this.setIndicatorBicanal(media?.hasMultiAudioTrack() == true)
    this.setIndicatorAd((ignoreUserPref || userPreferences.userShowAudioDescription) && media?.hasAudioDescription() == true)
    this.setIndicator360(media.is360)
}


@BindingAdapter(value = ["media", "displayShowTitle"])
fun MediaItemView.setMediaToMediaItemView(media: Media?, displayShowTitle: Boolean?) {
    // A missing displayShowTitle defaults to true. It is assigned before setMedia so the flag is
    // already in place when the media is applied.
    this.displayShowTitle = displayShowTitle ?: true
    setMedia(media)
}

@BindingAdapter(value = ["label"], requireAll = true)
fun MediaItemView.setLabelToMediaItemView(label: String?) {
    setLabel(label)
}

fun getMediaDurationLabel(context: Context, media: SRGMediaMetadata?): String? {
    // Live media and media with a non-positive duration get no label. Otherwise the duration in
    // milliseconds is converted to whole minutes for formatting.
    return if (media != null && media.duration > 0 && !media.isLive) {
        DurationFormatter.formatDurationMn(context, media.duration.msToMinutes().toInt(), 1)
    } else {
        null
    }
}

@BindingAdapter("media_duration")
fun TextView.setMediaDurationMn(media: Media?) {
    val mediaDuration = getMediaDurationLabel(context, media)
    if (TextUtils.isEmpty(mediaDuration)) {
        visibility = View.GONE
    } else {
        text = mediaDuration
        visibility = View.VISIBLE
    }
}

@BindingAdapter("media_time_and_remaining_time")
fun TextView.setMediaTimeAndRemainingTime(mediaMetadata: SRGMediaMetadata?) {
    // Don't display anything if the media is a livestream
    if (mediaMetadata?.isLive == true) {
        visibility = View.GONE
        return
    }
    // The pattern is the localised date format followed by " · HH:mm".
    val dayFormat = SimpleDateFormat(context.getString(R.string.DATE_FORMAT) + " · HH:mm", PlayDateFormatter.LOCALE)

    val mediaInfo = StringBuilder()

    // With null metadata, the text ends up empty but the view is still made visible.
    mediaMetadata?.let { media ->
        if (media.isPublishedInAdvance) {
            mediaInfo.append(context.getString(R.string.IN_ADVANCE))
        } else {
            mediaInfo.append(dayFormat.format(mediaMetadata.date.time))
        }

        val remainingTime = Date().getRemainingTime(media.validTo)
        // An unknown remaining time counts as 0. The "available until" date is appended only when
        // more than three days remain.
        if ((remainingTime ?: 0L).msToDays() > 3) {
            val dateValidToFormat = SimpleDateFormat(
                    "dd.MM.yyyy",
                    Locale.getDefault()
            )
            mediaInfo.append(context.getString(R.string.TIME_SEPARATOR) + context.resources.getString(R.string.AVAILABLE_UNTIL, dateValidToFormat.format(media.validTo!!.time)))
        }
    }

    text = mediaInfo.toString()
    visibility = View.VISIBLE
}

@BindingAdapter(value = ["accessibility_media"], requireAll = true)
fun View.setMediaContentDescription(media: Media?) {
    this.contentDescription = getMediaContentDescription(context, media)
}
