/*
 * Lists one channel's programmes for a day, fed by its own ProgramGuidePageViewModel, and works
 * with two ancestors. It asks its parent's ListProgramGuideViewModel to reload channels once a
 * guide with channels has loaded while none are known. The enclosing TvGuideFragment's
 * TvGuideViewModel receives taps and supplies the time to scroll to.
 */
package ch.srg.srgplayer.view.tvguide.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.databinding.FragmentTvProgramListBinding
import ch.srg.srgplayer.view.tvguide.TvGuideFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * The programmes of one channel on one day, scrolled to the one on air at the guide's time. Choosing one selects it in
 * the guide (which opens its page).
 */
@AndroidEntryPoint
class ProgramGuidePageFragment : Hilt_ProgramGuidePageFragment() {
    private val viewModel by viewModels<ProgramGuidePageViewModel>()
    /**
     * As a pager page, this fragment's parent is the list guide, so all pages share one channel
     * model.
     */
    private val listViewModel by viewModels<ListProgramGuideViewModel>({ requireParentFragment() })
    private val tvGuideViewModel by viewModels<TvGuideViewModel>({
        // The search walks up the ancestors because a page sits under the list guide; first throws
        // if no ancestor is a TvGuideFragment.
        generateSequence(requireParentFragment()) { it.parentFragment }.first { it is TvGuideFragment }
    })
    private lateinit var binding: FragmentTvProgramListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTvProgramListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        val adapter = ProgramListAdapter(object : ItemListHandler<PlayProgram> {
            override fun itemClicked(item: PlayProgram) {
                tvGuideViewModel.selectedProgram.value = item
            }
        })
        binding.programList.layoutManager = layoutManager
        binding.programList.adapter = adapter
        viewModel.programGuide.observe(viewLifecycleOwner) { guide ->
            // Loading a guide stores its channels: the list learns them from the first page it shows.
            if (listViewModel.channels.value.isNullOrEmpty() && guide.channels.isNotEmpty()) listViewModel.refreshChannels()
        }
        viewModel.programs.observe(viewLifecycleOwner) { programs ->
            adapter.submitList(programs) {
                val time = tvGuideViewModel.currentDateTime.value ?: Date()
                // This finds the first programme not yet over, e.g. at 20:30 with programmes
                // ending at 19:00, 20:00 and 21:00 it gives 2.
                val current = programs.indexOfFirst { it.endTime.after(time) }
                // Index 0 needs no scroll, and -1 (everything is over) leaves the list where it
                // is.
                if (current > 0) layoutManager.scrollToPositionWithOffset(current, 0)
            }
        }
    }

    companion object {
        /**
         * A null URN is stored as a null string, and the view model reads it back as no channel.
         */
        fun newInstance(date: Date, channelUrn: String?) = ProgramGuidePageFragment().apply {
            arguments = Bundle().apply {
                putLong(ProgramGuidePageViewModel.ARG_DATE, date.time)
                putString(ProgramGuidePageViewModel.ARG_CHANNEL_URN, channelUrn)
            }
        }
    }
}
