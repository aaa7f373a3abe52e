package ch.srg.srgplayer.common.analytics

import android.content.Context

/**
 * Page views of editorial (PAC) pages carry the page id as a custom label.
 */
object PacPageViewData {
    const val LABEL_PAGE_ID = "pac_page_id"

    /**
     * A null pageId sends no custom labels at all, not an empty map.
     */
    @JvmStatic
    fun createPacPageViewData(context: Context, title: String, type: String, levels: Array<String>, pageId: String?): PageViewData =
        PageViewData(title, type, levels, pageId?.let { mapOf(LABEL_PAGE_ID to it) })
}
