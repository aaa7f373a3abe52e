/*
 * Lists the user's downloads from DownloadViewModel in one RecyclerView, with a status row on top
 * and one row per MediaDownload below it. The view model's LiveData push the list, the two space
 * labels and the edit mode into DownloadAdapter, whose setters redraw the rows concerned. A tap in
 * edit mode and a swipe both call viewModel.removeItem, and the removal comes back through
 * downloadList. The same view model also serves the base class as its editable view model and the
 * source of its page view data.
 */
package ch.srg.srgplayer.view.profile.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.adapters.SweepableViewHolder
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.databinding.FragmentListBinding
import ch.srg.srgplayer.databinding.ItemDownloadBinding
import ch.srg.srgplayer.databinding.ItemDownloadStatusBinding
import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import com.google.android.material.snackbar.Snackbar

/**
 * The downloads: the space they use and the space left, then each download with its progress. A tap plays it, in
 * edit mode a tap deletes it, as does a swipe.
 */
class DownloadFragment : BaseEditableItemsFragment() {
    private val viewModel: DownloadViewModel by viewModels()

    /**
     * The base class reads the edit mode and messages from this same DownloadViewModel.
     */
    override fun getEditableViewModel(): EditableItemViewModel = viewModel

    override fun getPageViewData(): LiveData<PageViewData> = viewModel.pageViewData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the edit menu is not shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentListBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = swipeRefreshLayoutWithRecyclerView
        list.isEnabled = false
        list.setLayoutManager(RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext()))
        val adapter = DownloadAdapter()
        list.setAdapter(adapter)
        // Each new list replaces the adapter's list and redraws every row.
        viewModel.downloadList.observe(viewLifecycleOwner) { adapter.downloads = it }
        // Both labels are formatted into their strings here, and both end up in row 0.
        viewModel.spaceUsedLabel.observe(viewLifecycleOwner) { adapter.spaceUsed = getString(R.string.download_space_used, it) }
        viewModel.spaceLeftLabel.observe(viewLifecycleOwner) { adapter.spaceLeft = getString(R.string.download_space_left, it) }
        // An edit mode change redraws the download rows, from position 1 for downloads.size rows,
        // and leaves the status row alone. With 3 downloads, rows 1 to 3 are redrawn.
        viewModel.liveDataEditMode.observe(viewLifecycleOwner) { adapter.notifyItemRangeChanged(1, adapter.downloads.size) }
        viewModel.liveDataMessageResult.observe(viewLifecycleOwner) { Snackbar.make(list, it, Snackbar.LENGTH_SHORT).show() }
        if (!AppUtils.isTouchExplorationEnabled(requireContext())) {
            // The position check skips the status row, and download rows are offset by one: a
            // swipe at position 3 removes downloads[2]. The helper is attached only while touch
            // exploration is off.
            ItemTouchHelper(RecyclerItemTouchHelper<Holder>(0, ItemTouchHelper.LEFT, onSwipe = { holder, _, position ->
                if (position > 0) viewModel.removeItem(adapter.downloads[position - 1])
            })).attachToRecyclerView(list.recyclerView)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the same menu resource as EditableMediaListFragment.
        inflater.inflate(R.menu.fragment_favorite, menu)
    }

    /**
     * One holder serves both row kinds, and the whole row root is its foreground view.
     */
    private class Holder(val binding: ViewBinding) : SweepableViewHolder(binding.root) {
        override fun getForegroundView(): View = binding.root
    }

    /** Row 0 is the space used and left, then one row per download. */
    private inner class DownloadAdapter : RecyclerView.Adapter<Holder>() {
        var downloads: List<MediaDownload> = emptyList()
            set(value) {
                field = value
                // Any list change triggers a full redraw, without diffing.
                notifyDataSetChanged()
            }
        var spaceUsed = ""
            set(value) {
                field = value
                // The two labels share row 0, so each setter redraws it, and updating both redraws
                // it twice.
                notifyItemChanged(0)
            }
        var spaceLeft = ""
            set(value) {
                field = value
                notifyItemChanged(0)
            }

        /**
         * One status row plus the downloads, so an empty list still shows the status row.
         */
        override fun getItemCount() = downloads.size + 1

        /**
         * Type 0 is the status row, and type 1 is a download row.
         */
        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                if (viewType == 0) ItemDownloadStatusBinding.inflate(inflater, parent, false)
                else ItemDownloadBinding.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            when (val binding = holder.binding) {
                is ItemDownloadStatusBinding -> {
                    binding.spaceUsed.text = spaceUsed
                    binding.spaceLeft.text = spaceLeft
                }
                is ItemDownloadBinding -> {
                    // Download rows start at position 1, so position 1 shows downloads[0].
                    val download = downloads[position - 1]
                    binding.mediaItemView.setTitle(download.title)
                    binding.mediaItemView.setSubtitle(download.subtitle)
                    binding.mediaItemView.setImageUrl(download.imageUrl.url)
                    binding.downloadProgress.progress = progressPercent(download)
                    // Edit mode is read at click time, not at bind time, so a tap follows the
                    // current mode.
                    binding.root.setOnClickListener {
                        if (viewModel.isEditModeEnabled()) viewModel.removeItem(download)
                        else MobileNavigationUtils.playMedia(requireMainActivity(), download)
                    }
                    // The long click is passed on to the base class's onItemLongClicked with this
                    // download.
                    binding.root.setOnLongClickListener { onItemLongClicked(download) }
                }
            }
        }
    }

    companion object {
        /** Bytes downloaded out of the download's size, in percent; 0 while the size is not known. */
        fun progressPercent(download: MediaDownload): Int {
            // A missing size is treated as 0.
            val size = download.downloadSize ?: 0L
            // Returning 0 when the size is 0 or less prevents a division by zero on the next line.
            if (size <= 0L) return 0
            // Multiplying before dividing, in Long, keeps the percent whole. For example, 512
            // bytes of 2048 gives 512*100/2048 = 25. coerceIn caps anything out of range, so 3000
            // of 2000 gives 150, shown as 100.
            return ((download.downloadedBytes ?: 0L) * 100 / size).toInt().coerceIn(0, 100)
        }
    }
}
