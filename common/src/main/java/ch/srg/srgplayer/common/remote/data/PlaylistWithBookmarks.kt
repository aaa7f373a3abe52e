/*
 * Playlist fields plus its bookmarks; data-class equality also compares the bookmark list.
 */
package ch.srg.srgplayer.common.remote.data

import ch.srg.srgplayer.common.data.Playlist

data class PlaylistWithBookmarks(
    override var businessId: String,
    override var name: String,
    override var type: Playlist.Type,
    val bookmarks: List<BookmarkData>
): Playlist
