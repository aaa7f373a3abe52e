/*
 * Exercises StandInServer directly: the integration-layer client and the Retrofit services are
 * pointed at its base URL. The tests check search paging and aggregations, segment compositions,
 * per-user storage of favorites, watch-later bookmarks and history, and a session's profile and
 * logout. A user's token comes from signIn, which posts the login form and reads the token from
 * the redirect's Location header; each user data call then takes that token first. A new server is
 * started for each test instance, and tearDown stops it.
 */
package stubs.server

import android.os.Looper
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.dependencies.IlDependencies
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.identity.data.service.SessionService
import ch.srg.srgplayer.common.remote.data.BookmarkData
import ch.srg.srgplayer.common.remote.data.FavoriteItemData
import ch.srg.srgplayer.common.remote.data.UserHistoryBatch
import ch.srg.srgplayer.common.remote.data.UserHistoryData
import ch.srg.srgplayer.common.remote.dataprovider.FavoriteService
import ch.srg.srgplayer.common.remote.dataprovider.PlaylistService
import ch.srg.srgplayer.common.remote.dataprovider.UserHistoryService
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class StandInServerTest {

    private val server = StandInServer().start()
    /**
     * Both clients are built on first use against the base URL of the server started above.
     */
    private val il by lazy { IlDependencies(RuntimeEnvironment.getApplication(), IlHost(server.baseUrl)) }
    private val retrofit by lazy { Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build() }

    @After
    fun tearDown() = server.stop()

    /** Signs in through the login form as the identity page does; the token comes back in the redirect. */
    private fun signIn(user: String): String {
        val form = FormBody.Builder().add("user", user).add("redirect", "identity://login").build()
        // Redirects are not followed, so the login response itself still carries the Location
        // header.
        val response = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(server.baseUrl + "login").post(form).build()).execute()
        // Everything after token= is the token; with no Location header the !! throws, and with no
        // token= the whole header comes back.
        return response.header("Location")!!.substringAfter("token=")
    }

    @Test
    fun searchPagesThroughNextAndComposesSegments() = runBlocking {
        val params = SearchParams.MediaParams(mediaType = MediaType.VIDEO)
        // A page size of 1 splits the two budget hits over two pages: the first holds video 1006,
        // and its next URL leads to video 1001.
        val first = il.searchProvider.searchMedias(Bu.SRF, "budget", params, IlPaging.Size(1))
        val second = il.ilService.getMediaListNextUrl(first.next!!)

        assertEquals(listOf("urn:srf:video:1006"), first.list.map { it.urn })
        assertEquals(listOf("urn:srf:video:1001"), second.list.map { it.urn })
        // The second page has no next URL, so the search ends there.
        assertEquals(null, second.next)
        // The aggregation counts both hits under a single show.
        assertEquals(2, first.aggregations!!.showList!!.single().count)

        // Asking for the segment's URN returns the composition of its parent media, whose main
        // chapter contains the segment named by segmentUrn.
        val composition = il.mediaCompositionService.getMediaComposition("urn:srf:video:1001-s2")
        // The composition comes back as LiveData filled asynchronously: while it is still null,
        // sleep 10 ms and idle the main looper, up to 500 times.
        repeat(500) { if (composition.value == null) Thread.sleep(10).also { shadowOf(Looper.getMainLooper()).idle() } }
        val body = composition.value!!.body!!
        assertEquals("urn:srf:video:1001", body.mainChapter.urn)
        assertEquals(120_000L, body.mainChapter.findSegment(body.segmentUrn)!!.getMarkIn())
    }

    @Test
    fun userDataIsKeptPerUser() {
        val alice = signIn("alice")
        val bob = signIn("bob")
        val favorites = retrofit.create(FavoriteService::class.java)
        val playlists = retrofit.create(PlaylistService::class.java)
        val history = retrofit.create(UserHistoryService::class.java)

        // Only the first user writes: a favorite with new-OD notifications, a watch_later bookmark
        // and a history entry at playback position 12.5.
        favorites.setFavorite(alice, "urn:srf:show:tv:evening-news", FavoriteItemData(null, 5)).execute()
        favorites.setNewODNotification(alice, "urn:srf:show:tv:evening-news", true).execute()
        playlists.addBookmark(alice, "watch_later", BookmarkData(0, 10, "urn:srf:video:1001")).execute()
        history.saveHistory(alice, UserHistoryBatch(listOf(UserHistoryData("urn:srf:video:1001", 20, "phone", 12.5)))).execute()

        assertTrue(favorites.getFavoriteItem(alice).execute().body()!!.getValue("urn:srf:show:tv:evening-news").notifications!!.isNewOD)
        assertEquals(listOf("urn:srf:video:1001"), playlists.getPlaylist(alice, "watch_later").execute().body()!!.bookmarks.map { it.itemId })
        // The 0.0 delta asks for the exact position that was saved.
        assertEquals(12.5, history.getHistory(alice, null, null, null, null).execute().body()!!.data.single().lastPlaybackPosition, 0.0)

        // The second user sees none of the first user's data: an empty favorites map, an empty
        // watch_later playlist and a history total of 0.
        assertEquals(emptyMap<String, FavoriteItemData>(), favorites.getFavoriteItem(bob).execute().body())
        assertEquals(emptyList<BookmarkData>(), playlists.getPlaylist(bob, "watch_later").execute().body()!!.bookmarks)
        assertEquals(0, history.getHistory(bob, null, null, null, null).execute().body()!!.total)
        // A token the server never issued is refused with 401.
        assertEquals(401, favorites.getFavoriteItem("unknown").execute().code())
    }

    @Test
    fun signedInTokenGivesProfileUntilLogout() {
        val session = retrofit.create(SessionService::class.java)
        val token = signIn("carol")

        assertEquals("carol", session.getUserProfile(token).execute().body()!!.login)
        // Logout answers 204, after which the same token is refused with 401.
        assertEquals(204, session.logOut(token).execute().code())
        assertEquals(401, session.getUserProfile(token).execute().code())
    }
}
