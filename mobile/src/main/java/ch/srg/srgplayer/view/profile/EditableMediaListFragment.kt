/*
 * Base class for paged media lists that the user can edit. Subclasses supply the PagingData
 * LiveData, the removal and the removal message, and this class wires the list, clicks, swipes and
 * snackbars. Data flows from mediaList into EditableMediaPagedListAdapter, whose load states
 * become the list state of editableViewModel. Taps in edit mode and swipes both end in delete(): a
 * tap passes withUndo false and a swipe passes true. showUndo keeps at most one undo snackbar open
 * and drops it on pause.
 */
package ch.srg.srgplayer.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.ItemTouchHelper
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.adapters.paging.EditableMediaPagedListAdapter
import ch.srg.srgplayer.adapters.viewholder.EditableMediaViewHolder
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.extension.abbreviateAndFormat
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.databinding.FragmentListBinding
import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.utils.SnackBarUtils
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * A paged list of the user's media (history, watch later): a tap plays, in edit mode a tap removes; a swipe removes
 * with an undo snackbar; the menu's edit action switches the edit mode.
 */
abstract class EditableMediaListFragment : BaseEditableItemsFragment() {
    /**
     * This string resource is formatted with the removed item's title for the undo snackbar.
     */
    @get:StringRes abstract val removedMessage: Int
    abstract val mediaList: LiveData<PagingData<Media>>
    /**
     * withUndo is true for a swipe and false for a tap in edit mode. What is done with it is up to
     * the subclass.
     */
    abstract fun delete(media: Media, withUndo: Boolean)

    /**
     * Holds the undo snackbar on screen, if any, so that a newer removal or a pause can dismiss
     * it.
     */
    private var snackBarUndo: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked and the menu does not show.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentListBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = swipeRefreshLayoutWithRecyclerView
        list.setLayoutManager(RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext()))
        val adapter = EditableMediaPagedListAdapter(viewLifecycleOwner, object : EditableItemListHandler<Media> {
            override fun getLiveDataEditMode(): LiveData<Boolean> = editableViewModel.liveDataEditMode

            override fun itemClicked(item: Media, inEditMode: Boolean) {
                if (inEditMode) delete(item, false) else MobileNavigationUtils.playMedia(requireMainActivity(), item)
            }

            override fun itemLongClicked(item: Media, inEditMode: Boolean) = onItemLongClicked(item)
        })
        list.setAdapter(adapter)
        // The swipe-to-remove helper is attached only while touch exploration is off. With it on,
        // removal goes through taps in edit mode.
        if (!AppUtils.isTouchExplorationEnabled(requireContext())) {
            // Rows are swiped only to the left. A holder whose binding has no media removes
            // nothing.
            ItemTouchHelper(RecyclerItemTouchHelper<EditableMediaViewHolder>(0, ItemTouchHelper.LEFT, onSwipe = { holder, _, _ ->
                holder.binding.media?.let { delete(it, true) }
            })).attachToRecyclerView(list.recyclerView)
        }
        // submitData gets the view's lifecycle, so loading the paged data is tied to the view
        // rather than the fragment.
        mediaList.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        // Each load state, together with the adapter's current item count, becomes the paging list
        // state published by editableViewModel. The collection ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect { editableViewModel.setState(PagingUtils.getPagingListState(it, adapter.itemCount)) }
        }
        editableViewModel.liveDataMessageResult.observe(viewLifecycleOwner) { message ->
            Snackbar.make(list, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    /** Offers to undo the removal of [media]; a newer removal replaces the offer. */
    protected fun showUndo(media: Media?, undo: () -> Unit) {
        // Dismissing first leaves at most one undo offer on screen.
        snackBarUndo?.dismiss()
        snackBarUndo = SnackBarUtils.showMessage(
            requireActivity(), R.id.snackbar_coordinator, media?.title.abbreviateAndFormat(requireContext(), removedMessage),
            Snackbar.LENGTH_LONG, getString(R.string.UNDO), undo
        )
    }

    override fun onPause() {
        super.onPause()
        // The undo offer does not survive leaving the screen. Clearing the field also means a
        // later showUndo has nothing stale to dismiss.
        snackBarUndo?.dismiss()
        snackBarUndo = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the same menu resource as DownloadFragment.
        inflater.inflate(R.menu.fragment_favorite, menu)
    }
}
