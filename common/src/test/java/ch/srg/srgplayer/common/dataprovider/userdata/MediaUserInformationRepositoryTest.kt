/*
 * Plays a video through a Player built on Letterbox dependencies and the test graph's integration
 * layer. It then checks that MediaUserInformationRepository records the position for the media and
 * its segments in the history DAO. Looper time is advanced with idleFor, so periodic saves happen
 * without real waiting. waitFor polls for the results that land asynchronously.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.awaitValue
import ch.srg.srgplayer.common.model.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaUserInformationRepositoryTest {
    private val graph = TestGraph()
    private val player = Player(SRGLetterboxDependencies(graph.context, graph.il.ilHost), graph.playDataProvider, graph.preferences)
    private val history = MediaUserInformationRepository(graph.context, graph.db.userHistoryDAO(), graph.db.userDAO(), player)
    private val urn = "urn:srf:video:1001"

    @After
    fun close() {
        player.stopPlayback()
        graph.close()
    }

    /**
     * Polls up to 2,000 times, idling the main looper and sleeping 10 ms between rounds. Throws an
     * AssertionError naming what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(2_000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun playProgressIsStoredReadBackAndDisplayed() {
        assertNull(history.getMediaPositionSynchronous(urn))
        player.playUrn(urn)
        waitFor("media loaded") { player.letterboxController.mediaComposition != null }
        // One second of looper time lets playback start before isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(player.letterboxController.isPlaying)

        // While playing, the position is saved every few seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Waits for at least 8,000 ms rather than an exact value, because saves happen only at
        // intervals.
        waitFor("progress while playing") { (history.getMediaPositionSynchronous(urn) ?: 0L) >= 8_000L }

        // A seek saves the position at once, for the media and, relative to its start, for the segment it falls in.
        player.letterboxController.pause()
        // Pausing first keeps the stored position at the seek target.
        player.letterboxController.seekTo(150_000)
        waitFor("progress after seek") { history.getMediaPositionSynchronous(urn) == 150_000L }
        // The segment stores 30,000 ms: 150,000 minus a segment start of 120,000.
        waitFor("segment progress") { history.getMediaPositionSynchronous("$urn-s2") == 30_000L }

        // The history is shown on the media's displayable information, and starts the media there next time.
        history.observerHistory(Owner())
        assertEquals(150_000L, history.getDisplayableMediaInformation(urn).lastPlaybackPosition.awaitValue { it == 150_000L })
        assertEquals(listOf(urn, "$urn-s1", "$urn-s2").toSet(), history.liveDataHistory.awaitValue().map { it.getItemId() }.toSet())
    }

    /**
     * createUnsafe skips the main-thread check, so the state can be set to RESUMED from the test
     * thread.
     */
    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }
}
