/*
 * Runs DownloadRepository on the test graph's database with Robolectric's DownloadManager shadow.
 * The test plays the system's part: it sets the shadow request's status and sizes, and sends the
 * completion broadcast itself. It then polls the repository, whose work lands asynchronously, with
 * waitFor. The steps go in order through queueing, a refused second start, progress, completion,
 * playback from the file and deletion.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.Quality
import ch.srg.dataProvider.integrationlayer.data.remote.Resource
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.awaitValue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadRepositoryTest {
    private val graph = TestGraph()
    private val downloads = DownloadRepository(graph.db.mediaDownloadDAO(), graph.context)
    private val manager = shadowOf(graph.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
    private val urn = "urn:srf:audio:2001"

    @After
    fun close() {
        downloads.stop()
        graph.close()
    }

    /**
     * Polls up to 2,000 times, idling the main looper each round so posted work runs, and sleeps
     * 10 ms between rounds. It returns the first non-null value; otherwise it fails naming what it
     * waited for. Boolean checks go through takeIf so that false means not yet.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(2_000) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun downloadIsQueuedFollowedPlayedFromItsFileAndDeleted() {
        // The system's download ids start at 1 (Robolectric's at 0, which the app keeps for files without an entry).
        (graph.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(DownloadManager.Request(Uri.parse("http://127.0.0.1/other")))
        // runBlocking is needed because the service call suspends. The media then comes from the
        // test server.
        val media = runBlocking { graph.il.ilService.getMediaByUrn(urn) }
        downloads.startDownload(media)
        val queued = waitFor("download record") { downloads.getMediaDownloadSynchronous(urn) }
        // The shadow of the request with the stored id is what the test edits to simulate the
        // system's download.
        val request = shadowOf(manager.getRequest(queued.downloadId))
        assertEquals(media.getDownloadUri(Quality.HD), request.uri.toString())
        assertEquals(DownloadManager.STATUS_RUNNING, queued.status)

        // A running download is not queued a second time.
        request.status = DownloadManager.STATUS_RUNNING
        downloads.startDownload(media)
        // The pause gives a second enqueue, if any, time to happen before requests are counted.
        Thread.sleep(1_000)
        // Two requests are expected: the placeholder enqueued at the top and this download's. A
        // third would mean it was queued again.
        assertEquals(2, manager.requestCount)
        assertEquals(queued.downloadId, downloads.getMediaDownloadSynchronous(urn)!!.downloadId)

        // Progress comes from the DownloadManager.
        request.totalSize = 4_000
        request.bytesSoFar = 1_000
        // refreshDownloadStatus reads the shadow's sizes: 1,000 of 4,000 bytes gives 25 percent.
        // awaitValue waits until the LiveData reaches that value.
        downloads.refreshDownloadStatus()
        assertEquals(25, downloads.getMediaDownloadProgress(urn).awaitValue { it.percent() == 25 }.percent())

        // Completion: the file's location is stored and the media plays from it.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        request.bytesSoFar = 4_000
        // The completion broadcast for this id is what makes the repository store the final status
        // and local file.
        graph.context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, queued.downloadId))
        val done = waitFor("completed download") { downloads.getMediaDownloadSynchronous(urn)?.takeIf { it.localUri != null && it.status == DownloadManager.STATUS_SUCCESSFUL } }
        var played: Uri? = null
        // The local player type asks for the downloaded file. The callback may arrive later, so
        // played is polled. A failed load is ignored, so it shows up as a timeout.
        downloads.getPlayableMedia(urn, SRGMediaPlayerDataProvider.PLAYER_TYPE_LOCAL, false, object : SRGMediaPlayerDataProvider.GetPlayableMediaCallback {
            override fun onMediaLoaded(uri: Uri, mediaComposition: MediaComposition, resource: Resource, mediaStart: Long?, streamType: Int) {
                played = uri
            }

            override fun onMediaLoadFailed(mediaIdentifier: String, mediaComposition: MediaComposition?, exception: SRGMediaPlayerException?) = Unit
        })
        assertEquals(Uri.parse(done.localUri), waitFor("playable download") { played })
        assertEquals(queued.downloadId, done.downloadId)

        // Deleting removes it from the DownloadManager and the database.
        downloads.stopAndDeleteDownload(urn)
        // takeIf turns false into null, so waitFor keeps polling until the record is gone.
        waitFor("deleted record") { (downloads.getMediaDownloadSynchronous(urn) == null).takeIf { it } }
        assertNull(manager.getRequest(queued.downloadId))
        assertNull(downloads.getMediaDownloadStatusSynchronous(urn))
    }
}
