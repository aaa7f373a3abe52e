/*
 * Fills the live metadata panel and turns user taps into seeks or stream changes. onViewCreated
 * attaches the program and song adapters to LiveMetaDataViewModel's lists, fills the regional
 * stream spinner, and wires favourite, open-show and back-to-live buttons. Program and song taps
 * arrive through the two click handler interfaces and go through seekToDate, which converts a
 * wall-clock date into a stream position clamped to the seekable window. Every seek passes through
 * seekTo, which records the position on the view model before asking the letterbox controller to
 * seek.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.Song
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.databinding.FragmentLiveMetaDataBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.view.PlayFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

/**
 * Metadata of a live stream under the player: regional streams, the current program (favourite, open show),
 * the programs and songs of the stream (a tap seeks to their start), and a return to the live edge.
 */
@AndroidEntryPoint
class LiveMetaDataFragment : Hilt_LiveMetaDataFragment(), ProgramListAdapter.ProgramClickHandler, SongLogAdapter.SongClickHandler {
    @Inject lateinit var playPreferences: PlayPreferences
    @Inject lateinit var config: PlaySRGConfig
    /**
     * Used to switch to another regional stream.
     */
    @Inject lateinit var player: Player

    private val liveViewModel: LiveMetaDataViewModel by viewModels()
    /**
     * Kept only while the view exists. It is set in onCreateView and cleared in onDestroyView so
     * the fragment does not hold a destroyed view tree.
     */
    private var binding: FragmentLiveMetaDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLiveMetaDataBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.liveViewModel = liveViewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to unwrap here because onCreateView has just set the binding.
        val binding = binding!!
        val lists = binding.programAndSongListLayout
        val programAdapter = ProgramListAdapter(liveViewModel, viewLifecycleOwner, this)
        lists.rvProgramList.layoutManager = LinearLayoutManager(requireContext())
        lists.rvProgramList.adapter = programAdapter
        // submitList diffs against the previous list, so only changed rows rebind.
        liveViewModel.programListFiltered.observe(viewLifecycleOwner) { programAdapter.submitList(it) }

        val songAdapter = SongLogAdapter(liveViewModel, viewLifecycleOwner, this)
        lists.rvSongList.layoutManager = LinearLayoutManager(requireContext())
        lists.rvSongList.adapter = songAdapter
        liveViewModel.songList.observe(viewLifecycleOwner) { songAdapter.submitList(it.list) }

        // Regional streams of the channel: choosing another one plays it.
        liveViewModel.regionalRadioList.observe(viewLifecycleOwner) { streams ->
            val list = streams.orEmpty()
            binding.audioRadioSelection.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, list.map { it.title })
            // indexOfFirst returns -1 when the playing URN is not in the list, and that is clamped
            // to the first entry. Passing false sets the selection without animation.
            binding.audioRadioSelection.setSelection(list.indexOfFirst { it.urn == liveViewModel.getUrn() }.coerceAtLeast(0), false)
            binding.audioRadioSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                    // Ignores positions outside the list the listener was built with.
                    val urn = list.getOrNull(position)?.urn ?: return
                    // Replaying the stream that already plays is skipped, so re-selecting the
                    // current entry does not restart playback.
                    if (urn != liveViewModel.getUrn()) player.playUrn(urn)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }

        binding.buttonToggleFavorite.setOnClickListener {
            // Nothing happens without a current program show. The coroutine runs in the fragment's
            // lifecycle scope on the IO dispatcher.
            liveViewModel.currentProgramShow.value?.let { lifecycleScope.launch(Dispatchers.IO) { mainViewModel.toggleFavorite(it) } }
        }
        binding.buttonOpenShow.setOnClickListener {
            liveViewModel.currentProgramShow.value?.let { requireMainActivity().navController.navigate(MobileNavigationUtils.navigateToShowDetails(it)) }
        }

        // Back to live: shown while a seekable stream plays behind its live edge.
        val seekToLive = view.findViewById<Button>(R.id.button_seek_to_live)
        // isSeekable is read here but not observed, so the button is updated only when atLiveEdge
        // emits.
        liveViewModel.atLiveEdge.observe(viewLifecycleOwner) { atLive ->
            seekToLive.isVisible = !atLive && liveViewModel.isSeekable.value == true
        }
        seekToLive.setOnClickListener {
            val timeLine = liveViewModel.srgLetterboxController.playerTimeLine
            // currentTimeMs is the same upper bound that seekToDate clamps to.
            seekTo(timeLine.currentTimeMs)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no later callback reaches the old views through this field.
        binding = null
        super.onDestroyView()
    }

    override fun onProgramClick(program: Program) {
        seekToDate(program.startTime)
    }

    override fun onSongClick(song: Song?) {
        // Null songs and songs the view model marks unreachable are ignored.
        if (song != null && liveViewModel.isSongReachable(song)) {
            seekToDate(song.date)
        }
    }

    /** A long press copies "artist - title" of the song. */
    override fun onSongLongClick(song: Song?): Boolean {
        // Returning false for a null song leaves the long press unconsumed.
        song ?: return false
        // A null artist drops the separator: artist A with title T gives "A - T", and no artist
        // gives "T".
        val text = listOfNotNull(song.artist?.name, song.title).joinToString(" - ")
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(song.title, text))
        return true
    }

    /** Seeks to the stream position of a wall-clock date, kept inside the available window. */
    private fun seekToDate(date: Date) {
        val timeLine = liveViewModel.srgLetterboxController.playerTimeLine
        // Without a known stream start, the epoch time is used as the position. Otherwise it is
        // the offset from the start, for example a 10:30 program in a stream starting at 10:00
        // gives 1800000 ms.
        val position = if (timeLine.startTimeMs == MediaPlayerTimeLine.TIME_UNSET) date.time else date.time - timeLine.startTimeMs
        // The upper bound is raised to at least minTimeMs because coerceIn throws when max < min.
        // With min 5000 and current 3000 the bounds become 5000..5000.
        seekTo(position.coerceIn(timeLine.minTimeMs, timeLine.currentTimeMs.coerceAtLeast(timeLine.minTimeMs)))
    }

    private fun seekTo(position: Long) {
        // The requested position is recorded before the seek starts.
        liveViewModel.setUserSeekPosition(position)
        liveViewModel.srgLetterboxController.seekTo(position)
    }
}
