package ch.srg.srgplayer.common.adapters.handlers

/**
 * What a list does when one of its items is clicked or long-clicked; a long click is not consumed unless handled.
 */
interface ItemListHandler<T> {
    fun itemClicked(item: T)

    /**
     * Override and return true when the long click was acted on.
     */
    fun itemLongClicked(item: T): Boolean = false
}
