/*
 * Checks how PlayDataProvider builds a media's playlist. Normally it is the media followed by its
 * related content; when stand-alone is asked, it is the media alone.
 */
package ch.srg.srgplayer.common.dataprovider

import android.os.Looper
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.awaitValue
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.model.PlayPlaylist
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayDataProviderTest {
    private val graph = TestGraph()

    @After
    fun close() = graph.close()

    @Test
    fun playlistOfAMediaContinuesWithItsRecommendations() {
        // The related list is fetched first, so the playlist can be compared with it.
        val recommended = graph.playDataProvider.getRelatedContentList("urn:srf:video:1001", false)
            .awaitValue { it is PlayResponse.Success }.bodyOrNull()!!.list.map { it.urn }

        val playlist = graph.playDataProvider.getMediaPlayList("urn:srf:video:1001", false) as PlayPlaylist
        // The playlist first holds only the media; this idles for up to about five seconds until
        // more items are added.
        repeat(500) { if (playlist.count() == 1) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertEquals(listOf("urn:srf:video:1001") + recommended, playlist.mediaList.map { it.urn })
        assertEquals(recommended.first(), playlist.peekNext()!!.urn)
    }

    @Test
    fun standAlonePlaylistHoldsOnlyTheMedia() {
        // With true as the second argument, one idle is enough to show that nothing else is added.
        val playlist = graph.playDataProvider.getMediaPlayList("urn:srf:video:1001", true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, playlist.count())
        assertNull(playlist.peekNext())
    }
}
