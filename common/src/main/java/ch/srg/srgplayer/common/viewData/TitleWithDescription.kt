package ch.srg.srgplayer.common.viewData

/** A page's title with its description, shown together in a header. */
data class TitleWithDescription(val title: String?, val description: String?)
