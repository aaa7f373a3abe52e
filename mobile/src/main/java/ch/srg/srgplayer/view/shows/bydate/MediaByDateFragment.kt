/*
 * Lists one day's media as paged data from MediaByDateViewModel and lets the user pick the day.
 * The date button shows the view model's day and opens a picker that cannot go past today. Picking
 * a day calls setDate, which leads the view model to emit a new PagingData that goes to the
 * adapter. The adapter's load states are mapped back into the view model's list state. Taps play
 * the media and long presses open the context menu.
 */
package ch.srg.srgplayer.view.shows.bydate

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.paging.MediaPageListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentMediaByDateBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Shows by date: the episodes of the chosen day (the date button opens a day picker); a tap plays, a long press
 * opens the context menu.
 */
class MediaByDateFragment : BaseItemsFragment(), ItemListHandler<Media> {
    private val viewModel: MediaByDateViewModel by viewModels()
    private lateinit var binding: FragmentMediaByDateBinding

    /**
     * The base class drives retry and loading state through this view model.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMediaByDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.RADIO_SEARCH_BUTTON_DATE)
        val adapter = MediaPageListAdapter(viewLifecycleOwner, this)
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)

        // The emitted string is ignored; the label is formatted again from getCalendar() in the
        // device's medium date format.
        viewModel.date.observe(viewLifecycleOwner) {
            binding.dateButton.text = DateFormat.getMediumDateFormat(requireContext()).format(viewModel.getCalendar().time)
        }
        binding.dateButton.setOnClickListener {
            val day = viewModel.getCalendar()
            // The picker's month is zero-based like Calendar.MONTH, so the values pass through
            // unchanged both ways; the time of day set here is dropped when the view model formats
            // the date.
            DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                viewModel.setDate(Calendar.getInstance().apply { set(year, month, dayOfMonth) })
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).apply {
                // Future days cannot be picked, since the limit is the moment the picker opens.
                datePicker.maxDate = System.currentTimeMillis()
            }.show()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a submit still in progress when a new PagingData arrives, for
            // example after a new day or a retry.
            viewModel.medias.collectLatest { adapter.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every load state change is turned into a list state, using the current item count,
            // and pushed to the view model.
            adapter.loadStateFlow.collectLatest { viewModel.setState(PagingUtils.getPagingListState(it, adapter.itemCount)) }
        }
    }

    override fun itemClicked(item: Media) {
        MobileNavigationUtils.playMedia(requireMainActivity(), item)
    }

    override fun itemLongClicked(item: Media): Boolean {
        showContextMenu(item)
        return true
    }

    /**
     * Built again on each call, from string resources alone; it does not depend on the chosen day.
     */
    override fun getPageViewData(): LiveData<out PageViewData?> =
        MutableLiveData(PageViewData(getString(R.string.RADIO_SEARCH_BUTTON_DATE), getString(R.string.type_overview), getString(R.string.level_root)))
}
