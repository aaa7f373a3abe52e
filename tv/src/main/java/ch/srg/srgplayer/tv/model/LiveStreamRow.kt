package ch.srg.srgplayer.tv.model

import androidx.leanback.widget.ArrayObjectAdapter
import ch.srg.srgplayer.common.data.media.LiveMedia
import ch.srg.srgplayer.common.data.pac.PacListMedia
import ch.srg.srgplayer.common.data.pac.PacSection

/**
 * Wraps every media of the list as LiveMedia; no detail page card is appended.
 */
class LiveStreamRow(section: PacSection, adapter: ArrayObjectAdapter) : PacListRow(section, adapter){
    /**
     * This method will be triggered, when the assigned [LiveData] send new data due to calling [LiveData.setValue] or [LiveData.postValue]
     *
     * @param pacList The new data
     */
    override fun onChanged(pacList: Any) {
        val rowAdapter = this.adapter as ArrayObjectAdapter
        // A null value returns early and keeps the current items; null entries stay null.
        val list = (pacList as PacListMedia?)?.map { media ->
            media?.let {
                LiveMedia(it)
            }
        } ?: return
        rowAdapter.setItems(list, null)
    }
}
