/*
 * Robolectric tests of MediaItemView running inside ViewsTestApplication, which provides the
 * service graph and the per-media user information. Each test loads one media from
 * app.graph.il.ilService, sets or observes its last playback position, and then checks what the
 * view shows or what it still observes. The graph is closed after every test.
 */
package ch.srg.srgplayer.common.view.media

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.view.ViewsTestApplication
import ch.srg.srgplayer.common.view.binding.setMediaToMediaItemView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ViewsTestApplication::class)
class MediaItemViewTest {
    private val app = RuntimeEnvironment.getApplication() as ViewsTestApplication

    /**
     * Closing the graph after each test keeps one test's state out of the next.
     */
    @After
    fun close() = app.graph.close()

    @Test
    fun showsTitleDurationProgressAndBlockReasonAsTheCardsBindIt() {
        val media = runBlocking { app.graph.il.ilService.getMediaByUrn("urn:srf:video:1101") }
            .copy(blockReason = BlockReason.GEOBLOCK)
        // With the position at a quarter of the duration, the progress bar is expected to read 25.
        app.mediaUserInformation.getDisplayableMediaInformation(media.urn).lastPlaybackPosition.value = media.duration / 4
        val view = MediaItemView(app)

        view.setMediaToMediaItemView(media, true)

        assertEquals(media.title, view.findViewById<TextView>(R.id.item_media_title).text.toString())
        // The duration is divided by 60,000 and truncated, so a duration of 2,700,000 shows "45
        // min".
        assertEquals("${media.duration / 60_000} min", view.findViewById<TextView>(R.id.media_duration).text.toString())
        assertEquals(25, view.findViewById<ProgressBar>(R.id.media_progress).progress)
        // The copy with BlockReason.GEOBLOCK is what makes the overlay visible.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.media_blocking_overlay).visibility)
    }

    @Test
    fun clearingTheViewStopsObservingTheMediaProgress() {
        val media = runBlocking { app.graph.il.ilService.getMediaByUrn("urn:srf:video:1101") }
        // The same LiveData instance is kept so its observers can be checked after the view is
        // cleared.
        val progress = app.mediaUserInformation.getDisplayableMediaInformation(media.urn).lastPlaybackPosition
        val view = MediaItemView(app)
        view.setMedia(media)

        // Passing null has to drop the observer that the earlier setMedia(media) added.
        view.setMedia(null)

        assertFalse(progress.hasObservers())
    }
}
