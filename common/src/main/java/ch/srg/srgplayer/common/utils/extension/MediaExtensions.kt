package ch.srg.srgplayer.common.utils.extension

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Presentation
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.media.MediaCapabilities
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The colour is a packed ARGB int, not a resource id.
 */
data class BadgeInfo(val text: String, @ColorInt val color: Int)

/** A live media gets the red "Live" badge; other media none. */
fun SRGMediaMetadata.badgeInfo(context: Context): BadgeInfo? =
    if (isLive) BadgeInfo(context.getString(R.string.LIVE_PLAYER_INDICATOR), ContextCompat.getColor(context, R.color.srg_red_light)) else null

/** Broadcast later than now but already available. */
val SRGMediaMetadata.isPublishedInAdvance: Boolean
    get() = date.after(Date())

fun Media.hasSubtitles(): Boolean = MediaCapabilities.hasSubtitle(getSubtitleVariants())

/**
 * This and hasMultiAudioTrack both inspect the audio variants, not the subtitle ones.
 */
fun Media.hasAudioDescription(): Boolean = MediaCapabilities.hasAudioDescription(getAudioVariants())

fun Media.hasMultiAudioTrack(): Boolean = MediaCapabilities.hasMultiAudioTrack(getAudioVariants())

/**
 * A null media and any presentation other than VIDEO_360 give false.
 */
val Media?.is360: Boolean
    get() = this?.presentation == Presentation.VIDEO_360

/** Played share in percent (0..100) of a position in ms; 0 without a position or a duration. */
fun Media.getProgressPercentage(position: Long?): Int =
    if (position == null || duration <= 0) 0 else (position * 100 / duration).toInt().coerceIn(0, 100)

/** "Show title · 03.06.2024" (the show title only when asked and different from the media title). */
fun Media.formatSubtitle(context: Context, displayShowTitle: Boolean): String =
    subtitleParts(displayShowTitle, SimpleDateFormat(context.getString(R.string.DATE_FORMAT), PlayDateFormatter.LOCALE).format(date))
        .joinToString(context.getString(R.string.TIME_SEPARATOR))

/** As [formatSubtitle], with the day spelled out for screen readers. */
fun Media.formatSubtitleContentDescription(context: Context, displayShowTitle: Boolean): String =
    subtitleParts(displayShowTitle, PlayDateFormatter(context, 7).format(date.time)).joinToString(", ")

/**
 * The show title comes first, then the date. The title is dropped when not asked for, missing, or
 * equal to the media title, leaving the date alone.
 */
private fun Media.subtitleParts(displayShowTitle: Boolean, date: String): List<String> =
    listOfNotNull(show?.title?.takeIf { displayShowTitle && it != title }, date)
