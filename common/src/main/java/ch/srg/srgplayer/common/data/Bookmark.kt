package ch.srg.srgplayer.common.data

/**
 * An item kept in a playlist; id is the remote bookmark id.
 */
interface Bookmark {
    /**
     * itemId names the kept item itself; id is the remote bookmark id.
     */
    var id: Long
    var date: Long
    var itemId: String
}
