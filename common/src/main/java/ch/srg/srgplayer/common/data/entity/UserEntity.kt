package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A user of the device, known by its identity id ("Anonymous" when logged out); one row is current.
 */
@Entity(tableName = "User", indices = [Index(value = ["identityId"], unique = true)])
data class UserEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var identityId: String,
    var current: Boolean = false
)
