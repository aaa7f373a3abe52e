/*
 * Names page types by string and keeps constants for the known types. Equality follows the name,
 * so PageType("MICRO_PAGE") equals MICRO_PAGE.
 */
package ch.srg.srgplayer.common.data.pac

data class PageType(val name: String) {
    override fun toString(): String = name

    companion object {
        val LANDING_PAGE = PageType("LANDING_PAGE")
        val TOPIC_PAGE = PageType("TOPIC_PAGE")
        val SHOW_PAGE = PageType("SHOW_PAGE")
        val DEFAULT_SHOW_PAGE = PageType("DEFAULT_SHOW_PAGE")
        val MICRO_PAGE = PageType("MICRO_PAGE")
        val DETAIL_PAGE = PageType("DETAIL_PAGE")
        val CUSTOM_PAGE = PageType("CUSTOM_PAGE")
    }
}
