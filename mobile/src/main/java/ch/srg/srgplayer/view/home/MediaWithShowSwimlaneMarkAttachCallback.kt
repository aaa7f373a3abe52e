/*
 * Builds one mixed list for the swimlane adapter, with the show first when there is one and all
 * its media after it; a null list changes nothing.
 */
package ch.srg.srgplayer.view.home

import ch.srg.srgplayer.common.data.pac.PacListMediaWithShow

class MediaWithShowSwimlaneMarkAttachCallback(
        private val holder: PacSectionAdapter.MediaWithShowSwimlaneViewHolder
) : Function1<PacListMediaWithShow?, Unit> {
    override fun invoke(list: PacListMediaWithShow?) {
        if (list != null) {
            val fullList: MutableList<Any> = ArrayList<Any>()
            list.show?.let { fullList.add(it) }
            fullList.addAll(list.list)
            holder.adapter?.submitList(fullList)
        }
    }
}
