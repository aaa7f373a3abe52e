/*
 * Holds the data for one page view report: title, type, level hierarchy and optional custom
 * labels. Equality, hashing and the string form use the array's contents, so two instances with
 * the same levels compare equal.
 */
package ch.srg.srgplayer.common.analytics

/**
 * Page view data.
 */
class PageViewData constructor(
    /**
     * Page title
     */
    val title: String,

    /**
     * Page type
     */
    val type: String,

    /**
     * Page hierarchy
     */
    val levels: Array<String>,

    /**
     * Custom labels
     */
    val customLabels: Map<String, String>? = null
) {
    /**
     * Builds the levels array from the given names, and customLabels stays null.
     */
    constructor(pageTitle: String, pageType: String, vararg levelNames: String) : this(pageTitle, pageType, arrayOf(*levelNames))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PageViewData

        if (title != other.title) return false
        if (type != other.type) return false
        // Arrays compare by identity with !=, so the elements are compared instead; levels
        // ["a","b"] on both sides count as equal.
        if (!levels.contentEquals(other.levels)) return false
        if (customLabels != other.customLabels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type.hashCode()
        // contentHashCode matches contentEquals above, so equal instances give equal hashes in
        // sets and maps.
        result = 31 * result + levels.contentHashCode()
        result = 31 * result + (customLabels?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements, such as [a, b], rather than the array's identity
        // string.
        return "PageViewData(title='$title', type='$type', levels=${levels.contentToString()}, customLabels=$customLabels)"
    }
}
