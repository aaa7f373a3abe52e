// Stand-in for the maker's analytics SDK hidden-event labels (ch.srg.analytics), which can't be had here.
package ch.srg.analytics

data class HiddenEventLabels @JvmOverloads constructor(val type: String?, val value: String?, val source: String? = null)
