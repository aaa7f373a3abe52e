/*
 * Forwards clicks and long clicks on shows in a list row to the adapter's action handler, passing
 * the section bound to this holder along with the show.
 */
package ch.srg.srgplayer.view.home

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler

class ShowListItemClickHandler(
        adapter: PacSectionAdapter,
        holder: PacSectionAdapter.ShowListViewHolder
) : ItemListHandler<Show> {
    private val adapter: PacSectionAdapter = adapter
    private val holder: PacSectionAdapter.ShowListViewHolder = holder



    override fun itemClicked(item: Show) {
        // The non-null assertion throws if no section is bound to the holder when a click arrives.
        adapter.actionHandler.onPacSectionItemClick(holder.binding.pacSection!!, item)
    }

    override fun itemLongClicked(item: Show): Boolean {
        return adapter.actionHandler.onPacSectionItemLongClick(holder.binding.pacSection!!, item)
    }

}
