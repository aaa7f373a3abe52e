/*
 * Turns minute counts into labels from the app's string and plural resources, and two dates into a
 * start-end time range.
 */
package ch.srg.srgplayer.common.utils

import android.content.Context
import ch.srg.srgplayer.common.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Duration and time-range labels; durations below [minimum] minutes are shown as [minimum].
 */
object DurationFormatter {

    /** Short label for thumbnails, e.g. "95 min". */
    @JvmStatic
    fun formatDurationMn(context: Context, minutes: Int, minimum: Int): String =
        context.getString(R.string.DURATION_MN, maxOf(minutes, minimum))

    /** Spelled-out label, e.g. "1 hour 35 minutes". */
    @JvmStatic
    fun formatDurationMinutes(context: Context, minutes: Int, minimum: Int): String {
        // For example, 3 minutes with a minimum of 5 gives 5. Negative input also becomes the
        // minimum.
        val total = maxOf(minutes, minimum)
        val hours = total / 60
        // 95 gives 1 hour and 35 minutes. 120 gives 2 hours with the minutes part dropped. 0 gives
        // only "0 minutes", since hours is 0.
        val rest = total % 60
        val resources = context.resources
        return listOfNotNull(
            if (hours > 0) resources.getQuantityString(R.plurals.HOURS, hours, hours) else null,
            if (rest > 0 || hours == 0) resources.getQuantityString(R.plurals.MINUTES, rest, rest) else null
        ).joinToString(" ")
    }

    /** "20:00 - 21:30". */
    @JvmStatic
    fun formatFromToTime(context: Context, start: Date, end: Date): String {
        // A new format is built on each call because SimpleDateFormat is not thread-safe. The
        // locale is the default at call time.
        val format = SimpleDateFormat("HH:mm", PlayDateFormatter.LOCALE)
        return "${format.format(start)} - ${format.format(end)}"
    }
}
