/*
 * Feeds a loaded show list into the favorites holder's adapter; a null list leaves the current
 * items in place.
 */
package ch.srg.srgplayer.view.home

import ch.srg.srgplayer.common.data.pac.PacListShow

class FavoritesMarkAttachCallback(
        private val holder: PacSectionAdapter.FavoritesViewHolder
) : (PacListShow?) -> Unit {
    override fun invoke(list: PacListShow?) {
        if (list != null) {
            holder.adapter.submitList(list.list)
        }
    }
}
