/*
 * Data-binding adapters that turn schedule programs, channels and media into view state: thumbnail
 * and bar progress, duration/production/genre lines, season and episode labels, live badges, time
 * ranges, widths and accessibility text. Progress values are percentages that the extension
 * functions compute from a reference date or a playback position. The text-building adapters add a
 * separator only after earlier content, and they hide the view when the result is blank. Each
 * adapter reads only its arguments and the view's resources, so the binding order does not matter.
 */
package ch.srg.srgplayer.common.view.binding

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.utils.DurationFormatter
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import ch.srg.srgplayer.common.utils.msToMinutes
import ch.srg.srgplayer.common.utils.extension.BadgeInfo
import ch.srg.srgplayer.common.utils.extension.badgeInfo
import ch.srg.srgplayer.common.utils.extension.getProgressPercentage
import ch.srg.srgplayer.common.utils.extension.isInDate
import ch.srg.srgplayer.common.view.media.MediaImageViewLegacy

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("program", "media", "nowDate", "progress")
fun setProgramDescriptionImage(
    mediaImageView: MediaImageViewLegacy, inputProgram: PlayProgram?, inputMedia: Media?,
    nowDate: Date?, inputPosition: Long?
) {
    // Without a program the view's previous image, progress and blocking state stay as they were.
    inputProgram ?: return
    val progress = when {
        // Priority to nowDate
        (nowDate != null) && inputProgram.isInDate(nowDate) -> inputProgram.getProgressPercentage(nowDate)
        // Then try to set inputMedia position and duration
        (inputMedia != null) && (inputPosition != null) -> inputMedia.getProgressPercentage(inputPosition)
        // Then finally no progress
        else -> 0
    }
    mediaImageView.setImageUrl(inputProgram.imageUrl?.decorated(ImageSize.MEDIUM))
    mediaImageView.setMediaProgress(progress)
    // The blocking name is null when there is no media or the media has no block reason.
    mediaImageView.setBlockingReason(inputMedia?.blockReason?.name, true)
}

@BindingAdapter("program_duration_and_attributes")
fun setProgramDurationAndAttributes(textView: TextView, program: PlayProgram?) {
    // Example: duration label D, country "CH", year 2020 and genre "Drama" give "D<sep>CH
    // 2020<sep>Drama".
    val text = StringBuilder()

    val separator = textView.context.getString(R.string.TIME_SEPARATOR)
    val durationLabel = getProgramDurationLabel(textView.context, program)
    if (durationLabel != null) {
        text.append(durationLabel)
    }
    // Either value alone is enough.
    if (program?.productionYear != null || program?.productionCountry != null) {
        // A separator is added only when something precedes it, so a missing duration leaves no
        // leading separator.
        if (text.isNotBlank()) {
            text.append(separator)
        }
        text.append(listOfNotNull(program?.productionCountry, program?.productionYear).joinToString(" "))
    }
    if (program?.genre != null) {
        if (text.isNotBlank()) {
            text.append(separator)
        }
        text.append(program?.genre)
    }
    val textValue = text.toString()
    textView.text = textValue
    // A blank result hides the view, so a program with no details takes no space.
    textView.isVisible = textValue.isNotBlank()
}

@BindingAdapter("program_season_and_episode")
fun setProgramSeasonAndEpisode(textView: TextView, program: PlayProgram?) {
    val text = StringBuilder()

    // A null or non-positive number counts as absent, so season 2 with episode 0 yields only the
    // season label.
    val seasonNumber = program?.seasonNumber ?: 0
    if (seasonNumber > 0) {
        text.append(textView.resources.getString(R.string.SEASON_NB, seasonNumber))
    }
    val episodeNumber = program?.episodeNumber ?: 0
    if (episodeNumber > 0) {
        if (text.isNotBlank()) {
            text.append(textView.context.getString(R.string.TIME_SEPARATOR))
        }
        text.append(textView.resources.getString(R.string.EPISODE_NB, episodeNumber))
    }
    val textValue = text.toString()
    textView.text = textValue
    textView.isVisible = textValue.isNotBlank()
}

private fun getProgramDurationLabel(context: Context, program: PlayProgram?): String? {
    program ?: return null
    // The span is in milliseconds. For example, 5,400,000 ms gives 90 minutes for the formatter.
    // An end time that is not after the start yields null and no label.
    val diff: Long = program.endTime.time - program.startTime.time
    return if (diff > 0) {
        DurationFormatter.formatDurationMinutes(context, diff.msToMinutes().toInt(), 1)
    } else {
        null
    }
}

@BindingAdapter("programBadge", "mediaBadge")
fun setProgramBadge(textView: TextView, programBadge: PlayProgram?, displayableMedia: SRGMediaMetadata?) {
    val context = textView.context

    // Media wins only when it is a Media instance. Other metadata types fall through to the
    // program's badge.
    val badgeInfo = when {
        displayableMedia is Media -> displayableMedia.badgeInfo(context)
        programBadge != null -> programBadge.badgeInfo(context)
        else -> null
    }
    textView.setBadgeInfo(badgeInfo)
}

private fun PlayProgram.badgeInfo(context: Context): BadgeInfo? {
    // The badge checks the wall-clock time at bind time, so it does not change when the program
    // starts or ends unless the view is rebound.
    val date = Date()

    return when {
        date.isInDate(startTime, endTime) -> BadgeInfo(
                context.getString(R.string.LIVE_PLAYER_INDICATOR),
                ContextCompat.getColor(context, R.color.srg_red_light)
        )
        else -> null
    }
}

@BindingAdapter("program_time")
fun setProgramTime(textView: TextView, program: Program?) {
    // The text is cleared first, so a null program shows nothing instead of text left from a
    // recycled view.
    textView.text = null
    if (program != null) {
        textView.text = DurationFormatter.formatFromToTime(textView.context, program.startTime, program.endTime)
    }
}

@BindingAdapter("program_from_to")
fun setPlayProgramTime(textView: TextView, program: PlayProgram?) {
    textView.text = null
    if (program != null) {
        textView.text = DurationFormatter.formatFromToTime(textView.context, program.startTime, program.endTime)
    }
}

@BindingAdapter("programDetailsTime")
fun setProgramDetailsTime(textView: TextView, program: PlayProgram?) {
    // Unlike the from-to adapters, a null program leaves the previous text in place.
    program ?: return
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateFormat = PlayDateFormatter(textView.context, 7)
    // This produces text such as "20:00 - 21:30 · " followed by the formatted start date.
    textView.text = "${timeFormat.format(program.startTime)} - ${timeFormat.format(program.endTime)} · ${dateFormat.format(program.startTime.time)}"

}

@BindingAdapter("program", "date")
fun setProgramProgress(progressBar: ProgressBar, program: Program?, date: Date?) {
    when {
        // The bar is hidden when either input is missing or the date falls outside the program's
        // span.
        date == null || program == null -> progressBar.isVisible = false
        date.isInDate(program.startTime, program.endTime) -> {
            // The maximum matches the percentage scale returned by getProgressPercentage.
            progressBar.max = 100
            progressBar.progress = program.getProgressPercentage(date)
            progressBar.isVisible = true
        }
        else -> progressBar.isVisible = false
    }
}

@BindingAdapter("program_width")
fun setProgramItemLayoutWidth(view: View, width: Number) {
    val layoutParams = view.layoutParams
    // toInt truncates fractions, so 120.7 becomes 120. Assigning layoutParams back makes the view
    // lay out again.
    layoutParams.width = width.toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter("timelineTime")
fun setProgramTimelineTime(textView: TextView, date: Date) {
    textView.text = PlayDateFormatter(textView.context, 9).format(date.time)
}

@BindingAdapter("program_content_description", "channel_content_description")
fun setProgramContentDescription(view: View, program: Program?, channel: Channel?) {
    when {
        program != null -> {
            val formatter = PlayDateFormatter(view.context, 9)

            val startString = formatter.format(program.startTime.time)
            val endString = formatter.format(program.endTime.time)

            val contentDescription = view.resources.getString(R.string.PROGRAM_CONTENT_DESCRIPTION, program.title, startString, endString)
            view.contentDescription = contentDescription
        }
        channel != null -> view.contentDescription = channel.title
    }
}

@BindingAdapter("channel_text")
fun setChannelTextIfPlaceholder(textView: TextView, channel: PlayChannel?) {
    channel ?: return

    // The title acts as a placeholder and shows only when the channel has no image URL.
    val hasImage = channel.imageUrl != null
    textView.isVisible = !hasImage
    textView.text = channel.title
}
