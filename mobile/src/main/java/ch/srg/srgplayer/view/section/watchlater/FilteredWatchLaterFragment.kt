/*
 * Shows one watch-later list as an editable, swipeable list backed by FilteredWatchLaterViewModel.
 * Each list the view model emits replaces the adapter's content as one static page. Taps, long
 * presses and left swipes go back to the view model as play, context-menu or delete calls. The
 * view model's last deletion drives a single undo snackbar, which is dropped on pause. The options
 * menu is rebuilt on every state change and is left empty while the state is NoContentError.
 */
package ch.srg.srgplayer.view.section.watchlater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.paging.EditableMediaPagedListAdapter
import ch.srg.srgplayer.adapters.viewholder.EditableMediaViewHolder
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The watch later list of one transmission (TV, or the radio channel of the section): tap plays, or removes in edit
 * mode; a swipe removes with an undo.
 */
@AndroidEntryPoint
class FilteredWatchLaterFragment : Hilt_FilteredWatchLaterFragment() {
    private val viewModel: FilteredWatchLaterViewModel by viewModels()
    private lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding
    /**
     * At most one undo snackbar at a time: it is dismissed before a newer one is shown, and when
     * the fragment pauses.
     */
    private var snackBarUndo: Snackbar? = null

    /**
     * The base class reads edit mode from this view model.
     */
    override fun getEditableViewModel(): EditableItemViewModel = viewModel

    override fun getPageViewData(): LiveData<PageViewData> = viewModel.pageViewData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu would never run for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbarLayout.toolbar.setTitle(R.string.title_watchLater)
        setSupportActionBar(binding.appbarLayout.toolbar)

        // The handler reads edit mode from the same LiveData the base toggles, so taps and rows
        // follow one mode.
        val adapter = EditableMediaPagedListAdapter(viewLifecycleOwner, object : EditableItemListHandler<Media> {
            override fun getLiveDataEditMode(): LiveData<Boolean> = viewModel.liveDataEditMode

            override fun itemClicked(item: Media, inEditMode: Boolean) {
                // In edit mode a tap deletes with false as the second argument, while a swipe
                // passes true; outside edit mode the tap plays the media.
                if (inEditMode) viewModel.deleteFromWatchLater(item, false) else MobileNavigationUtils.playMedia(requireMainActivity(), item)
            }

            // Long presses go to the base class handler, whatever the mode.
            override fun itemLongClicked(item: Media, inEditMode: Boolean): Boolean = onItemLongClicked(item)
        })
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext()))
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext()))
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)
        // Drag flags 0 and swipe flag LEFT: rows cannot be dragged, and only a right-to-left swipe
        // counts.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // Returning false turns down every move, so the list is never reordered.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            // Casts every holder to EditableMediaViewHolder; when its bound media is null nothing
            // is deleted.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                (viewHolder as EditableMediaViewHolder).binding.media?.let { viewModel.deleteFromWatchLater(it, true) }
            }
        }).attachToRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)

        // A null result or a null list becomes an empty list, so the adapter is cleared rather
        // than left with stale rows.
        viewModel.watchLaterMediaList.observe(viewLifecycleOwner) { result ->
            adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(result?.list.orEmpty()))
        }
        // Emissions with no media are ignored; otherwise the older snackbar goes first, so only
        // the latest removal can be undone, with the bookmark captured in this emission.
        viewModel.liveDataLastDeletedMedia.observe(viewLifecycleOwner) { undo ->
            val media = undo?.media ?: return@observe
            snackBarUndo?.dismiss()
            // The media title is abbreviated and placed into the REMOVED_FROM_WATCH_LATER text.
            snackBarUndo = Snackbar.make(snackbarParent(view), media.title.abbreviateAndFormat(requireContext(), R.string.REMOVED_FROM_WATCH_LATER), Snackbar.LENGTH_LONG)
                .setAction(R.string.UNDO) { viewModel.undoWatchLater(undo.bookmark) }
                .also { it.show() }
        }
        // Every message from the view model becomes its own short snackbar; it is not tracked, so
        // pausing does not dismiss it.
        viewModel.liveDataMessageResult.observe(viewLifecycleOwner) { message ->
            Snackbar.make(snackbarParent(view), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Uses the activity's snackbar_coordinator when there is one, else this fragment's view.
     */
    private fun snackbarParent(view: View): View = requireActivity().findViewById(R.id.snackbar_coordinator) ?: view

    /**
     * Clearing the reference as well means a later emission will not dismiss a snackbar that is
     * already gone.
     */
    override fun onPause() {
        super.onPause()
        snackBarUndo?.dismiss()
        snackBarUndo = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Reads the view model's current state on every rebuild; in NoContentError the menu is not
        // inflated, so it has no items.
        if (viewModel.state.value != PlayState.NoContentError) {
            inflater.inflate(R.menu.fragment_favorite, menu)
        }
    }

    /**
     * Invalidating first makes the activity rebuild the menu, so onCreateOptionsMenu checks
     * viewModel.state again after a change.
     */
    override fun setState(state: PlayState?) {
        requireActivity().invalidateOptionsMenu()
        super.setState(state)
    }
}
