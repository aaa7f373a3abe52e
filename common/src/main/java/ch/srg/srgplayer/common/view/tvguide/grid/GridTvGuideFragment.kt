/*
 * Shows a TV guide as three linked lists: a vertical channel column, a vertical grid of program
 * rows and a horizontal timeline. Data comes from GridTvGuideViewModel, while the date, the
 * selected channel, the selected program and UI events are shared with the parent fragment through
 * TvGuideViewModel. One synchronizer keeps the channel column and program grid aligned vertically,
 * and a second one, tied to the timeline, holds a currentTime used as the origin for the now
 * indicator. The timeline works in a scroll time one hour earlier than the shared date, and the
 * fragment converts between the two in both directions.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.databinding.FragmentGridTvGuideBinding
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.utils.extension.toCal
import ch.srg.srgplayer.common.view.tvguide.ChannelSelectorAdapter
import ch.srg.srgplayer.common.view.tvguide.ProgramClickHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideItemDecoration
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GridTvGuideFragment : Hilt_GridTvGuideFragment() {

    /**
     * Scoped to the parent fragment, so the date, the channel and the program selection are shared
     * with the parent and any sibling views.
     */
    private val tvGuideViewModel by viewModels<TvGuideViewModel>({ requireParentFragment() })
    private val gridTvGuideViewModel by viewModels<GridTvGuideViewModel>()
    /**
     * Assigned only in onViewCreated from the shared current date, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerViewSynchronizer: RecyclerViewSynchronizer

    /**
     * This fragment only registers the channel and program lists here for vertical alignment and
     * never reads its time.
     */
    private val verticalSynchronizer = RecyclerViewSynchronizer(Date())

    private val programClickHandler = object : ProgramClickHandler {
        override fun onProgramClick(program: PlayProgram) {
            tvGuideViewModel.selectedProgram.value = program
        }
    }

    private lateinit var channelsAdapter: ChannelSelectorAdapter
    private lateinit var timeLineAdapter: GridTvGuideItemAdapter

    lateinit var gridTvGuideAdapter : GridTvGuideAdapter
    lateinit var binding: FragmentGridTvGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGridTvGuideBinding.inflate(inflater,container,false)
        binding.lifecycleOwner = viewLifecycleOwner
        configureRecyclerViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            tvGuideViewModel.uiEvent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        is TvGuideViewModel.UiEvent.ScrollToTime -> {
                            // The event time is moved back by HOUR_MARGIN, so a request for 20:00
                            // sets currentTime to 19:00. The timeline is then scrolled, every grid
                            // row is rebound against the new time, and the indicator is moved.
                            recyclerViewSynchronizer.currentTime = getScrollTime(event.time)
                            recyclerViewSynchronizer.scrollToCurrentTime(binding.timelineList)
                            gridTvGuideAdapter.notifyDataSetChanged()
                            updateNowIndicator(Date())
                        }

                    }
                }
        }

        // The `!!` requires the parent to have set currentDateTime before this view is created,
        // otherwise a NullPointerException is thrown.
        val selectedDate = getScrollTime(tvGuideViewModel.currentDateTime.value!!)
        recyclerViewSynchronizer = RecyclerViewSynchronizer(selectedDate)
        gridTvGuideAdapter = GridTvGuideAdapter(viewLifecycleOwner, recyclerViewSynchronizer,tvGuideViewModel,programClickHandler)

        channelsAdapter = ChannelSelectorAdapter(R.layout.item_tv_guide_grid_channel, null)
        timeLineAdapter =  GridTvGuideItemAdapter(viewLifecycleOwner, tvGuideViewModel, null)

        binding.channelList.adapter = channelsAdapter
        binding.programsGrid.adapter = gridTvGuideAdapter
        binding.timelineList.adapter = timeLineAdapter

        verticalSynchronizer.register(binding.channelList)
        verticalSynchronizer.register(binding.programsGrid)
        recyclerViewSynchronizer.register(binding.timelineList)

        gridTvGuideViewModel.gridTvGuideData.observe(viewLifecycleOwner) { data ->
            if(data != null){
                // update recyclerview adapters
                timeLineAdapter.submitList(data.timeLine){
                    // Once the timeline list is applied, scroll to the current time
                    recyclerViewSynchronizer.scrollToCurrentTime(binding.timelineList)
                    updateNowIndicator(Date())
                }
                // submitData replaces the grid content, and the full notify that follows rebinds
                // every row.
                gridTvGuideAdapter.submitData(data)
                gridTvGuideAdapter.notifyDataSetChanged()
                channelsAdapter.submitList(data.channels) {
                    // Try to scroll correctly to the input channel
                    val currentChannel = tvGuideViewModel.selectedChannelUrn.value
                    // lastIndexOf gives -1 for a URN missing from the list, and the `> 0` test
                    // also skips index 0, where both lists already start. For URNs [a, b, c] with
                    // c selected, both lists scroll to position 2.
                    currentChannel?.let { channel ->
                        val position = data.channels.map { programGuideViewData -> programGuideViewData.urn }
                            .lastIndexOf(channel)
                        if (position > 0) {
                            binding.channelList.scrollToPosition(position)
                            binding.programsGrid.scrollToPosition(position)
                        }
                    }
                }

            }
        }


        binding.timelineList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only horizontal movement changes the time under the indicator, so vertical
                // scroll events leave it where it is.
                if (dx != 0) {
                    updateNowIndicator(Date())
                }

                // This runs on every scroll callback and adds HOUR_MARGIN back, so a currentTime
                // of 19:00 publishes 20:00 as the shared date.
                tvGuideViewModel.setCurrentDateTime(fromScrollTime(recyclerViewSynchronizer.currentTime))
            }
        })

        binding.channelList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy == 0) return // Only vertical scrolling selects channels
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val channels = channelsAdapter.currentList
                if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                    // The position comes from this same adapter, so it indexes the list the user
                    // sees. The top visible channel becomes the selected one.
                    val channel = channels[firstVisiblePosition]
                    tvGuideViewModel.selectedChannelUrn.value = channel.urn
                }
            }
        })

        // Each clock tick moves the indicator, even when nothing is scrolled.
        tvGuideViewModel.nowClock.observe(viewLifecycleOwner) { now ->
            updateNowIndicator(now)
        }

        binding.gridViewModel = gridTvGuideViewModel
    }

    /**
     * The indicator stays hidden only when isEmpty is exactly true; a null isEmpty counts as
     * visible. Its x is the pixel width of now minus currentTime. For example, with now at 20:30
     * and currentTime at 19:00, a 5,400,000 ms gap is passed to convertTimeToPixel.
     */
    internal fun updateNowIndicator(now: Date) {
        if (gridTvGuideViewModel.gridTvGuideData.value == null) return // No data yet
        val visible = gridTvGuideViewModel.isEmpty.value != true
        binding.nowIndicator.visibility = if (visible) View.VISIBLE else View.GONE
        val deltaMs = now.time - recyclerViewSynchronizer.currentTime.time
        val xPos = GridTvGuideUtils.convertTimeToPixel(deltaMs)
        binding.nowIndicator.x = xPos
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lists are registered again in every onViewCreated, so they are unregistered here.
        recyclerViewSynchronizer.unregister(binding.timelineList)
        verticalSynchronizer.unregister(binding.channelList)
        verticalSynchronizer.unregister(binding.programsGrid)
    }

    private fun configureRecyclerViews() {
        // A single divider instance is added to both vertical lists, so channel rows and program
        // rows get the same spacing and stay aligned.
        val divider = TvGuideItemDecoration(requireContext(), R.dimen.program_grid_divider, DividerItemDecoration.VERTICAL)
        binding.timelineList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.channelList.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL, false)
        binding.channelList.addItemDecoration(divider)
        binding.programsGrid.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL, false)
        binding.programsGrid.addItemDecoration(divider)
    }

    companion object {
        /**
         * The shift in hours between the shared date and the timeline's scroll time.
         */
        private const val HOUR_MARGIN = 1

        /**
         * The date travels as epoch milliseconds under GridTvGuideViewModel.ARG_DATE, which is the
         * key that view model reads its start date from.
         */
        fun instantiate(date: Date?) : GridTvGuideFragment{
            val args = Bundle()
            if (date != null) {
                // When the date is null, the bundle has no ARG_DATE entry at all.
                args.putLong(GridTvGuideViewModel.ARG_DATE, date.time)
            }
            val gridTvFragment = GridTvGuideFragment()
            gridTvFragment.arguments = args
            return gridTvFragment
        }

        // Remove the hour margin from the date so that current programs are not hidden
        internal fun getScrollTime(date: Date) : Date{
            // With HOUR_MARGIN at 1, 14:15 becomes 13:15, so a program that started at 13:30 is
            // still visible at the left edge.
            val cal = date.toCal()
            cal.add(Calendar.HOUR_OF_DAY, -HOUR_MARGIN)
            return cal.time
        }

        /**
         * This is the inverse of getScrollTime: it adds the same margin back, so converting a date
         * to scroll time and back gives the original date.
         */
        private fun fromScrollTime(date: Date) : Date {
            val cal = date.toCal()
            cal.add(Calendar.HOUR_OF_DAY, HOUR_MARGIN)
            return cal.time
        }


    }


}
