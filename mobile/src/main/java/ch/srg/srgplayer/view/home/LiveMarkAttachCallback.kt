/*
 * Feeds a loaded media list into the live holder's adapter; a null list leaves the current items
 * untouched.
 */
package ch.srg.srgplayer.view.home

import ch.srg.srgplayer.common.data.pac.PacListMedia

class LiveMarkAttachCallback(
        private val holder: PacSectionAdapter.LiveViewHolder
) : (PacListMedia?) -> Unit {
    override fun invoke(list: PacListMedia?) {
        if (list != null) {
            holder.adapter.submitList(list.list)
        }
    }
}
