/*
 * Shows only the first show or media of a section's list as one labelled element, replacing
 * PacListRow's list behaviour. onChanged wraps entry 0 with the section label and makes it the
 * adapter's only item. An empty list clears the row. Other list types are ignored, and unlike
 * PacListRow no CardDetailPage is appended.
 */
package ch.srg.srgplayer.tv.model

import androidx.leanback.widget.ArrayObjectAdapter
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.data.pac.PacListMedia
import ch.srg.srgplayer.common.data.pac.PacListShow
import ch.srg.srgplayer.common.data.pac.PacSection

class ElementRow(section: PacSection, adapter: ArrayObjectAdapter) : PacListRow(section, adapter) {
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
                    // A null first entry returns early, so the previous items stay in place.
                    val show = pacList[0] as Show? ?: return
                    rowAdapter.setItems(listOf(ShowElement(section.label, show)), null)
                } else {
                    rowAdapter.clear()
                }
            }

            is PacListMedia -> {
                if(pacList.isNotEmpty()) {
                    val media = pacList[0] as Media? ?: return
                    rowAdapter.setItems(listOf(MediaElement(section.label, media)), null)
                } else {
                    rowAdapter.clear()
                }
            }
        }
    }
}
