/*
 * Turns a section's list into a single highlight item built from its first entry. A show list
 * yields a ShowPromotionHighlight holding the section and that show. A media list yields a
 * MediaHighlight holding only the section. An empty list clears the row. No CardDetailPage is
 * added.
 */
package ch.srg.srgplayer.tv.model

import androidx.leanback.widget.ArrayObjectAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.data.pac.PacListMedia
import ch.srg.srgplayer.common.data.pac.PacListShow
import ch.srg.srgplayer.common.data.pac.PacSection

class HighlightRow(section: PacSection, adapter: ArrayObjectAdapter) : PacListRow(section, adapter) {
    /**
     * This method will be triggered, when the assigned [LiveData] send new data due to calling [LiveData.setValue] or [LiveData.postValue]
     *
     * @param pacList The new data
     */
    override fun onChanged(pacList: Any) {
        val rowAdapter = this.adapter as ArrayObjectAdapter
        when(pacList) {
            is PacListShow -> {
                if(pacList.isNotEmpty()) {
                    // When the first show is null, let skips the update, so the old items remain.
                    val show = pacList[0] as Show?
                    show?.let {
                        rowAdapter.setItems(listOf(ShowPromotionHighlight(section, it)), null)
                    }
                } else {
                    rowAdapter.clear()
                }
            }
            is PacListMedia -> {
                if(pacList.isNotEmpty()) {
                    // A null first media returns early and keeps the current items.
                    val media = pacList[0] as Media? ?: return
                    rowAdapter.setItems(listOf(MediaHighlight(section)), null)
                } else {
                    rowAdapter.clear()
                }
            }
        }
    }
}
