// Stand-in for the maker's analytics SDK tag-container settings (ch.srg.analytics.tagcommander), which
// can't be had here: the site and container the hits would go to.
package ch.srg.analytics.tagcommander

data class TagCommanderConfig(val siteId: Int, val containerId: Int)
