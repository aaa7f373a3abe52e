package ch.srg.srgplayer.common.utils.extension

import ch.srg.dataProvider.integrationlayer.data.remote.Program
import java.util.Calendar
import java.util.Date

fun Date.toCal(): Calendar = Calendar.getInstance().also { it.time = this }

/** Hour of the day (0..23) of [date]. */
fun getDayHours(date: Date): Int = date.toCal().get(Calendar.HOUR_OF_DAY)

/** Ms from this date until [validTo], null without one. */
fun Date.getRemainingTime(validTo: Date?): Long? = validTo?.let { it.time - time }

/** Whether this date lies between [start] and [end]. */
fun Date.isInDate(start: Date, end: Date): Boolean = after(start) && before(end)

/** Elapsed share of the programme at [date], in percent (0..100). */
fun Program.getProgressPercentage(date: Date): Int {
    val duration = endTime.time - startTime.time
    // A zero or negative duration gives 0 instead of dividing by zero; 15 of 60 minutes gives 25,
    // and times outside the programme clamp to 0 or 100.
    return if (duration <= 0) 0 else ((date.time - startTime.time) * 100 / duration).toInt().coerceIn(0, 100)
}
