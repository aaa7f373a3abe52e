/*
 * Submits a loaded media list to the swimlane holder's adapter; a null list or a missing adapter
 * changes nothing.
 */
package ch.srg.srgplayer.view.home

import ch.srg.srgplayer.common.data.pac.PacListMedia

class MediaElementSwimlaneMarkAttachCallback(
        private val holder: PacSectionAdapter.MediaElementSwimlaneViewHolder
) : (PacListMedia?) -> Unit {
    override fun invoke(list: PacListMedia?) {
        if (list != null) {
            holder.adapter?.submitList(list.list)
        }
    }
}
