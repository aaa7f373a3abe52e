package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity

@Dao
interface UserNotificationDAO {
    @Insert
    fun insert(notification: UserNotificationEntity): Long

    /**
     * Number of notifications received after the given time (milliseconds).
     */
    @Query("SELECT COUNT(*) FROM UserNotification WHERE recievedTime>:time")
    fun getReceivedNotificationCountFrom(time: Long): LiveData<Int>
}
