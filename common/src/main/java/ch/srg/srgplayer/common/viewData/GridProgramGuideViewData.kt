/*
 * create sorts each channel's programmes by start and picks one window for every row. The window
 * starts at midnight or at the earliest start, rounded down onto the 30-minute grid counted from
 * midnight. It ends at midnight plus 24 hours or at the last programme end, whichever is later.
 * The time line slices that window into 30-minute slots, and each row walks its programmes,
 * filling holes with gaps.
 */
package ch.srg.srgplayer.common.viewData

import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.model.PlayProgramGuide
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The guide of one day laid out as a grid: a time line and, per channel, a row of programmes and gaps, all from the
 * same start (midnight, or earlier for a programme begun the evening before) to the same end.
 */
class GridProgramGuideViewData(
    val channels: List<PlayChannel>,
    val timeLine: List<ProgramGuideItem>,
    private val rows: Map<String, List<ProgramGuideItem>>
) {
    /**
     * Also true when there are no channels at all.
     */
    val isEmpty: Boolean
        get() = rows.values.none { row -> row.any { it is ProgramGridItem } }

    fun getProgramForChannel(channel: PlayChannel): List<ProgramGuideItem> = rows[channel.urn].orEmpty()

    companion object {
        private val TIME_LINE_STEP = TimeUnit.MINUTES.toMillis(30)

        /** The index of the item running at [date], or -1. */
        fun getPosition(list: List<ProgramGuideItem>, date: Date): Int =
            list.indexOfFirst { !date.before(it.startTime) && date.before(it.endTime) }

        fun create(guide: PlayProgramGuide, day: Date): GridProgramGuideViewData {
            // Midnight in the device's default time zone.
            val midnight = Calendar.getInstance().apply {
                time = day
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            val programs = guide.channels.associate { it.urn to guide.getProgramsForChannel(it.urn).orEmpty().sortedBy { p -> p.startTime } }
            val all = programs.values.flatten()
            val firstStart = minOf(midnight, all.minOfOrNull { it.startTime.time } ?: midnight)
            // Example: a first start at 23:10 the day before gives firstStart − midnight = −50
            // min; floorMod by 30 min gives 10, so start is 23:00.
            val start = firstStart - Math.floorMod(firstStart - midnight, TIME_LINE_STEP)
            val end = maxOf(midnight + TimeUnit.DAYS.toMillis(1), all.maxOfOrNull { it.endTime.time } ?: 0L)
            // With end at 00:45 the next day, the last slot starts at 00:30 and ends at 01:00,
            // past end.
            val timeLine = (start until end step TIME_LINE_STEP).map { ProgramTimeLine(Date(it), Date(it + TIME_LINE_STEP)) }
            return GridProgramGuideViewData(guide.channels, timeLine, programs.mapValues { row(it.value, start, end) })
        }

        private fun row(programs: List<PlayProgram>, start: Long, end: Long): List<ProgramGuideItem> {
            val row = ArrayList<ProgramGuideItem>()
            var time = start
            for (program in programs) {
                // A programme starting before the row's current end overlaps the previous
                // programme and is dropped.
                if (program.startTime.time < time) continue
                if (program.startTime.time > time) row.add(ProgramGap(Date(time), program.startTime))
                row.add(ProgramGridItem(program))
                time = program.endTime.time
            }
            if (time < end) row.add(ProgramGap(Date(time), Date(end)))
            return row
        }
    }
}
