/*
 * Forwards clicks on media in a live row to the adapter's action handler, together with the
 * section bound to this holder, which must be non-null at click time.
 */
package ch.srg.srgplayer.view.home

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler

class LiveItemClickHandler(
        adapter: PacSectionAdapter,
        holder: PacSectionAdapter.LiveViewHolder
) : ItemListHandler<Media> {
    private val adapter: PacSectionAdapter = adapter
    private val holder: PacSectionAdapter.LiveViewHolder = holder
    override fun itemClicked(item: Media) {
        adapter.actionHandler.onPacSectionItemClick(holder.binding.pacSection!!, item)
    }

    override fun itemLongClicked(item: Media): Boolean {
        // Long clicks are reported as handled but do nothing.
        return true
    }
}
