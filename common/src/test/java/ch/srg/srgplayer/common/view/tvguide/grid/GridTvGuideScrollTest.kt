/*
 * Checks on a real activity that the grid TV guide's lists stay in step: the vertical channel
 * list, the vertical programme grid whose rows are horizontal lists, and the horizontal time line.
 * One RecyclerViewSynchronizer, rows, joins the time line and, through GridTvGuideAdapter, each
 * programme row; the other, columns, joins the channel list and the grid. The test scrolls the
 * channel list and the time line by fixed pixel amounts and compares item positions before and
 * after. It finally clicks a programme cell and expects the click handler to receive that cell's
 * programme.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.awaitValue
import ch.srg.srgplayer.common.databinding.FragmentGridTvGuideBinding
import ch.srg.srgplayer.common.dataprovider.programGuide.DataBaseChannelDataSource
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayProgramGuideRepositoryImpl
import ch.srg.srgplayer.common.dataprovider.programGuide.RemoteProgramDataSource
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.view.ViewsTestApplication
import ch.srg.srgplayer.common.view.idleUntil
import ch.srg.srgplayer.common.view.tvguide.ChannelSelectorAdapter
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.viewData.ProgramGridItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = ViewsTestApplication::class, qualifiers = "w600dp-h160dp")
class GridTvGuideScrollTest {
    private val app = RuntimeEnvironment.getApplication() as ViewsTestApplication

    @After
    fun close() = app.graph.close()

    /**
     * Sends a single ACTION_DOWN at (10, 10) with no matching ACTION_UP; each scroll below is
     * preceded by one so it starts from a touched list, as a user's scroll would.
     */
    private fun RecyclerView.touch() {
        val now = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    }

    /** Left edge of the item at [position] of a horizontal list. */
    private fun RecyclerView.leftOf(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.left

    @Test
    fun channelsProgrammesAndTimeLineScrollTogether() {
        val graph = app.graph
        val repository = PlayProgramGuideRepositoryImpl(graph.config, DataBaseChannelDataSource(graph.db.channelDAO()), RemoteProgramDataSource(graph.vendor, graph.il.ilService))
        // Waits until the grid view model's data is non-null; it supplies the channels, the
        // programme rows and the time line that fill all three adapters.
        val data = GridTvGuideViewModel(SavedStateHandle(), repository).gridTvGuideData.awaitValue { it != null }!!
        val tvGuideViewModel = TvGuideViewModel(app, SavedStateHandle(), graph.vendor, graph.ilDataProvider, app.mediaUserInformation, graph.userData, graph.config, graph.preferences)
        var opened: PlayProgram? = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Wired as GridTvGuideFragment wires its binding.
        val binding = FragmentGridTvGuideBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        binding.lifecycleOwner = activity
        // Both synchronizers start from this one instant; the time assertion further down measures
        // the time line scroll against it.
        val start = Date()
        val rows = RecyclerViewSynchronizer(start)
        val columns = RecyclerViewSynchronizer(start)
        binding.timelineList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.channelList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.programsGrid.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The time line uses the same item adapter type as the grid's rows.
        val timeLine = GridTvGuideItemAdapter(activity, tvGuideViewModel, null)
        val grid = GridTvGuideAdapter(activity, rows, tvGuideViewModel, object : ProgramClickHandler {
            override fun onProgramClick(program: PlayProgram) { opened = program }
        })
        binding.timelineList.adapter = timeLine
        binding.channelList.adapter = ChannelSelectorAdapter(R.layout.item_tv_guide_grid_channel, null).also { it.submitList(data.channels) }
        binding.programsGrid.adapter = grid.also { it.submitData(data) }
        columns.register(binding.channelList)
        columns.register(binding.programsGrid)
        rows.register(binding.timelineList)
        // The callback runs once the time line's list is committed, so it is scrolled to the
        // current time only after its items exist.
        timeLine.submitList(data.timeLine) { rows.scrollToCurrentTime(binding.timelineList) }
        // A lambda rather than a value: the first row's view holder must be looked up after
        // layout, as it does not exist before.
        val firstRow = { binding.programsGrid.findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView }
        // Waits until the grid has a row and that row has a cell, so both list levels are laid
        // out.
        idleUntil { binding.programsGrid.childCount > 0 && firstRow().childCount > 0 }

        // Channels scrolled by the user: the programme rows follow.
        binding.channelList.touch()
        binding.channelList.scrollBy(0, 40)
        assertEquals(40, binding.channelList.computeVerticalScrollOffset())
        // Equal tops mean the grid moved by the same 40 pixels as the channel list.
        assertEquals(binding.channelList.getChildAt(0).top, binding.programsGrid.getChildAt(0).top)

        // Time line scrolled: every row moves by as much, and the grid's time follows (the last visible cells
        // stay attached whatever the time of day).
        val row = binding.programsGrid.getChildAt(0) as RecyclerView
        val cell = (row.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val mark = (binding.timelineList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Positions are read before the scroll and again after it, so the same cell and mark must
        // still be laid out then.
        val rowLeft = row.leftOf(cell)
        val markLeft = binding.timelineList.leftOf(mark)
        binding.timelineList.touch()
        binding.timelineList.scrollBy(30, 0)
        assertEquals(markLeft - 30, binding.timelineList.leftOf(mark))
        assertEquals(rowLeft - 30, row.leftOf(cell))
        // The 30 pixels the time line moved, converted to milliseconds by
        // GridTvGuideUtils.convertPixelToTime, are added to start; rows.currentTime must equal
        // exactly that sum.
        assertEquals(start.time + GridTvGuideUtils.convertPixelToTime(30f), rows.currentTime.time)

        // A programme cell opens its programme (brought into view: at some times of day none is shown).
        val items = (row.adapter as GridTvGuideItemAdapter).currentList
        // first throws if the row holds no ProgramGridItem at all, which fails the test.
        val programCell = items.indices.first { items[it] is ProgramGridItem }
        row.scrollToPosition(programCell)
        // After scrollToPosition the holder only exists once layout has run, hence the wait.
        idleUntil { row.findViewHolderForAdapterPosition(programCell) != null }
        row.findViewHolderForAdapterPosition(programCell)!!.itemView.findViewById<View>(R.id.program_card_view).performClick()
        // The handler stored the clicked programme in opened, which must be the very programme of
        // the cell's item.
        assertEquals((items[programCell] as ProgramGridItem).program, opened)
    }
}
