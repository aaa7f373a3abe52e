/*
 * Sends a tapped topic to the adapter's action handler without any section; long clicks return
 * false, so they are reported as not handled.
 */
package ch.srg.srgplayer.view.home

import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler

class TopicsGridItemClickHandler(
        private val adapter: PacSectionAdapter,
) : ItemListHandler<Topic> {

    override fun itemClicked(topic: Topic) {
        adapter.actionHandler.onPacSectionItemClick(topic)
    }

    override fun itemLongClicked(item: Topic): Boolean {
        return false
    }
}
