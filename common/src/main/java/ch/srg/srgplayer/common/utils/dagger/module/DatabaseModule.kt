/*
 * Opens the app's Room database once per application component and hands out its DAOs.
 * provideDataBase passes a builder for the file named by DATABASE_NAME to build, which attaches
 * the Migration8_10 migration and a creation callback before building. Every DAO provider reads
 * from that one PlayDataBase. Only the ChannelDAO binding is scoped; the others call the
 * database's getter on each request.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.db.Migration8_10
import ch.srg.srgplayer.common.db.PlayDataBase
import ch.srg.srgplayer.common.db.dao.ChannelDAO
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import ch.srg.srgplayer.common.db.dao.MediaDownloadDAO
import ch.srg.srgplayer.common.db.dao.PlayListDAO
import ch.srg.srgplayer.common.db.dao.TopicDAO
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun provideDataBase(@ApplicationContext context: Context): PlayDataBase =
        build(Room.databaseBuilder(context, PlayDataBase::class.java, DATABASE_NAME), context)

    /**
     * Adds the migrations and, for a new database, the watch later playlist that bookmarks refer to.
     */
    fun build(builder: RoomDatabase.Builder<PlayDataBase>, context: Context): PlayDataBase {
        // Resolved at build time with the locale active then, so a new database stores the title
        // in that language; the callback only captures the finished string.
        val watchLaterName = context.getString(R.string.WATCH_LATER_TITLE)
        return builder
            .addMigrations(Migration8_10(context))
            .addCallback(object : RoomDatabase.Callback() {
                // Runs when Room first creates the database, not on later opens or migrations, so
                // an upgraded database gets no row from here.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val values = ContentValues()
                    values.put("businessId", Playlist.WATCH_LATER_BID)
                    values.put("name", watchLaterName)
                    // Stores the constant's name, watch_later, as text.
                    values.put("type", Playlist.Type.watch_later.name)
                    values.put("dirty", 1)
                    values.put("deleted", 0)
                    // CONFLICT_IGNORE skips the row without an error if it collides with an
                    // existing key.
                    db.insert("Playlist", SQLiteDatabase.CONFLICT_IGNORE, values)
                }
            })
            .build()
    }

    @Provides
    fun provideMediaDownloadDAO(dataBase: PlayDataBase): MediaDownloadDAO = dataBase.mediaDownloadDAO()

    @Provides
    fun provideTopicDAO(dataBase: PlayDataBase): TopicDAO = dataBase.topicDAO()

    @Provides
    fun provideUserDAO(dataBase: PlayDataBase): UserDAO = dataBase.userDAO()

    @Provides
    fun provideUserNotificationDAO(dataBase: PlayDataBase): UserNotificationDAO = dataBase.userNotificationDAO()

    /**
     * The only scoped DAO here: one ChannelDAO is kept for the component's lifetime.
     */
    @Provides
    @Singleton
    fun providerChannelDAO(dataBase: PlayDataBase): ChannelDAO = dataBase.channelDAO()

    @Provides
    fun providerPlaylistDAO(dataBase: PlayDataBase): PlayListDAO = dataBase.playListDAO()

    @Provides
    fun providerUserDAO(dataBase: PlayDataBase): FavoriteDAO = dataBase.favoriteDAO()

    @Provides
    fun providerUserHistoryDAO(dataBase: PlayDataBase): UserHistoryDAO = dataBase.userHistoryDAO()

    companion object {
        const val DATABASE_NAME = "play_database"
    }
}
