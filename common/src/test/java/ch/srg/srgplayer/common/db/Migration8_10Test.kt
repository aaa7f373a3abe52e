/*
 * Builds a database file with version 8's tables, then reopens it through DatabaseModule, so the
 * upgrade to today's schema runs on it. The test checks that show favourites go to the favourite
 * table and media favourites become watch-later bookmarks. The old table and the preferences file
 * must be left empty.
 */
package ch.srg.srgplayer.common.db

import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Migration8_10Test {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Both opens use the same named file, so the second finds version 8 and upgrades it.
     */
    private fun open() = DatabaseModule().build(Room.databaseBuilder(context, PlayDataBase::class.java, "migration-test").allowMainThreadQueries(), context)

    @Test
    fun version8FavouritesBecomeShowFavouritesAndWatchLaterBookmarks() {
        // Version 8: today's schema without the four tables Migration8_10 creates, with the two it drops.
        open().apply {
            openHelper.writableDatabase.run {
                listOf("Bookmark", "Playlist", "FavoriteNotificationEntry", "FavoriteEntry").forEach { execSQL("DROP TABLE `$it`") }
                execSQL("CREATE TABLE `Favorite` (`urn` TEXT NOT NULL PRIMARY KEY)")
                execSQL("CREATE TABLE `MediaUserInformation` (`urn` TEXT NOT NULL PRIMARY KEY, `favoriteDate` INTEGER NOT NULL)")
                // A media favourite dated 1234. Its date is expected back on the watch-later
                // bookmark.
                execSQL("INSERT INTO MediaUserInformation (urn, favoriteDate) VALUES (?, ?)", arrayOf<Any>("urn:media:1", 1234L))
                // Setting the version marks the file as version 8 for the next open.
                version = 8
            }
            close()
        }
        // One preference holds the media entry (type 0) and one the show entry (type 1). commit
        // writes them before the reopen.
        context.getSharedPreferences("favorite.media", Context.MODE_PRIVATE).edit()
            .putString("a", """{"urn":"urn:media:1","type":0}""")
            .putString("b", """{"urn":"urn:show:1","type":1}""")
            .commit()

        val db = open()
        // Only the show becomes a show favourite. The media's favoriteDate becomes its bookmark
        // date.
        assertEquals(listOf("urn:show:1"), db.favoriteDAO().getFavoritesUrnsSynchronous())
        assertEquals(1234L, db.playListDAO().getBookmarkSynchronous(Playlist.WATCH_LATER_BID, "urn:media:1")!!.date)
        assertTrue(context.getSharedPreferences("favorite.media", Context.MODE_PRIVATE).all.isEmpty())
        // The old MediaUserInformation table no longer exists after the upgrade.
        db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE name = ?", arrayOf("MediaUserInformation")).use {
            assertEquals(0, it.count)
        }
        db.close()
    }
}
