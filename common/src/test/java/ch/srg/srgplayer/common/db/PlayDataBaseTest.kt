/*
 * Checks the DAOs of PlayDataBase on an in-memory database built by DatabaseModule. Main-thread
 * queries are allowed so the tests can call the DAOs directly. LiveData results are read through
 * the local await helper. Covers favourites and their notifications, watch-later bookmarks,
 * history kept per user and download records.
 */
package ch.srg.srgplayer.common.db

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.srgplayer.common.data.FavoriteItem
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.MediaDownload
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.utils.dagger.module.DatabaseModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PlayDataBaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule().build(Room.inMemoryDatabaseBuilder(context, PlayDataBase::class.java).allowMainThreadQueries(), context)

    @After
    fun close() = db.close()

    /**
     * Observes forever, then polls up to 200 times, sleeping 5 ms and idling the main looper while
     * no value has arrived. It returns null if none arrives; an emitted null looks the same.
     */
    private fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        val observer = androidx.lifecycle.Observer<T> { value = it }
        observeForever(observer)
        repeat(200) { if (value == null) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() } }
        removeObserver(observer)
        return value
    }

    @Test
    fun favouritesAreListedNewestFirstAndRemoteListKeepsLocalChanges() {
        val dao = db.favoriteDAO()
        // The second argument is the date: 2 is newer than 1, so b is listed before a.
        dao.insert(FavoriteEntity("urn:show:a", 1, dirty = false))
        dao.insert(FavoriteEntity("urn:show:b", 2, dirty = true))
        assertEquals(listOf("urn:show:b", "urn:show:a"), dao.getFavoritesUrnsSynchronous())

        // Marking the row deleted, rather than deleting it, drops it from the list but keeps it
        // for getDeletedFavoritesAndMarkNotDirty.
        val removed = dao.getFavoriteSynchronous("urn:show:b")!!.apply { deleted = true }
        dao.update(removed)
        assertEquals(listOf("urn:show:a"), dao.getFavoritesUrns().await())
        assertEquals(listOf("urn:show:b"), dao.getDeletedFavoritesAndMarkNotDirty().map { it.showUrn })

        dao.insert(FavoriteEntity("urn:show:d", 4, dirty = true))
        // A remote list holding only c replaces the clean favourite a. The dirty local d survives,
        // and the lists order d (date 4) before c (date 3). c is stored with its NEW_OD
        // notification.
        dao.updateAll(listOf(FavoriteItem("urn:show:c", 3, NotificationType.NEW_OD)))
        assertEquals(listOf("urn:show:d", "urn:show:c"), dao.getFavoritesUrnsSynchronous())
        assertNotNull(dao.getFavoriteNotificationSynchronous("urn:show:c", NotificationType.NEW_OD))

        // Removes c's NEW_OD notification, so the lookup then finds nothing.
        dao.disableAoDNotification("urn:show:c")
        assertNull(dao.getFavoriteNotificationSynchronous("urn:show:c", NotificationType.NEW_OD))
    }

    @Test
    fun watchLaterBookmarksAreAddedListedAndMarkedDeleted() {
        val dao = db.playListDAO()
        dao.insertOrUpdate(BookmarkEntity(0, 10, "urn:media:1", playlistId = Playlist.WATCH_LATER_BID, dirty = true))
        dao.insertOrUpdate(BookmarkEntity(0, 20, "urn:media:2", playlistId = Playlist.WATCH_LATER_BID, dirty = true))
        assertEquals(listOf("urn:media:2", "urn:media:1"), dao.getItemIds(Playlist.WATCH_LATER_BID).await())

        val bookmark = dao.getBookmarkSynchronous(Playlist.WATCH_LATER_BID, "urn:media:1")!!
        // Returns the number of rows marked: 1 the first time, 0 once the bookmark is already
        // deleted.
        assertEquals(1, dao.markDeleted(Playlist.WATCH_LATER_BID, "urn:media:1"))
        assertEquals(0, dao.markDeleted(Playlist.WATCH_LATER_BID, "urn:media:1"))
        assertNull(dao.getBookmarkSynchronous(Playlist.WATCH_LATER_BID, "urn:media:1"))

        dao.insertOrUpdate(bookmark)
        // Writing back the captured entity restores it equal in every field.
        assertEquals(bookmark, dao.getBookmarkSynchronous(Playlist.WATCH_LATER_BID, "urn:media:1"))
    }

    @Test
    fun historyKeepsOnePositionPerItemAndUser() {
        val userId = db.userDAO().getCurrentUser().id
        // The current user at start is the same one getOrCreateCurrentUser returns for
        // "Anonymous".
        assertEquals(userId, db.userDAO().getOrCreateCurrentUser("Anonymous").id)
        val dao = db.userHistoryDAO()
        dao.updatePositionFromUserId("urn:media:1", userId, "device", 12.5f)
        // The second update replaces the first: 12.5 becomes 30, and the history keeps one row.
        dao.updatePositionFromUserId("urn:media:1", userId, "device", 30f)
        assertEquals(30.0, dao.getForUrnSynchronous("urn:media:1", userId)!!.lastPlaybackPosition, 0.0)
        assertEquals(1, dao.getVisibleUserHistory(userId).await()!!.size)

        // Creating another user makes it current, and its history is separate.
        val other = db.userDAO().getOrCreateCurrentUser("someone")
        assertEquals(other.id, db.userDAO().getCurrentUser().id)
        assertNull(dao.getForUrnSynchronous("urn:media:1", other.id))

        // After markDeleted, the position lookup returns nothing.
        dao.markDeleted("urn:media:1", userId)
        assertNull(dao.getForUrnSynchronous("urn:media:1", userId))
    }

    @Test
    fun downloadsFollowTheirStatusSizeAndFile() {
        val dao = db.mediaDownloadDAO()
        val download = MediaDownload("urn:media:1", "Title", imageUrl = ImageUrl("https://image"), date = Date(1000), mediaType = MediaType.AUDIO, downloadId = 7)
        dao.insert(download)
        // The record can be read back by its download id, 7.
        assertEquals(download, dao.getDownloadSynchronous(7L))
        // The same lookup returns nothing before the updates below, and the record once they are
        // done.
        assertNull(dao.getSuccessFullDownloadSynchronous("urn:media:1"))

        // The third argument is the downloaded byte count, read back as downloadedBytes 100.
        dao.updateDownloadSize("urn:media:1", 200, 100)
        dao.updateDownloadStatus("urn:media:1", 8)
        dao.updateLocalUri("urn:media:1", "file:///media.mp3")
        assertEquals(8, dao.getDownloadStatusSynchronous("urn:media:1"))
        assertEquals(100L, dao.getDownloadProgress("urn:media:1").await()!!.downloadedBytes)
        assertEquals("file:///media.mp3", dao.getSuccessFullDownloadSynchronous("urn:media:1")!!.localUri)

        dao.delete(download)
        assertEquals(0, dao.getAllSynchronous()!!.size)
    }
}
