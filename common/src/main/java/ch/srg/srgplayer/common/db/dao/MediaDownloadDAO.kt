/*
 * Stores download rows keyed by urn and looks them up by urn or by downloadId. Status, local uri
 * and byte counts are updated one column group at a time. The LiveData queries emit again after
 * every write to the MediaDownload table.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.MediaDownloadProgress

@Dao
interface MediaDownloadDAO {
    /**
     * REPLACE overwrites the whole row for the same urn, so reinserting resets status and byte
     * counts to the entity's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mediaDownload: MediaDownload)

    @Delete
    fun delete(mediaDownload: MediaDownload)

    /**
     * Returns the first matching row, or null when no download has this id.
     */
    @Query("SELECT * FROM MediaDownload WHERE downloadId=:downloadId")
    fun getDownloadSynchronous(downloadId: Long): MediaDownload?

    @Query("SELECT * FROM MediaDownload WHERE urn=:urn")
    fun getDownloadSynchronous(urn: String): MediaDownload?

    @Query("SELECT * FROM MediaDownload WHERE urn=:urn")
    fun getDownload(urn: String): LiveData<MediaDownload?>

    /**
     * Status 8 is DownloadManager's STATUS_SUCCESSFUL.
     */
    @Query("SELECT * FROM MediaDownload WHERE urn=:urn AND status=8")
    fun getSuccessFullDownloadSynchronous(urn: String): MediaDownload?

    @Query("SELECT * FROM MediaDownload ORDER BY downloadDate DESC")
    fun getAll(): LiveData<MutableList<MediaDownload>>

    /**
     * The implementation returns an empty list for an empty table, never null.
     */
    @Query("SELECT * FROM MediaDownload ORDER BY downloadDate DESC")
    fun getAllSynchronous(): MutableList<MediaDownload>?

    @Query("SELECT status FROM MediaDownload WHERE urn=:urn")
    fun getDownloadStatus(urn: String): LiveData<Int>

    /**
     * Null when no row has this urn.
     */
    @Query("SELECT status FROM MediaDownload WHERE urn=:urn")
    fun getDownloadStatusSynchronous(urn: String): Int?

    @Query("SELECT downloadSize, downloadedBytes FROM MediaDownload WHERE urn=:urn")
    fun getDownloadProgress(urn: String): LiveData<MediaDownloadProgress>

    @Query("UPDATE MediaDownload SET localUri=:localUri WHERE urn=:urn")
    fun updateLocalUri(urn: String, localUri: String?)

    @Query("UPDATE MediaDownload SET status=:status WHERE urn=:urn")
    fun updateDownloadStatus(urn: String, status: Int)

    @Query("UPDATE MediaDownload SET downloadSize=:totalSize, downloadedBytes=:downloadedBytes WHERE urn=:urn")
    fun updateDownloadSize(urn: String, totalSize: Long, downloadedBytes: Long)
}
