/*
 * Submits a loaded show list to the list holder's adapter; a null list or a missing adapter
 * changes nothing.
 */
package ch.srg.srgplayer.view.home

import ch.srg.srgplayer.common.data.pac.PacListShow

class ShowListMarkAttachCallback(
        private val holder: PacSectionAdapter.ShowListViewHolder
) : (PacListShow?) -> Unit {
    override fun invoke(list: PacListShow?) {
        if (list != null) {
            holder.adapter?.submitList(list.list)
        }
    }
}
