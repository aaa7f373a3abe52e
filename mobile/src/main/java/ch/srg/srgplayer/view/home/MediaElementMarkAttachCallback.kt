/*
 * Binds one media item from a loaded list to a single-element holder, and stores the chosen index
 * on the holder so later lists reuse it.
 */
package ch.srg.srgplayer.view.home

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.data.pac.PacListMedia

class MediaElementMarkAttachCallback(
        private val holder: PacSectionAdapter.MediaElementViewHolder
) : (PacListMedia?) -> Unit {
    override fun invoke(list: PacListMedia?) {
        if (list == null) {
            return
        }
        if (!list.list.isEmpty()) {
            // Picks a new index when none is stored or the list has shrunk below it; with 4 items,
            // a random 0.8 gives index 3.
            if (holder.randomMediaPosition == -1 || holder.randomMediaPosition >= list.list.size) {
                holder.randomMediaPosition = if (holder.pickRandomElement) (Math.random() * list.list.size).toInt() else 0
            }
            val item: Media? = list.list[holder.randomMediaPosition]
            if (item != null) {
                holder.binding.media = item
            }
        }
    }
}
