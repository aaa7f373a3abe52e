/*
 * Binds one show from a loaded list to a single-show holder, and stores the chosen index on the
 * holder so later lists keep showing it.
 */
package ch.srg.srgplayer.view.home

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.data.pac.PacListShow

class ShowElementMarkAttachCallback(
        private val holder: PacSectionAdapter.ShowElementViewHolder
) : (PacListShow?) -> Unit {
    override fun invoke(list: PacListShow?) {
        if (list == null) {
            return
        }
        if (!list.list.isEmpty()) {
            // Picks a new index when none is stored or the stored one is past the end; with 3
            // shows, a random 0.5 gives index 1, otherwise 0.
            if (holder.randomShowPosition == -1 || holder.randomShowPosition >= list.list.size) {
                holder.randomShowPosition = if (holder.pickRandomElement) (Math.random() * list.list.size).toInt() else 0
            }
            val show: Show? = list.list[holder.randomShowPosition]
            if (show != null) {
                holder.binding.show = show
            }
        }
    }
}
