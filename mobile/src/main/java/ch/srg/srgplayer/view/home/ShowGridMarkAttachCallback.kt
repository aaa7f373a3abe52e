/*
 * Submits a loaded show list to the grid holder's adapter, which is asserted non-null; a null list
 * is ignored.
 */
package ch.srg.srgplayer.view.home

import ch.srg.srgplayer.common.data.pac.PacListShow

class ShowGridMarkAttachCallback(
        private val holder: PacSectionAdapter.ShowGridViewHolder
) : (PacListShow?) -> Unit {
    override fun invoke(list: PacListShow?) {
        if (list != null) {
            holder.adapter!!.submitList(list.list)
        }
    }
}
