/*
 * Builds the grid for one day. The saved-state argument is read as epoch milliseconds, the
 * repository loads that day's guide once, and GridProgramGuideViewData lays it out. isEmpty
 * follows the grid and stays false before the grid arrives, so an empty message does not appear
 * during loading.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.viewData.GridProgramGuideViewData
import java.util.Date
import javax.inject.Inject

/** The guide grid of the day given as "DATE" (today without it); null while it loads. */
class GridTvGuideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val programGuideRepository: PlayProgramGuideRepositoryImpl
) : ViewModel() {
    /**
     * Read once at construction; without the argument the current time is used.
     */
    private val date: Date = savedStateHandle.get<Long>(ARG_DATE)?.let { Date(it) } ?: Date()

    val gridTvGuideData: LiveData<GridProgramGuideViewData?> = liveData {
        emit(null)
        emit(GridProgramGuideViewData.create(programGuideRepository.getProgramGuide(date), date))
    }

    val isEmpty: LiveData<Boolean> = gridTvGuideData.map { it?.isEmpty ?: false }

    companion object {
        const val ARG_DATE = "DATE"
    }
}
