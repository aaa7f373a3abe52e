/*
 * Declares the stored notifications: insertion returning the row id, two observable reads of the
 * UserNotification table, and marking one notification as consumed.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity

@Dao
interface UserNotificationDAO {
    /**
     * Returns the id of the inserted row; an entity whose id is 0 gets one chosen by the database.
     */
    @Insert
    fun insert(notification: UserNotificationEntity): Long

    /**
     * Number of notifications received after the given time (milliseconds).
     */
    @Query("SELECT COUNT(*) FROM UserNotification WHERE recievedTime>:time")
    fun getReceivedNotificationCountFrom(time: Long): LiveData<Int>

    /** Every received notification, newest first. */
    @Query("SELECT * FROM UserNotification ORDER BY recievedTime DESC")
    fun getAll(): LiveData<List<UserNotificationEntity>>

    /**
     * A missing id changes no row and raises no error.
     */
    @Query("UPDATE UserNotification SET consumed = 1 WHERE id = :id")
    fun markConsumed(id: Long)
}
