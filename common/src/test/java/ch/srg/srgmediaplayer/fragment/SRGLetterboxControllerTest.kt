/*
 * Plays media through the main SRGLetterboxController against a MockWebServer that serves media
 * compositions built per test. Each test registers a composition with serve and calls play. It
 * then moves the main looper's simulated clock with advance, so position, segment changes,
 * completion and continuous playback unfold without real waiting. A listener records events, load
 * failures and playback starts for the assertions.
 */
package ch.srg.srgmediaplayer.fragment

import android.os.Looper
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.mediaplayer.SRGMediaPlayerController
import ch.srg.mediaplayer.SRGMediaPlayerController.Event.Type
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.srgmediaplayer.fragment.playlist.ArrayPlaylist
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistMediaItem
import ch.srg.srgmediaplayer.fragment.utils.IlMediaBlockedException
import ch.srg.srgmediaplayer.fragment.utils.IlMediaPlayerDataProvider
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SRGLetterboxControllerTest {

    /**
     * Composition JSON keyed by URN. The dispatcher answers a request whose last path segment is a
     * registered URN with that body, and any other request with 404.
     */
    private val compositions = HashMap<String, String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                compositions[request.requestUrl!!.pathSegments.last()]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
    }
    private val controller by lazy {
        SRGLetterboxDependencies(RuntimeEnvironment.getApplication(), IlHost(server.url("/il").toString())).srgLetterboxControllerRepository.mainController
    }
    private val events = ArrayList<Type>()
    private val failures = ArrayList<SRGMediaPlayerException>()
    private val starts = ArrayList<Pair<String, Int>>()

    @After
    fun tearDown() = server.shutdown()

    /**
     * id is the text after the last colon, so "urn:srf:video:1" gives "1" for the title, image and
     * stream URLs. chapterExtra is pasted right after the duration inside the chapter, so it must
     * start with a comma. segments is pasted into segmentList as it stands.
     */
    private fun serve(urn: String, duration: Long = 60_000, chapterExtra: String = "", segments: String = "") {
        val id = urn.substringAfterLast(':')
        compositions[urn] = """{"chapterUrn":"$urn","chapterList":[{"id":"$id","urn":"$urn","vendor":"SRF","type":"EPISODE","mediaType":"VIDEO",
            "title":"Media $id","imageUrl":{"url":"http://img/$id"},"date":"2024-05-01T20:30:00+02:00","duration":$duration $chapterExtra,
            "resources":[{"url":"https://stream.invalid/$id/sd.mp4","streamingMethod":"PROGRESSIVE","quality":"SD"},
                         {"url":"https://stream.invalid/$id/hd.m3u8","streamingMethod":"HLS","quality":"HD"}],
            "segmentList":[$segments]}]}"""
    }

    /**
     * One CLIP entry with markIn and markOut in milliseconds. Join several with commas for serve's
     * segments argument.
     */
    private fun segment(urn: String, markIn: Long, markOut: Long) =
        """{"id":"s","urn":"$urn","vendor":"SRF","type":"CLIP","mediaType":"VIDEO","title":"Part $urn","imageUrl":{"url":"http://img/s"},
            "date":"2024-05-01T20:30:00+02:00","markIn":$markIn,"markOut":$markOut}"""

    /**
     * Every call registers another listener, so after a second play each later event is recorded
     * once per listener. This is why tests read the last failure.
     */
    private fun play(urn: String) {
        controller.registerListener(object : SRGLetterboxController.Listener {
            override fun onMediaPlayerEvent(c: SRGLetterboxController, mp: SRGMediaPlayerController, event: SRGMediaPlayerController.Event, id: String, mc: MediaComposition?) {
                events.add(event.type)
            }

            override fun onMediaLoadFailed(c: SRGLetterboxController, exception: SRGMediaPlayerException) {
                failures.add(exception)
            }

            override fun onPlaybackStart(c: SRGLetterboxController, urn: String, position: Long?, settings: SRGLetterboxController.PlaybackSettings, direction: Int) {
                starts.add(urn to direction)
            }
        })
        controller.play(urn, null, SRGLetterboxController.PlaybackSettings())
        awaitLoad()
    }

    /**
     * Polls for up to five seconds of real time, idling the looper, until a composition is held; a
     * time-out does not fail the test by itself.
     */
    private fun awaitLoad() {
        val deadline = System.nanoTime() + 5_000_000_000
        while (controller.mediaComposition == null && System.nanoTime() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Moves the looper's simulated clock by ms and runs every task that falls due, so a playing
     * media advances by the same amount.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun mediaPlaysPausesSeeksAndStops() {
        serve("urn:srf:video:1")
        play("urn:srf:video:1")
        advance(1000)

        assertEquals("/il/2.0/mediaComposition/byUrn/urn:srf:video:1", server.takeRequest().requestUrl!!.encodedPath)
        // Of the two resources served, the HD HLS one is chosen over the SD progressive one.
        assertEquals("https://stream.invalid/1/hd.m3u8", controller.currentlyPlayingResource!!.url)
        assertTrue(controller.isPlaying)
        val position = controller.mediaPosition
        advance(2000)
        assertEquals(position + 2000, controller.mediaPosition)
        // The LiveData position may lag the direct position by up to one second.
        assertTrue(controller.mediaPosition - controller.mediaPositionAsLiveData.value!! in 0..1000)

        controller.pause()
        advance(1000)
        assertFalse(controller.isPlaying)
        assertEquals(position + 2000, controller.mediaPosition)
        // A seek while paused moves the position at once, without any looper time.
        controller.seekTo(30_000)
        assertEquals(30_000, controller.mediaPosition)

        controller.stopMedia()
        assertTrue(Type.MEDIA_STOPPED in events)
        // After a stop, a seek followed by play resumes from the sought position, so one second
        // later the position lies in 40 000..41 000.
        controller.seekTo(40_000)
        controller.play()
        advance(1000)
        assertTrue(controller.isPlaying)
        assertTrue(controller.mediaPosition in 40_000..41_000)
    }

    @Test
    fun blockedMediaReportsItsReason() {
        // A blockReason in the chapter turns loading into an IlMediaBlockedException with that
        // reason. It also becomes the fatal error, while the composition stays readable.
        serve("urn:srf:video:2", chapterExtra = ""","blockReason":"GEOBLOCK"""")
        play("urn:srf:video:2")

        assertEquals("GEOBLOCK", (failures.single() as IlMediaBlockedException).blockingReason)
        assertEquals(failures.single(), controller.fatalError)
        assertEquals("Media 2", controller.mediaComposition!!.mainChapter.title)
        assertFalse(controller.isPlaying)
    }

    @Test
    fun validityDatesBlock() {
        // A validFrom in the future blocks with STARTDATE, and a validTo in the past blocks with
        // ENDDATE.
        serve("urn:srf:video:3", chapterExtra = ""","validFrom":"2999-01-01T00:00:00Z"""")
        serve("urn:srf:video:4", chapterExtra = ""","validTo":"2000-01-01T00:00:00Z"""")
        play("urn:srf:video:3")
        assertEquals(BlockReason.STARTDATE.name, (failures.last() as IlMediaBlockedException).blockingReason)
        assertEquals(BlockReason.STARTDATE, IlMediaPlayerDataProvider.blockReason(controller.mediaComposition!!.mainChapter))
        play("urn:srf:video:4")
        assertEquals(BlockReason.ENDDATE.name, (failures.last() as IlMediaBlockedException).blockingReason)
    }

    @Test
    fun currentSegmentFollowsPosition() {
        serve("urn:srf:video:5", segments = segment("urn:srf:video:5a", 0, 10_000) + "," + segment("urn:srf:video:5b", 10_000, 20_000))
        play("urn:srf:video:5")
        advance(1000)

        assertEquals(listOf("urn:srf:video:5a", "urn:srf:video:5b"), controller.segments.map { it.identifier })
        // After one second the position is about 1 000, inside 5a. Ten seconds later it is about
        // 11 000, inside 5b, with a SEGMENT_SWITCH event. Ten more seconds put it near 21 000,
        // past every markOut, so no segment is current.
        assertEquals("urn:srf:video:5a", controller.currentSegment!!.identifier)
        advance(10_000)
        assertEquals("urn:srf:video:5b", controller.currentSegment!!.identifier)
        assertTrue(Type.SEGMENT_SWITCH in events)
        advance(10_000)
        assertEquals(null, controller.currentSegment)
    }

    @Test
    fun segmentUrnStartsAtItsMarkIn() {
        // The composition is requested by the segment's URN, so playback starts at its markIn of
        // 10 000 and one second later lies in 10 000..11 000.
        serve("urn:srf:video:6b", segments = segment("urn:srf:video:6b", 10_000, 20_000))
        play("urn:srf:video:6b")
        advance(1000)
        assertTrue(controller.mediaPosition in 10_000..11_000)
    }

    @Test
    fun continuousPlaybackMovesToNextPlaylistMedia() {
        // The 3 000 ms media completes within the 4 000 ms advanced. During the 5 000 ms delay the
        // controller holds a resumption date and the next playlist media. Once the delay has run
        // it loads that media, reports a start with direction 1 and moves the playlist to position
        // 1.
        serve("urn:srf:video:7", duration = 3000)
        serve("urn:srf:video:8")
        controller.playlistDelegate = ArrayPlaylist(listOf(PlaylistMediaItem("urn:srf:video:7"), PlaylistMediaItem("urn:srf:video:8")))
        controller.continuousPlaybackDelay = 5000
        play("urn:srf:video:7")
        advance(4000)

        assertTrue(Type.MEDIA_COMPLETED in events)
        assertNotEquals(0L, controller.continuousPlaybackResumptionDate)
        assertEquals("urn:srf:video:8", controller.nextMedia!!.urn)
        advance(5000)
        awaitLoad()
        advance(1000)

        assertEquals("urn:srf:video:8" to 1, starts.last())
        assertEquals("urn:srf:video:8", controller.urn)
        assertEquals(1, controller.playlistDelegate!!.currentPosition)
        assertTrue(controller.isPlaying)
    }

    @Test
    fun replayBeforeTheDelayCancelsContinuousPlayback() {
        // The 10 000 ms media ends within 11 000 ms. Calling play during the 5 000 ms delay
        // cancels the move, so even 6 000 ms later the same URN plays.
        serve("urn:srf:video:9", duration = 10_000)
        serve("urn:srf:video:10")
        controller.playlistDelegate = ArrayPlaylist(listOf(PlaylistMediaItem("urn:srf:video:9"), PlaylistMediaItem("urn:srf:video:10")))
        controller.continuousPlaybackDelay = 5000
        play("urn:srf:video:9")
        advance(11_000)
        assertNotEquals(0L, controller.continuousPlaybackResumptionDate)

        controller.play()
        advance(6000)
        awaitLoad()

        assertEquals("urn:srf:video:9", controller.urn)
        assertTrue(controller.isPlaying)
    }
}
