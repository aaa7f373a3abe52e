/*
 * Shows one day's guide as a row of channel chips above a ViewPager2 holding one page of
 * programmes per channel. The selected channel's URN lives in the parent's TvGuideViewModel, and
 * this fragment both writes and follows it. Swiping writes the URN, tapping a chip moves the
 * pager, and each URN change highlights and scrolls the chip row. When channels arrive, the pager
 * jumps to the stored channel, or else stores the first channel.
 */
package ch.srg.srgplayer.view.tvguide.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.databinding.FragmentTvGuideListBinding
import ch.srg.srgplayer.databinding.ItemTvGuideListChannelSelectorBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlin.math.max

/**
 * The guide of a day as lists: a channel selector above one page of programmes per channel. The selected channel is
 * the guide's (shared with the grid).
 */
@AndroidEntryPoint
class ListProgramGuideFragment : Hilt_ListProgramGuideFragment() {
    private val viewModel by viewModels<ListProgramGuideViewModel>()
    /**
     * The parent's instance outlives this fragment, so the selected channel carries over when a
     * new date replaces this guide.
     */
    private val tvGuideViewModel by viewModels<TvGuideViewModel>({ requireParentFragment() })
    private lateinit var binding: FragmentTvGuideListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTvGuideListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter = ChannelPagerAdapter(this, viewModel.date)
        val channelAdapter = ChannelAdapter(object : ItemListHandler<PlayChannel> {
            override fun itemClicked(item: PlayChannel) {
                // The chips and the pager get their lists from the same emission, so indexOf finds
                // the chip's channel there.
                binding.programPager.currentItem = pagerAdapter.channels.indexOf(item)
            }
        })
        binding.channelList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.channelList.adapter = channelAdapter
        binding.programPager.adapter = pagerAdapter
        binding.programPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Before channels load, the single placeholder page has no channel, so no
                // selection is written.
                pagerAdapter.channels.getOrNull(position)?.let { tvGuideViewModel.selectedChannelUrn.value = it.urn }
            }
        })
        viewModel.channels.observe(viewLifecycleOwner) { channels ->
            pagerAdapter.update(channels)
            channelAdapter.channels = channels
            // E.g. with channels A, B and C and B stored, this gives 1, and the pager jumps there
            // without animation; a URN that is not in the list gives -1.
            val selected = channels.indexOfFirst { it.urn == tvGuideViewModel.selectedChannelUrn.value }
            if (selected >= 0) {
                binding.programPager.setCurrentItem(selected, false)
            } else {
                // An empty list leaves the selection unchanged, and the pager already sits on page
                // 0, which is the first channel.
                channels.firstOrNull()?.let { tvGuideViewModel.selectedChannelUrn.value = it.urn }
            }
        }
        // This runs on every write, including those from this fragment's own page callback, and
        // the row scrolls only when a chip has that URN.
        tvGuideViewModel.selectedChannelUrn.observe(viewLifecycleOwner) { urn ->
            channelAdapter.selectedUrn = urn
            val position = channelAdapter.channels.indexOfFirst { it.urn == urn }
            if (position >= 0) binding.channelList.scrollToPosition(position)
        }
    }

    /** One page per channel; before the channels are known, one page with the guide's first channel. */
    private class ChannelPagerAdapter(fragment: Fragment, private val date: Date) : FragmentStateAdapter(fragment) {
        /**
         * Only update replaces this list, and the chip clicks and the page callback look positions
         * up in it.
         */
        var channels: List<PlayChannel> = emptyList()
            private set

        @SuppressLint("NotifyDataSetChanged")
        fun update(channels: List<PlayChannel>) {
            this.channels = channels
            // FragmentStateAdapter keys pages by position unless getItemId is overridden, so the
            // placeholder page built for the first channel stays on as page 0.
            notifyDataSetChanged()
        }

        /**
         * The pager always has at least one page: 0 channels give 1 page and 5 channels give 5.
         */
        override fun getItemCount() = max(1, channels.size)

        /**
         * The placeholder page gets a null URN, which its view model resolves to the guide's first
         * channel.
         */
        override fun createFragment(position: Int): Fragment = ProgramGuidePageFragment.newInstance(date, channels.getOrNull(position)?.urn)
    }

    private class ChannelAdapter(private val handler: ItemListHandler<PlayChannel>) : RecyclerView.Adapter<ChannelAdapter.ViewHolder>() {
        @SuppressLint("NotifyDataSetChanged")
        var channels: List<PlayChannel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        @SuppressLint("NotifyDataSetChanged")
        var selectedUrn: String? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemTvGuideListChannelSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val channel = channels[position]
            holder.binding.channel = channel
            holder.binding.itemHandler = handler
            // Each bind recomputes the highlight, and the selectedUrn setter rebinds every row, so
            // the old highlight clears.
            holder.binding.channelSelected = channel.urn == selectedUrn
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = channels.size

        class ViewHolder(val binding: ItemTvGuideListChannelSelectorBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * Only the date is passed, under the same key that the page view model uses.
         */
        fun newInstance(date: Date) = ListProgramGuideFragment().apply {
            arguments = Bundle().apply { putLong(ProgramGuidePageViewModel.ARG_DATE, date.time) }
        }
    }
}
