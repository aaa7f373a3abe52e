/*
 * Runs the favourite, watch-later and history synchronizers against the test graph's profile
 * server, signed in through IdentityManager. The synchronizers and the test's helpers use the same
 * Retrofit services and bearer token. The helpers seed the remote side and read it back. The tests
 * cover a periodic two-way sync, the newer date winning, remote deletions being applied locally,
 * and a failed history page being fetched in the next round.
 */
package ch.srg.srgplayer.common.remote.synchronization

import android.os.Looper
import androidx.databinding.ObservableBoolean
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.identity.IdentityManager
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.UserDataSynchronizationModule
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.remote.data.BookmarkData
import ch.srg.srgplayer.common.remote.data.FavoriteItemData
import ch.srg.srgplayer.common.remote.data.UserHistoryBatch
import ch.srg.srgplayer.common.remote.data.UserHistoryData
import ch.srg.srgplayer.common.synchronization.SubscriptionToFavoriteSynchronization
import ch.srg.srgplayer.common.synchronization.UserDataPeriodicSynchronizer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteSynchronizationTest {
    private val graph = TestGraph()
    private val db = graph.db
    /** While set, a history page after the first one is asked of a missing address, so it fails. */
    private var failOlderHistoryPages = false
    /**
     * The host property is set before provideRetrofit so the services point at the test server.
     * The interceptor sends any request with a "before" query, a later history page, to the
     * server's "missing" path while the flag is set.
     */
    private val retrofit = run {
        System.setProperty(UserDataSynchronizationModule.PROFILE_HOST_PROPERTY, graph.server.baseUrl)
        UserDataSynchronizationModule.provideRetrofit(OkHttpClient.Builder().addInterceptor { chain ->
            val older = failOlderHistoryPages && chain.request().url.queryParameter("before") != null
            chain.proceed(if (older) chain.request().newBuilder().url(graph.server.baseUrl + "missing").build() else chain.request())
        }.build())
    }
    private val favorites = UserDataSynchronizationModule.provideFavoriteService(retrofit)
    private val playlists = UserDataSynchronizationModule.providePlaylistService(retrofit)
    private val history = UserDataSynchronizationModule.provideUserHistoryService(retrofit)
    private val favoriteSynchronizer = RemoteFavoriteSynchronizer(db.userDAO(), favorites, db.favoriteDAO())
    private val watchLaterSynchronizer = RemoteWatchLaterSynchronizer(db.playListDAO(), db.userDAO(), playlists)
    private val historySynchronizer = RemoteUserHistorySynchronizer(db.userHistoryDAO(), history, db.userDAO())
    /**
     * Field order matters: signIn runs here, before the next line reads the token it produced.
     */
    private val userId = db.userDAO().getOrCreateCurrentUser(signIn()).id
    private val auth = "Bearer " + IdentityManager.getInstance().authToken
    private val watchLater = Playlist.WATCH_LATER_BID

    @After
    fun tearDown() {
        // Resets IdentityManager's static instance through reflection, so the next test signs in
        // with its own instance.
        IdentityManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        System.clearProperty(UserDataSynchronizationModule.PROFILE_HOST_PROPERTY)
        graph.close()
    }

    /** Signs in on the stand-in server's page as the app does; returns the user's identity id. */
    private fun signIn(): String {
        val identity = IdentityManager(graph.context, graph.server.baseUrl)
        // Installs this instance as the singleton, so getInstance returns it.
        IdentityManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, identity)
        val form = FormBody.Builder().add("user", "ann").add("redirect", IdentityManager.REDIRECT_URI).build()
        // Redirects are not followed, so the Location header can be read; the token follows
        // "token=".
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(graph.server.baseUrl + "login").post(form).build()).execute().header("Location")!!
        identity.login(redirect.substringAfter("token=")) {}
        // login completes asynchronously, so await polls until the token is set.
        await { identity.authToken != null }
        return identity.lastKnownUserId!!
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms between rounds.
     */
    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached")
    }

    /**
     * Runs one synchronous round each for favourites, watch later and history, in that order.
     */
    private fun syncAll() = listOf(favoriteSynchronizer, watchLaterSynchronizer, historySynchronizer).forEach { it.syncSynchronous(false) }

    private fun remoteFavorites() = favorites.getFavoriteItem(auth).execute().body()!!
    private fun remoteBookmarks() = playlists.getPlaylist(auth, watchLater).execute().body()!!.bookmarks.map { it.itemId }
    private fun remoteHistory() = history.getHistory(auth, null, null, null, false).execute().body()!!.data.map { it.itemId }

    @Test
    fun syncJobSendsLocalChangesAndTakesRemoteOnes() {
        favorites.setFavorite(auth, "urn:show:remote", FavoriteItemData(null, 1_000)).execute()
        playlists.addBookmark(auth, watchLater, BookmarkData(0, 1_000, "urn:video:remote")).execute()
        history.saveHistory(auth, UserHistoryBatch(listOf(UserHistoryData("urn:video:remote", 1_000, "tablet", 42.0)))).execute()
        graph.userData.addToFavorite(Show("local", "urn:show:local", Vendor.SRF, Transmission.TV, "Local", ImageUrl("http://img/local")))
        graph.userData.addToWatchItLater("urn:video:local")
        db.userHistoryDAO().updatePositionFromUserId("urn:video:local", userId, "phone", 12f)

        // Constructing UserDataPeriodicSynchronizer is enough to start syncing. The test waits
        // until the remote history item appears locally.
        val subscriptions = SubscriptionToFavoriteSynchronization(SubscriptionRepository(graph.config, ObservableBoolean(true)), db.favoriteDAO(), graph.context)
        UserDataPeriodicSynchronizer(
            db.userDAO(), RemotePeriodicUpdater(graph.config, subscriptions, historySynchronizer, watchLaterSynchronizer, favoriteSynchronizer)
        )

        await { db.userHistoryDAO().getForUrnSynchronous("urn:video:remote", userId) != null }
        assertEquals(setOf("urn:show:local", "urn:show:remote"), remoteFavorites().keys)
        assertEquals(setOf("urn:video:local", "urn:video:remote"), remoteBookmarks().toSet())
        assertEquals(setOf("urn:video:local", "urn:video:remote"), remoteHistory().toSet())
        assertEquals(setOf("urn:show:local", "urn:show:remote"), db.favoriteDAO().getFavoritesUrnsSynchronous().toSet())
        // The remote bookmark keeps its remote date locally.
        assertEquals(1_000L, db.playListDAO().getBookmarkSynchronous(watchLater, "urn:video:remote")!!.date)

        graph.userData.removeFromFavorite("urn:show:local")
        graph.userData.removeFromWatchItLater("urn:video:local")
        graph.userData.deleteUserHistoryUrn("urn:video:local")
        // Advancing looper time by one period triggers the next round, which sends the local
        // deletions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UserDataPeriodicSynchronizer.PERIOD_MS))

        await { "urn:video:local" !in remoteHistory() }
        assertEquals(setOf("urn:show:remote"), remoteFavorites().keys)
        assertEquals(listOf("urn:video:remote"), remoteBookmarks())
    }

    @Test
    fun newestDateWinsAndDirtyFlagsAreCleared() {
        // Opposing dates: the favourite is newer locally, while the bookmark and history item are
        // newer remotely.
        favorites.setFavorite(auth, "urn:show:1", FavoriteItemData(null, 1_000)).execute()
        db.favoriteDAO().insert(FavoriteEntity("urn:show:1", 2_000, dirty = true))
        playlists.addBookmark(auth, watchLater, BookmarkData(0, 2_000, "urn:video:1")).execute()
        db.playListDAO().insertOrUpdate(BookmarkEntity(0, 1_000, "urn:video:1", playlistId = watchLater, dirty = true))
        history.saveHistory(auth, UserHistoryBatch(listOf(UserHistoryData("urn:video:2", 2_000, "tablet", 42.0)))).execute()
        db.userHistoryDAO().insertOrUpdate(UserHistoryEntity("urn:video:2", userId, "phone", 1_000, 7.0, true, false))

        syncAll()

        // The local favourite's 2,000 wins on the server. The remote bookmark's 2,000 wins locally
        // and clears its dirty flag. The remote position 42 replaces the local 7.
        assertEquals(2_000L, remoteFavorites().getValue("urn:show:1").date)
        assertEquals(2_000L, db.favoriteDAO().getFavoriteSynchronous("urn:show:1")!!.date)
        val bookmark = db.playListDAO().getBookmarkSynchronous(watchLater, "urn:video:1")!!
        assertEquals(2_000L, bookmark.date)
        assertFalse(bookmark.dirty)
        assertEquals(42.0, db.userHistoryDAO().getForUrnSynchronous("urn:video:2", userId)!!.lastPlaybackPosition, 0.0)
        assertTrue(db.favoriteDAO().getDirtyFavorites().isEmpty())
        assertTrue(db.userHistoryDAO().getDirtySynchronous(userId).isEmpty())
    }

    @Test
    fun remoteDeletionsAreApplied() {
        graph.userData.addToWatchItLater("urn:video:1")
        db.favoriteDAO().insert(FavoriteEntity("urn:show:1", 1_000, dirty = true))
        db.userHistoryDAO().updatePositionFromUserId("urn:video:2", userId, "phone", 12f)
        // The first round puts every item on both sides before they are deleted remotely.
        syncAll()

        favorites.removeFromFavorite(auth, "urn:show:1").execute()
        playlists.removeBookmarks(auth, watchLater, "urn:video:1").execute()
        history.deleteHistoryItem(auth, "urn:video:2").execute()
        // Each synchronizer then runs once and removes its local copy of the remotely deleted
        // item.
        historySynchronizer.syncSynchronous(true)
        favoriteSynchronizer.syncSynchronous(false)
        watchLaterSynchronizer.syncSynchronous(false)

        assertNull(db.favoriteDAO().getFavoriteSynchronous("urn:show:1"))
        assertNull(db.playListDAO().getBookmarkSynchronous(watchLater, "urn:video:1"))
        assertNull(db.userHistoryDAO().getForUrnSynchronous("urn:video:2", userId))
    }

    @Test
    fun historyPageThatFailedIsFetchedInTheNextRound() {
        // 101 items dated 1,000 to 101,000. The oldest, urn:video:1, is only reached after a
        // request with "before".
        history.saveHistory(auth, UserHistoryBatch((1..101).map { UserHistoryData("urn:video:$it", it * 1_000L, "tablet", 1.0) })).execute()
        failOlderHistoryPages = true
        // The failed older page makes the round throw HttpException, and the oldest item is not
        // stored.
        assertThrows(HttpException::class.java) { historySynchronizer.syncSynchronous(false) }
        assertNull(db.userHistoryDAO().getForUrnSynchronous("urn:video:1", userId))

        failOlderHistoryPages = false
        // With paging working again, the next round stores the item that was missed.
        historySynchronizer.syncSynchronous(false)
        assertNotNull(db.userHistoryDAO().getForUrnSynchronous("urn:video:1", userId))
    }
}
