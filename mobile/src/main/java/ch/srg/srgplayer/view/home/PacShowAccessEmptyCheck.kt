/*
 * Reports content when the map has any entry, even if every media list in it is empty.
 */
package ch.srg.srgplayer.view.home

import ch.srg.dataProvider.integrationlayer.data.remote.Media

object PacShowAccessEmptyCheck : (Map<String, List<Media>>) -> Boolean {
    override fun invoke(it: Map<String, List<Media>>): Boolean {
        return !it.isEmpty()
    }
}
