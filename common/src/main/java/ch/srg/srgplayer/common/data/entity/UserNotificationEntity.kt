package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.srg.dataProvider.integrationlayer.data.ImageUrl

/**
 * A push notification the user received; recievedTime is in milliseconds.
 */
@Entity(tableName = "UserNotification")
data class UserNotificationEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var title: String?,
    var alert: String?,
    var imageUrl: ImageUrl?,
    var recievedTime: Long,
    var consumed: Boolean = false
)
