/*
 * Adds two behaviours to BaseListFragment for lists of media and shows. Paging load states are
 * turned into the screen state through PagingUtils, together with the recycler adapter's item
 * count. Once the view exists, an ItemMenuHandler builds and handles the recycler's context menus.
 */
package ch.srg.srgplayer.fragments.base

import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import androidx.paging.CombinedLoadStates
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.fragments.menu_handler.ItemMenuHandler

/**
 * A list of media and shows: paged load states become the screen state, and a long press opens the item's
 * context menu ([ItemMenuHandler]).
 */
abstract class BaseItemsFragment : BaseListFragment() {
    /**
     * Set in onViewCreated. Calling showContextMenu before then throws, because the lateinit
     * property is still unset.
     */
    private lateinit var itemMenuHandler: ItemMenuHandler

    /** Turns the paged adapter's load states into the screen state. */
    val loadStateCollector: suspend (CombinedLoadStates) -> Unit = { loadStates ->
        val adapter = swipeRefreshLayoutWithRecyclerView.recyclerView.adapter
        setState(PagingUtils.getPagingListState(loadStates, adapter?.itemCount ?: 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemMenuHandler = ItemMenuHandler(mainViewModel)
        registerForContextMenu(swipeRefreshLayoutWithRecyclerView.recyclerView)
    }

    fun showContextMenu(media: Media) {
        itemMenuHandler.showContextMenu(swipeRefreshLayoutWithRecyclerView.recyclerView, ItemMenuHandler.ItemContextInfo(media))
    }

    fun showContextMenu(show: Show) {
        itemMenuHandler.showContextMenu(swipeRefreshLayoutWithRecyclerView.recyclerView, ItemMenuHandler.ItemContextInfo(show))
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // Passes the recycler view's contextMenuInfo instead of the menuInfo parameter. Anything
        // other than an ItemContextInfo adds no entries.
        itemMenuHandler.onCreateContextMenu(menu, v, swipeRefreshLayoutWithRecyclerView.recyclerView.contextMenuInfo)
    }

    /**
     * When the handler does not consume the item, the base fragment gets it.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean =
        itemMenuHandler.onContextItemSelected(requireContext(), item, swipeRefreshLayoutWithRecyclerView.recyclerView.contextMenuInfo)
                || super.onContextItemSelected(item)
}
