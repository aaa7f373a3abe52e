/*
 * Declares the Room database: nine entity tables at schema version 10, PlayTypeConverter for
 * column types Room cannot store directly, and one abstract accessor per DAO. PlayDataBase_Impl
 * implements these accessors, building each DAO once and handing back that instance afterwards.
 */
package ch.srg.srgplayer.common.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.ChannelEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.PlayListEntity
import ch.srg.srgplayer.common.data.entity.UserEntity
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.db.converter.PlayTypeConverter
import ch.srg.srgplayer.common.db.dao.ChannelDAO
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO
import ch.srg.srgplayer.common.db.dao.PlayListDAO
import ch.srg.srgplayer.common.db.dao.TopicDAO
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO

/**
 * Raising version calls for a migration for existing installs; changing entities without changing
 * the version leaves the stored identity hash unmatched, and opening then fails.
 */
@Database(
    entities = [FavoriteEntity::class, FavoriteNotificationEntity::class, PlayListEntity::class, BookmarkEntity::class,
        MediaDownload::class, UserEntity::class, UserHistoryEntity::class, UserNotificationEntity::class, ChannelEntity::class],
    version = 10
)
/**
 * The converter applies to every entity and DAO of this database.
 */
@TypeConverters(PlayTypeConverter::class)
abstract class PlayDataBase : RoomDatabase() {
    abstract fun favoriteDAO(): FavoriteDAO
    abstract fun channelDAO(): ChannelDAO
    abstract fun mediaDownloadDAO(): MediaDownloadDAO
    abstract fun playListDAO(): PlayListDAO
    abstract fun topicDAO(): TopicDAO
    abstract fun userDAO(): UserDAO
    abstract fun userHistoryDAO(): UserHistoryDAO
    abstract fun userNotificationDAO(): UserNotificationDAO
}
