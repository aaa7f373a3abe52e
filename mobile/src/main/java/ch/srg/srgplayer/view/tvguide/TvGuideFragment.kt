/*
 * Hosts one day's TV guide and a page for the chosen programme, and TvGuideViewModel holds the
 * state it shares with its child guides. The toolbar shows the view model's current date. Picking
 * another date stores it there and swaps the child guide, a grid or a list depending on screen
 * width. Setting selectedProgram (the list pages do this on a tap) opens or refreshes one reused
 * bottom sheet, and dismissing the sheet clears the selection. The sheet's buttons call back into
 * this fragment as ProgramDetailActionHandler.
 */
package ch.srg.srgplayer.view.tvguide

import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.history.MediaDisplayableUserInformation
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.view.tvguide.ProgramDetailActionHandler
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideFragment
import ch.srg.srgplayer.databinding.FragmentProgramDescriptionBinding
import ch.srg.srgplayer.databinding.FragmentTvGuideHomeBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * The TV guide of a day (the "date" argument, yyyy-MM-dd, or today; another from the toolbar's date picker): the grid
 * on wide screens, else the list by channel. A chosen programme opens its page in a bottom sheet: play, watch from
 * start, watch later, add to the calendar.
 */
@AndroidEntryPoint
class TvGuideFragment : Hilt_TvGuideFragment(), ProgramDetailActionHandler {
    /**
     * This instance belongs to this fragment, and the list guide and its pages look it up with
     * this fragment as owner, so they all share it.
     */
    private val tvGuideViewModel by viewModels<TvGuideViewModel>()
    private lateinit var binding: FragmentTvGuideHomeBinding
    /**
     * The sheet and its binding are built on the first selection and reused for later ones, and
     * both are dropped together with the view.
     */
    private var programDialog: BottomSheetDialog? = null
    private var programBinding: FragmentProgramDescriptionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTvGuideHomeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.inflateMenu(R.menu.menu_tv_guide)
        // Returns true only for the date item, which tells the toolbar the click was handled; any
        // other item is left unhandled.
        binding.toolbar.setOnMenuItemClickListener { item -> (item.itemId == R.id.tv_guide_date).also { if (it) pickDate() } }
        tvGuideViewModel.currentDateTime.observe(viewLifecycleOwner) { date ->
            binding.toolbar.title = DateFormat.getDateInstance(DateFormat.FULL).format(date)
        }
        // After a rotation or restore, the fragment manager already holds a guide child, so only a
        // first creation adds one; the !! requires currentDateTime to hold a value from the start.
        if (childFragmentManager.findFragmentById(R.id.tv_guide_container) == null) {
            showGuide(tvGuideViewModel.currentDateTime.value!!)
        }
        // Since the view model outlives the view, a selection that is still set after a rotation
        // reopens the sheet on the new view.
        tvGuideViewModel.selectedProgram.observe(viewLifecycleOwner) { program ->
            if (program == null) programDialog?.dismiss() else showProgram(program)
        }
    }

    override fun onDestroyView() {
        // The listener is removed first so that this dismissal does not set selectedProgram to
        // null, which lets the selection survive into the next view.
        programDialog?.setOnDismissListener(null)
        programDialog?.dismiss()
        // The binding is tied to the old view's lifecycle owner, so the sheet and the binding must
        // both be rebuilt with the next view.
        programDialog = null
        programBinding = null
        super.onDestroyView()
    }

    override fun getPageViewData(): LiveData<out PageViewData?> = MutableLiveData(
        PageViewData(getString(R.string.TV_GUIDE), getString(R.string.type_overview), getString(R.string.level_root), getString(R.string.level_video))
    )

    private fun pickDate() {
        // The picker starts on the current day, and the calendar keeps that time of day, because
        // set(year, month, day) replaces only the date fields.
        val calendar = Calendar.getInstance().apply { time = tvGuideViewModel.currentDateTime.value!! }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            tvGuideViewModel.setCurrentDateTime(calendar.time)
            // The child is swapped here directly, because each new child receives the date as an
            // argument when it is created.
            showGuide(calendar.time)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }

    private fun showGuide(date: Date) {
        // The width is read at each call, e.g. 900dp gives the grid and 411dp the list. After a
        // rotation, the restored child keeps its kind until the next date is picked.
        val guide: Fragment = if (resources.configuration.screenWidthDp >= GRID_MIN_WIDTH_DP) {
            GridTvGuideFragment.instantiate(date)
        } else {
            ListProgramGuideFragment.newInstance(date)
        }
        childFragmentManager.beginTransaction().replace(R.id.tv_guide_container, guide).commit()
    }

    private fun showProgram(program: PlayProgram) {
        val dialog = programDialog ?: BottomSheetDialog(requireContext(), R.style.PlayTheme_TvGuideBottomSheet).also { dialog ->
            val pageBinding = FragmentProgramDescriptionBinding.inflate(layoutInflater)
            pageBinding.lifecycleOwner = viewLifecycleOwner
            pageBinding.tvGuideViewModel = tvGuideViewModel
            pageBinding.programHandler = this
            // The click reads the selection at click time, so a reused sheet plays whatever
            // programme it currently shows.
            pageBinding.programPlay.setOnClickListener { tvGuideViewModel.selectedProgram.value?.let { play(it) } }
            dialog.setContentView(pageBinding.root)
            // A swipe, back press or outside touch clears the selection, and the observer then
            // dismisses an already closed dialog, which does nothing.
            dialog.setOnDismissListener { tvGuideViewModel.selectedProgram.value = null }
            programDialog = dialog
            programBinding = pageBinding
        }
        // These are set on every call, so a reused sheet shows the newly chosen programme.
        programBinding?.program = program
        programBinding?.programPlay?.isVisible = program.isPlayable()
        dialog.show()
    }

    /** A programme on air plays its channel's live stream; another one its replay. */
    private fun play(program: PlayProgram) {
        // Either media may still be null, and then the tap plays nothing.
        val media = if (program.isInDate()) tvGuideViewModel.selectedLiveMedia.value else tvGuideViewModel.selectedVodMedia.value
        media?.let { MobileNavigationUtils.playMedia(requireMainActivity(), it) }
    }

    override fun onWatchFromStart(media: Media?, information: MediaDisplayableUserInformation?) {
        media ?: return
        requireMainActivity().player.playUrn(media.urn, 0L)
    }

    override fun onWatchLaterToggle(media: Media?) {
        media ?: return
        // This runs in the fragment's lifecycle scope, not the view's, so it is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { mainViewModel.toggleWatchItLater(media) }
    }

    override fun addToCalendar(program: PlayProgram?, vodMedia: Media?, liveMedia: Media?) {
        program ?: return
        // Begin and end are epoch milliseconds, and the location falls back to the channel title
        // when no live media is known.
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, program.title)
            .putExtra(CalendarContract.Events.DESCRIPTION, program.lead)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, liveMedia?.title ?: program.channel.title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, program.startTime.time)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, program.endTime.time)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No calendar app: nothing to add the programme to.
        }
    }

    companion object {
        /** From this width (the layout-w840dp variant) the guide is a grid. */
        private const val GRID_MIN_WIDTH_DP = 840
    }
}
