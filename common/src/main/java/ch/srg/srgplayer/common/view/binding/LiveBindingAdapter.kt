/*
 * Data-binding adapters that show a live programme's state: remaining-time text, a
 * channel-coloured background, a progress bar and an accessibility description. The two
 * remaining-time adapters share the same logic. They read the end time and the current time from
 * the LiveMedia, and fall back to the device clock when the media has no current time of its own.
 * Hours are rounded to the nearest whole hour, and anything under a minute is shown as one minute.
 * Each adapter works only from its arguments, so the calls can come in any order.
 */
package ch.srg.srgplayer.common.view.binding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.data.media.LiveMedia

@BindingAdapter(value = ["live_media"], requireAll = true)
fun setLiveRemainingTime(textView: TextView, liveMedia: LiveMedia?) {
    // A missing end time becomes 0, so the check below fails and the label is hidden.
    val endTime = liveMedia?.endTime?.time ?: 0
    val currentTime = liveMedia?.currentTime ?: System.currentTimeMillis()

    if (endTime > currentTime) {
        val durationInSeconds = ((endTime - currentTime) / 1000).toInt()
        val hours = durationInSeconds / 3600
        var minutes = (durationInSeconds % 3600 / 60)

        // With at least one hour left, the minutes become a half-hour round-up. For 1 h 29 min,
        // 29/30 is 0, so "1 hour" is shown. For 1 h 30 min, 30/30 is 1, so "2 hours" is shown.
        val quantityLabel = if (hours > 0) {
            minutes /= 30
            val hoursValue = minutes + hours
            textView.resources.getQuantityString(R.plurals.HOURS, hoursValue, hoursValue)
        } else {
            // Between 1 and 59 seconds left, the integer division gives 0 minutes, which is raised
            // to 1.
            if (minutes == 0) {
                minutes = 1
            }
            // If less than 1 minutes remaining, print 1 minute
            textView.resources.getQuantityString(R.plurals.MINUTES, minutes, minutes)
        }
        textView.text = textView.resources.getString(R.string.PLAYER_REMAINING_TIME, quantityLabel)
        textView.visibility = View.VISIBLE
    } else {
        textView.text = null
        // INVISIBLE keeps the view's layout space, so the row does not shift when the label
        // appears or disappears.
        textView.visibility = View.INVISIBLE
    }
}

@BindingAdapter(
    value = ["channelData", "isAtLiveEdge"],
    requireAll = true
)
fun setLiveChannelBackgroundColor(
    view: View,
    channelData: ChannelData?,
    isAtLiveEdge: Boolean?
) {
    // Without channel data, the view keeps whatever background it already has.
    if (channelData == null) {
        return
    }

    val cornerRadius = view.resources.getDimension(R.dimen.corner_radius)
    // Change background color depending on player state
    if (isAtLiveEdge == true) {
        // At the live edge, the background is a left-to-right gradient from the channel's first
        // colour to its second.
        val leftToRightGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(channelData.getColor(), channelData.getSecondColor())
        )
        leftToRightGradient.cornerRadius = cornerRadius
        view.background = leftToRightGradient
    } else {
        // RoundRectShape takes an x and a y radius for each of the four corners, so eight values
        // give every corner the same rounding.
        val radius = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        val drawable = ShapeDrawable(RoundRectShape(radius, null, null))
        drawable.paint.color = channelData.getColor()
        view.background = drawable
    }
}

@BindingAdapter(value = ["now_and_next_progress"], requireAll = true)
fun setLiveProgress(progressBar: ProgressBar, nowAndNextDisplayable: LiveMedia?) {
    val startDate = nowAndNextDisplayable?.startTime?.time ?: 0
    val endDate = nowAndNextDisplayable?.endTime?.time ?: 0
    val currentTime = nowAndNextDisplayable?.currentTime ?: System.currentTimeMillis()

    // Progress is a percentage of the programme's span. For start 1000, end 3000 and current 2000,
    // the result is 1000*100/2000 = 50.
    if (startDate > 0 && endDate > 0) {
        if (endDate - startDate > 0) {
            val progress = ((currentTime - startDate) * 100 / (endDate - startDate)).toInt()
            progressBar.progress = progress
            return
        }
    }
    // When the dates are missing or the span is not positive, the bar is shown full.
    progressBar.progress = 100
}

@BindingAdapter("live_media")
fun View.setLiveMediaContentDescription(liveMedia: LiveMedia?) {
    // The description is built from the parent media title and a space, then the live entry's own
    // title, then the remaining time.
    val contentDescription = StringBuilder()
    liveMedia?.media?.let { media ->
        contentDescription.append(media.title)
        contentDescription.append(" ")
    }
    liveMedia?.let { contentDescription.append(it.title) }
    val endTime = liveMedia?.endTime?.time ?: 0
    val currentTime = liveMedia?.currentTime ?: System.currentTimeMillis()
    // Same remaining-time rounding as setLiveRemainingTime. When no time is left, the suffix is
    // simply omitted.
    if (endTime > currentTime) {
        val durationInSeconds = ((endTime - currentTime) / 1000).toInt()
        val hours = durationInSeconds / 3600
        var minutes = (durationInSeconds % 3600 / 60)

        val quantityLabel = if (hours > 0) {
            minutes /= 30
            val hoursValue = minutes + hours
            resources.getQuantityString(R.plurals.HOURS, hoursValue, hoursValue)
        } else {
            if (minutes == 0) {
                minutes = 1
            }
            // If less than 1 minutes remaining, print 1 minute
            resources.getQuantityString(R.plurals.MINUTES, minutes, minutes)
        }
        contentDescription.append(" ")
        contentDescription.append(resources.getString(R.string.PLAYER_REMAINING_TIME, quantityLabel))
    }

    // When liveMedia is null, this sets an empty description.
    this.contentDescription = contentDescription
}
