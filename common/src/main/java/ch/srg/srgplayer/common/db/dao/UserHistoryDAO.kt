package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity

/**
 * Playback positions per user. Removed entries are kept, marked deleted and dirty, until the
 * synchronizer has removed them remotely.
 */
@Dao
abstract class UserHistoryDAO {

    /**
     * A conflicting entry is replaced whole. Writing one with deleted false brings back a removed
     * entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(entity: UserHistoryEntity)

    /**
     * Newest first. Removed entries are hidden.
     */
    @Query("SELECT * FROM UserHistory WHERE userId=:userId AND deleted=0 ORDER BY date DESC")
    abstract fun getVisibleUserHistory(userId: Long): LiveData<List<UserHistoryEntity>>

    @Query("SELECT * FROM UserHistory WHERE itemId=:urn AND userId=:userId AND deleted=0")
    abstract fun getForUrnSynchronous(urn: String, userId: Long): UserHistoryEntity?

    /**
     * The id of the current user, null before any user has been set.
     */
    @Query("SELECT id FROM User WHERE current=1 LIMIT 1")
    abstract fun getCurrentUserId(): Long?

    @Query("UPDATE UserHistory SET deleted=1, dirty=1 WHERE itemId=:urn AND userId=:userId")
    abstract fun markDeleted(urn: String, userId: Long)

    @Query("UPDATE UserHistory SET deleted=1, dirty=1 WHERE userId=:userId")
    abstract fun markAllDeleted(userId: Long)

    /**
     * Deleted entries are included, so their removal is synchronized too.
     */
    @Query("SELECT * FROM UserHistory WHERE userId=:userId AND dirty=1")
    abstract fun getDirtySynchronous(userId: Long): List<UserHistoryEntity>

    /**
     * Clears the dirty flag unless the entry was changed since it was read (at [date]).
     */
    @Query("UPDATE UserHistory SET dirty=0 WHERE itemId=:urn AND userId=:userId AND date=:date")
    abstract fun markSynchronized(urn: String, userId: Long, date: Long)

    /**
     * Removes the entry unless it was changed since it was read (at [date]).
     */
    @Query("DELETE FROM UserHistory WHERE itemId=:urn AND userId=:userId AND date=:date")
    abstract fun deleteUnchanged(urn: String, userId: Long, date: Long)

    /**
     * Stores the position (in seconds) of the item for the user, now, as a change to synchronize.
     */
    open fun updatePositionFromUserId(urn: String, userId: Long, deviceId: String, position: Float) {
        // The date is the current time in milliseconds and is the value markSynchronized and
        // deleteUnchanged compare. A write during synchronization therefore keeps the entry dirty.
        // The entry is stored dirty and not deleted, and a position of 12.5f is stored as 12.5.
        insertOrUpdate(UserHistoryEntity(urn, userId, deviceId, System.currentTimeMillis(), position.toDouble(), true, false))
    }
}
