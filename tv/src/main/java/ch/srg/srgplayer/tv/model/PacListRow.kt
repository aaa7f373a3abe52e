/*
 * Base leanback row bound to one section, acting as an Observer that refills its adapter on each
 * new list. The init block derives the row id from the hash of the section id. It adds a header
 * only when the title is non-empty. onChanged replaces the items, puts a ShowTeaser first for
 * lists that carry a show, and appends a CardDetailPage when the section has one.
 */
package ch.srg.srgplayer.tv.model

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.lifecycle.Observer
import ch.srg.srgplayer.common.data.pac.PacList
import ch.srg.srgplayer.common.data.pac.PacListMediaWithShow
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.utils.extension.isNotEmpty

open class PacListRow(val section: PacSection, adapter: ArrayObjectAdapter) : ListRow(adapter), Observer<Any> {
    init {
        id = section.section.id.hashCode().toLong()
        if (section.title.isNotEmpty()) {
            headerItem = HeaderItem(id, section.title)
        }
    }

    /**
     * This method will be triggered, when the assigned [LiveData] send new data due to calling [LiveData.setValue] or [LiveData.postValue]
     *
     * @param pacList The new data
     */
    override fun onChanged(pacList: Any) {
        val rowAdapter = this.adapter as ArrayObjectAdapter
        when (pacList) {
            is PacListMediaWithShow -> {
                rowAdapter.setItems(pacList, null)
                // Inserting at index 0 after setItems makes the teaser the first card.
                pacList.show?.let { show -> rowAdapter.add(0, ShowTeaser(show)) }
            }

            is PacList<*> -> {
                rowAdapter.setItems(pacList, null)
            }
        }

        // Runs after the items are set, so the card ends up last.
        if (section.hasDetailPage) {
            rowAdapter.add(CardDetailPage(section))
        }
    }
}
