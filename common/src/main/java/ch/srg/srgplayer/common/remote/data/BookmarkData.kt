/*
 * Mutable data-class form of a Bookmark, holding its id, date and item id.
 */
package ch.srg.srgplayer.common.remote.data

import ch.srg.srgplayer.common.data.Bookmark

data class BookmarkData (
    override var id: Long,
    override var date: Long,
    override var itemId: String
): Bookmark
