package ch.srg.srgplayer.common.viewData

import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideUtils
import java.util.Date

/**
 * A cell of the TV guide grid, as wide as the time it spans.
 */
sealed class ProgramGuideItem {
    abstract val startTime: Date
    abstract val endTime: Date

    /**
     * Computed on each access from the current times. The argument is end minus start in
     * milliseconds, so 20:00 to 20:30 passes 1 800 000 to the conversion.
     */
    val width: Float
        get() = GridTvGuideUtils.convertTimeToPixel(endTime.time - startTime.time)
}

/** A programme of a channel. */
data class ProgramGridItem(val program: PlayProgram) : ProgramGuideItem() {
    /**
     * Follows the programme's own times, so the cell always spans exactly the programme.
     */
    override val startTime: Date get() = program.startTime
    override val endTime: Date get() = program.endTime
}

/** Time of a channel with no programme. */
data class ProgramGap(override val startTime: Date, override val endTime: Date) : ProgramGuideItem()

/** A mark of the time line, labelled with its [date]. */
data class ProgramTimeLine(val date: Date, override val endTime: Date) : ProgramGuideItem() {
    override val startTime: Date get() = date
}
