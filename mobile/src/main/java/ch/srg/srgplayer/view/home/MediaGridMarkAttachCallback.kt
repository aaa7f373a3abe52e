/*
 * Submits a loaded media list to the grid holder's adapter; a null list or a missing adapter
 * changes nothing.
 */
package ch.srg.srgplayer.view.home

import ch.srg.srgplayer.common.data.pac.PacListMedia

class MediaGridMarkAttachCallback(
        private val holder: PacSectionAdapter.MediaGridViewHolder
) : (PacListMedia?) -> Unit {
    override fun invoke(list: PacListMedia?) {
        if (list != null) {
            holder.adapter?.submitList(list.list)
        }
    }
}
