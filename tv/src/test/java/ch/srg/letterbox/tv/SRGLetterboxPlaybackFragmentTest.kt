/*
 * Robolectric tests of SRGLetterboxPlaybackFragment against a local MockWebServer, which answers
 * every request with a one-chapter media composition for the URN at the end of the path. play()
 * attaches the fragment to a leanback-themed activity and hands it a controller built against that
 * server. It then enables segments, starts playback and pumps the main looper until the
 * composition arrives. One test checks the control row, the playing state, the segment title and
 * the segment row. The other adds a GEOBLOCK reason and expects the error view to explain it.
 */
package ch.srg.letterbox.tv

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ArrayObjectAdapter
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.letterbox.tv.segments.SegmentCardPresenter
import ch.srg.letterbox.tv.segments.SegmentListRow
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import ch.srg.srgmediaplayer.fragment.controllers.PlayerErrorView
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SRGLetterboxPlaybackFragmentTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The URN is the last path segment, so any request path is answered. A URN ending
                // in "blocked" gets a blockReason field spliced in right after duration.
                val urn = request.requestUrl!!.pathSegments.last()
                val extra = if (urn.endsWith("blocked")) ""","blockReason":"GEOBLOCK"""" else ""
                return MockResponse().setBody(
                    """{"chapterUrn":"$urn","chapterList":[{"id":"1","urn":"$urn","vendor":"SRF","type":"EPISODE","mediaType":"VIDEO",
                    "title":"Evening news","imageUrl":{"url":"http://img/1"},"date":"2024-05-01T20:30:00+02:00","duration":60000 $extra,
                    "resources":[{"url":"https://stream.invalid/1.m3u8","streamingMethod":"HLS","quality":"HD"}],
                    "segmentList":[${segment("$urn-a", 0)},${segment("$urn-b", 30000)}]}]}"""
                )
            }
        }
    }
    /**
     * The dependencies are built on the server's /il URL, so every request of this controller
     * reaches the dispatcher above.
     */
    private val controller =
        SRGLetterboxDependencies(RuntimeEnvironment.getApplication(), IlHost(server.url("/il").toString())).srgLetterboxControllerRepository.mainController
    /**
     * The activity is resumed and visible, so the committed fragment gets a live view hierarchy.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().visible().get()
    private val fragment = SRGLetterboxPlaybackFragment()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Depth-first list that starts with the view itself and then includes every child,
     * recursively.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Each segment spans 30000 ms from markIn. With 0 and 30000 the two segments cover the
     * chapter's 60000 ms duration.
     */
    private fun segment(urn: String, markIn: Long) =
        """{"id":"s","urn":"$urn","vendor":"SRF","type":"CLIP","mediaType":"VIDEO","title":"Part $urn","imageUrl":{"url":"http://img/s"},
        "date":"2024-05-01T20:30:00+02:00","markIn":$markIn,"markOut":${markIn + 30000}}"""

    private fun play(urn: String) {
        // The leanback theme is set before the fragment is added, because leanback layouts need
        // its attributes when they inflate.
        activity.setTheme(androidx.leanback.R.style.Theme_Leanback)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.letterboxController = controller
        fragment.segmentsEnabled = true
        controller.play(urn, null, SRGLetterboxController.PlaybackSettings())
        // The composition arrives from a background request. The loop waits up to 5 s, idling the
        // main looper every 10 ms so the result gets delivered, and then stops either way.
        val deadline = System.nanoTime() + 5_000_000_000
        while (controller.mediaComposition == null && System.nanoTime() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more simulated second lets the rows and controls react to the loaded composition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun playerShowsControlsAndSegments() {
        play("urn:srf:video:1")

        val controlsRow = fragment.adapter[0] as LetterboxPlaybackControlsRow
        val glue = controlsRow.item as LetterboxPlaybackControlGlue
        assertTrue(glue.isPlaying)
        // Playback starts at 0, inside segment a (0 to 30000 ms). The title and the highlight
        // therefore both come from the first segment.
        assertEquals("Part urn:srf:video:1-a", glue.title)
        val playPause = (controlsRow.primaryActionsAdapter as ArrayObjectAdapter).unmodifiableList<Any>().filterIsInstance<PlayPauseStopAction>().single()
        // While playing, the single play/pause action shows its pause state.
        assertEquals(PlayPauseStopAction.PAUSE_INDEX, playPause.index)
        val segments = (fragment.adapter[1] as SegmentListRow).adapter as ArrayObjectAdapter
        assertEquals(listOf("urn:srf:video:1-a", "urn:srf:video:1-b"), segments.unmodifiableList<SegmentCardPresenter.SegmentItem>().map { it.segment.identifier })
        assertTrue(segments.unmodifiableList<SegmentCardPresenter.SegmentItem>()[0].highlighted)

        // Pausing through the glue has to reach the controller and flip the action back to play
        // once the looper runs.
        glue.pause()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(controller.isPlaying)
        assertEquals(PlayPauseStopAction.PLAY_INDEX, playPause.index)
    }

    @Test
    fun blockedMediaShowsItsReason() {
        play("urn:srf:video:blocked")

        // single() also asserts that exactly one error view exists in the fragment's tree.
        val errorView = descendants(fragment.requireView()).filterIsInstance<PlayerErrorView>().single()
        assertEquals(View.VISIBLE, errorView.visibility)
        val texts = descendants(errorView).filterIsInstance<TextView>().map { it.text.toString() }
        // The collected texts serve as the failure message, so a mismatch shows what the view
        // displayed.
        assertTrue(texts.toString(), texts.any { it.contains("outside Switzerland") })
    }
}
