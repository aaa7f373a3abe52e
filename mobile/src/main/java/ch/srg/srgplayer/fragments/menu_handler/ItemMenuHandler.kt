/*
 * Builds and runs the context menu for a long-pressed list item. The item travels in an
 * ItemContextInfo. showContextMenu hands it to the recycler view; onCreateContextMenu reads it
 * back to choose the visible entries and the header; onContextItemSelected reads it again to act
 * on it. List changes go through MainViewModel, and opening a show navigates the activity's nav
 * host.
 */
package ch.srg.srgplayer.fragments.menu_handler

import android.app.Activity
import android.content.Context
import android.view.ContextMenu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.Navigation
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The long-press menu of a media (watch later, download, open its show) or a show (favourite, open it), acting
 * through the activity's [MainViewModel].
 */
open class ItemMenuHandler(private val mainViewModel: MainViewModel) {

    /** The item a context menu was opened for. */
    class ItemContextInfo<T>(val item: T) : ContextMenu.ContextMenuInfo

    fun showContextMenu(recyclerView: RecyclerViewWithContextualMenu, info: ItemContextInfo<*>) {
        recyclerView.showContextMenu(info)
    }

    open fun onCreateContextMenu(menu: ContextMenu, v: View, contextMenuInfo: ContextMenu.ContextMenuInfo?) {
        // Without an ItemContextInfo, or with a null item, nothing is inflated and the menu stays
        // empty.
        val item = (contextMenuInfo as? ItemContextInfo<*>)?.item ?: return
        MenuInflater(v.context).inflate(R.menu.menu_item_context, menu)
        val isMedia = item is Media
        menu.findItem(R.id.menu_watch_later).isVisible = isMedia
        menu.findItem(R.id.menu_download).isVisible = isMedia
        menu.findItem(R.id.menu_favorite).isVisible = item is Show
        // For example, a media without a show hides this entry, while any show keeps it.
        menu.findItem(R.id.menu_open_show).isVisible = item is Show || (item as? Media)?.show != null
        menu.setHeaderTitle(if (item is Media) item.title else (item as? Show)?.title)
    }

    fun onContextItemSelected(context: Context, item: MenuItem, contextMenuInfo: ContextMenu.ContextMenuInfo?): Boolean {
        // Returning false lets other handlers try the selection when no item is attached.
        val target = (contextMenuInfo as? ItemContextInfo<*>)?.item ?: return false
        when (item.itemId) {
            // The user's lists are read and written off the main thread (the database refuses it there).
            R.id.menu_watch_later -> MainScope().launch(Dispatchers.IO) { mainViewModel.toggleWatchItLater(target as Media) }
            // Unlike the list toggles, the download is started on the calling thread.
            R.id.menu_download -> mainViewModel.download(target as Media)
            R.id.menu_favorite -> MainScope().launch(Dispatchers.IO) { mainViewModel.toggleFavorite(target as Show) }
            R.id.menu_open_show -> {
                // Falls back to the media's show. When there is none, the selection counts as not
                // handled.
                val show = target as? Show ?: (target as Media).show ?: return false
                // findNavController needs the activity that hosts nav_host_container.
                val activity = context as? Activity ?: return false
                Navigation.findNavController(activity, R.id.nav_host_container)
                    .navigate(MobileNavigationUtils.navigateToShowDetails(show))
            }
            else -> return false
        }
        return true
    }
}
