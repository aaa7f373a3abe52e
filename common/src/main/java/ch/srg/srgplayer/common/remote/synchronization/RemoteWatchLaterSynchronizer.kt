/*
 * Brings the watch later playlist in line with the profile service in one round. Dirty playlists
 * are created or updated first, then bookmark removals go in one request. Changed bookmarks are
 * then sent unless the stored one is strictly newer, and the service's answer is merged into the
 * stored map. That map becomes the local list: local bookmarks missing from it are deleted, and
 * any stored bookmark that is new locally, or differs, is written.
 */
package ch.srg.srgplayer.common.remote.synchronization

import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.UserEntity
import ch.srg.srgplayer.common.db.dao.PlayListDAO
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.remote.data.BookmarkData
import ch.srg.srgplayer.common.remote.data.PlaylistData
import ch.srg.srgplayer.common.remote.dataprovider.PlaylistService
import ch.srg.srgplayer.common.synchronization.WatchLaterSynchronizer

import javax.inject.Inject

/**
 * Stores new playlists, sends the watch later removals, then the changed bookmarks unless the stored
 * ones are newer; the local list then becomes the stored one (those removed elsewhere go).
 */
class RemoteWatchLaterSynchronizer @Inject constructor(
    private val playListDAO: PlayListDAO,
    userDAO: UserDAO,
    private val playlistService: PlaylistService
) : RemoteUserDataSynchronizer(userDAO), WatchLaterSynchronizer {

    override fun sync(authorization: String, user: UserEntity, force: Boolean) {
        for (playlist in playListDAO.getDirtyPlaylists()) {
            // Each playlist is marked synchronized only after its request succeeds, so a failure
            // leaves it dirty for the next round.
            playlistService.createOrUpdate(authorization, playlist.businessId, PlaylistData(playlist.businessId, playlist.name, playlist.type)).result()
            playListDAO.markPlaylistSynchronized(playlist.businessId)
        }
        val playlistId = Playlist.WATCH_LATER_BID
        val (deleted, local) = playListDAO.getAllBookmarksSynchronous(playlistId).partition { it.deleted }
        if (deleted.isNotEmpty()) {
            // All removed item ids go in one request, joined by commas, and the local rows are
            // deleted only after it succeeds or returns 404.
            playlistService.removeBookmarks(authorization, playlistId, deleted.joinToString(",") { it.itemId }).remove()
            deleted.forEach { playListDAO.deleteBookmark(it.localId) }
        }
        val stored = playlistService.getPlaylist(authorization, playlistId).result()?.bookmarks.orEmpty().associateByTo(HashMap()) { it.itemId }
        // A bookmark is sent when the stored date is not later: stored 500 and local 600 is sent,
        // stored 700 and local 600 is not, and a bookmark missing from the service is always sent.
        val changed = local.filter { it.dirty && (stored[it.itemId]?.date ?: Long.MIN_VALUE) <= it.date }
        if (changed.isNotEmpty()) {
            playlistService.addBookmarks(authorization, playlistId, changed.map { BookmarkData(it.id, it.date, it.itemId) }).result()
                ?.forEach { stored[it.itemId] = it }
        }
        val byItem = local.associateBy { it.itemId }
        // This deletes every local bookmark whose item is absent from the stored map, including
        // any sent above that is not in the service's answer.
        local.filter { it.itemId !in stored }.forEach { playListDAO.deleteBookmark(it.localId) }
        for (bookmark in stored.values) {
            val current = byItem[bookmark.itemId]
            // A stored bookmark is written when the local one is missing, dirty, or differs in id
            // or date; a new local row gets localId 0.
            if (current == null || current.dirty || current.id != bookmark.id || current.date != bookmark.date) {
                playListDAO.insertOrUpdate(BookmarkEntity(bookmark.id, bookmark.date, bookmark.itemId, current?.localId ?: 0L, playlistId))
            }
        }
    }
}
