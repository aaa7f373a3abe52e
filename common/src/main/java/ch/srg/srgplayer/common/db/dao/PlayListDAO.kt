package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.PlayListEntity

/**
 * Bookmarks of the playlists (the watch later list). Removed bookmarks are kept, marked deleted and
 * dirty, until the synchronizer has removed them remotely.
 */
@Dao
interface PlayListDAO {
    /**
     * A conflicting row is removed and a new one inserted. Returns the row id of the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(bookmark: BookmarkEntity): Long

    /**
     * Null when there is no bookmark, and also when the only match is marked deleted.
     */
    @Query("SELECT * FROM Bookmark WHERE playlistId=:playlistId AND itemId=:itemId AND deleted=0")
    fun getBookmarkSynchronous(playlistId: String, itemId: String): BookmarkEntity?

    @Query("SELECT itemId FROM Bookmark WHERE playlistId=:playlistId AND deleted=0 ORDER BY date DESC")
    fun getItemIds(playlistId: String): LiveData<List<String>>

    /**
     * Returns the number of bookmarks marked deleted.
     */
    @Query("UPDATE Bookmark SET deleted=1, dirty=1 WHERE playlistId=:playlistId AND itemId=:itemId AND deleted=0")
    fun markDeleted(playlistId: String, itemId: String): Int

    /**
     * All bookmarks of the playlist, the deleted ones too.
     */
    @Query("SELECT * FROM Bookmark WHERE playlistId=:playlistId")
    fun getAllBookmarksSynchronous(playlistId: String): List<BookmarkEntity>

    /**
     * Removes the row for good, whatever its flags, unlike markDeleted.
     */
    @Query("DELETE FROM Bookmark WHERE localId=:localId")
    fun deleteBookmark(localId: Long)

    /**
     * Playlists marked deleted are left out even when dirty.
     */
    @Query("SELECT * FROM Playlist WHERE dirty=1 AND deleted=0")
    fun getDirtyPlaylists(): List<PlayListEntity>

    /**
     * Clears dirty whatever the deleted flag. Matching no playlist is not an error.
     */
    @Query("UPDATE Playlist SET dirty=0 WHERE businessId=:businessId")
    fun markPlaylistSynchronized(businessId: String)
}
