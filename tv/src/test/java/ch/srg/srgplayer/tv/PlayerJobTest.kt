/*
 * Runs the player the way a user reaches it: openPlayer navigates MainActivity to the media
 * details, clicks Play and builds PlayerActivity from the intent that click started. Tests then
 * press the LetterboxPlaybackControlGlue actions and check the controller's position, playing
 * state, live edge, error view and continuous playback. Playback time moves only when the main
 * looper's clock is advanced with idleFor, so each step idles before it reads state. The class
 * runs its own StandInServer rather than extending TvApp, and points the same five host properties
 * at it.
 */
package ch.srg.srgplayer.tv

import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.Action
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.DetailsOverviewRow
import androidx.leanback.widget.PlaybackControlsRow
import androidx.navigation.fragment.NavHostFragment
import ch.srg.letterbox.tv.BackToLiveAction
import ch.srg.letterbox.tv.FastForwardAction
import ch.srg.letterbox.tv.LetterboxPlaybackControlGlue
import ch.srg.letterbox.tv.LetterboxPlaybackControlsRow
import ch.srg.letterbox.tv.PlayPauseStopAction
import ch.srg.letterbox.tv.RewindAction
import ch.srg.letterbox.tv.SRGLetterboxPlaybackFragment
import ch.srg.srgmediaplayer.fragment.controllers.PlayerErrorView
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.tv.ui.media.details.MediaDetailsFragment
import ch.srg.srgplayer.tv.ui.player.PlayerActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.time.Duration
import java.util.concurrent.Executors
import kotlin.math.abs

/** Job 8: the player, opened from media details' Play as the app opens it, on the stand-in server's media. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class PlayerJobTest {

    companion object {
        /**
         * Started once for the class and shared by all its tests.
         */
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            // Points every service host at the server, so all remote calls go to it.
            listOf("il.host", "middleware.host", "status.host", "identity.host", "profile.host").forEach { System.setProperty(it, server.baseUrl) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Fetched anew on each access from the app's entry point, so they follow the player the app
     * holds at that moment.
     */
    private val player get() = app.getAppEntryPoint().getPlayer()
    private val controller get() = player.letterboxController

    @Before
    fun television() {
        // Runs before each test, so the app takes the television UI mode.
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
    }

    private fun waitFor(what: String, done: () -> Boolean) = waitFor({ what }, done)

    /**
     * Polls done, fails after 15 s, and otherwise sleeps 20 ms and runs the tasks that are due;
     * idle() does not move the looper clock, unlike TvApp's waitFor.
     */
    private fun waitFor(what: () -> String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            // The message is only built on timeout, so it shows the state at the moment of
            // failure.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for ${what()}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Opens the media details of [urn] from the start screen and presses its Play button; returns the player screen. */
    private fun openPlayer(urn: String): PlayerActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Navigates straight to the media details with a null second argument instead of clicking
        // a card.
        navHost.navController.navigate(MainTvNavigationDirections.actionOpenMediaDetails(urn, null))
        lateinit var details: MediaDetailsFragment
        waitFor("media details") {
            // Returns false while the primary fragment is not the details page yet; details is
            // assigned inside the lambda.
            details = navHost.childFragmentManager.primaryNavigationFragment as? MediaDetailsFragment ?: return@waitFor false
            details.adapter?.let { it.size() > 0 && it[0] is DetailsOverviewRow } == true
        }
        // The first action of the overview row is Play.
        val play = (details.adapter[0] as DetailsOverviewRow).actionsAdapter[0] as Action
        // Presses Play by calling the page's own click listener with the action as the item.
        details.onItemClicked(null, play, null, null)
        // peek leaves the intent in place; the next line takes it.
        waitFor("player started") { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        waitFor("media loaded") { controller.mediaComposition != null }
        // One more second of looper time lets playback start before the tests read the controls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun glue(activity: PlayerActivity): LetterboxPlaybackControlGlue {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as SRGLetterboxPlaybackFragment
        // The glue is the item of the first row of the playback fragment.
        return (fragment.adapter[0] as LetterboxPlaybackControlsRow).item as LetterboxPlaybackControlGlue
    }

    /**
     * Gives the first primary action of type T; first() throws when there is none.
     */
    private inline fun <reified T> LetterboxPlaybackControlGlue.action(): T =
        (controlsRow.primaryActionsAdapter as ArrayObjectAdapter).unmodifiableList<Any>().filterIsInstance<T>().first()

    private fun historyPosition(urn: String): Long? =
        Executors.newSingleThreadExecutor().submit<Long?> { app.getAppEntryPoint().getMediaUserInformationRepository().getMediaPositionSynchronous(urn) }.get()

    @Test
    fun playsWithControlsAndStoresProgressInHistory() {
        val activity = openPlayer("urn:srf:video:1001")
        val glue = glue(activity)
        assertEquals("urn:srf:video:1001", controller.urn)
        assertTrue(glue.isPlaying)
        assertEquals("Evening News of today", controller.mediaComposition!!.mainChapter.title)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        val position = controller.mediaPosition
        // After 20 s of clock time the position lies between 20 000 and 22 000 ms, which allows
        // for the second already idled in openPlayer.
        assertTrue("position $position", position in 20_000L..22_000L)

        glue.onActionClicked(glue.action<PlayPauseStopAction>())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(controller.isPlaying)
        glue.onActionClicked(glue.action<FastForwardAction>())
        shadowOf(Looper.getMainLooper()).idle()
        // Fast forward adds 10 000 ms: from position P to P + 10 000.
        assertEquals(position + 10_000, controller.mediaPosition)
        glue.onActionClicked(glue.action<RewindAction>())
        glue.onActionClicked(glue.action<RewindAction>())
        shadowOf(Looper.getMainLooper()).idle()
        // Two rewinds from P + 10 000 give P − 10 000.
        assertEquals(position - 10_000, controller.mediaPosition)

        // The progress saved on seeking lands in the history (in seconds) and is read back for the next start.
        waitFor({ "history: ${historyPosition("urn:srf:video:1001")} for ${position - 10_000}" }) {
            // Allows a difference of 1 between the stored position and the expected one.
            abs((historyPosition("urn:srf:video:1001") ?: 0L) - (position - 10_000)) <= 1
        }

        glue.onActionClicked(glue.action<PlayPauseStopAction>())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(controller.isPlaying)

        // Next and previous move through the playlist of the media and its recommendations.
        waitFor("recommendations") { controller.nextMedia != null }
        // next() changes the controller's urn at once, so it is read right after the call.
        glue.playerAdapter.next()
        val next = controller.urn
        assertNotEquals("urn:srf:video:1001", next)
        waitFor("next media loaded") { controller.mediaComposition?.mainChapter?.urn == next }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Once the next media plays, a skip-previous action is offered.
        assertTrue((glue.controlsRow.primaryActionsAdapter as ArrayObjectAdapter).unmodifiableList<Any>().any { it is PlaybackControlsRow.SkipPreviousAction })
        glue.playerAdapter.previous()
        assertEquals("urn:srf:video:1001", controller.urn)
    }

    @Test
    fun backToLiveShowsAwayFromTheLiveEdgeOfADvrStream() {
        val glue = glue(openPlayer("urn:srf:video:live-tv1"))
        fun actions() = (glue.controlsRow.primaryActionsAdapter as ArrayObjectAdapter).unmodifiableList<Any>()
        // A DVR stream is both live and seekable.
        assertTrue(controller.isLive && controller.playerTimeLine.isSeekable)
        assertFalse(actions().any { it is BackToLiveAction })
        // Six rewinds move the position away from the live edge; at 10 s each, as in the test
        // above, that is 60 s.
        repeat(6) { glue.onActionClicked(glue.action<RewindAction>()) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(controller.isPlaying && actions().any { it is BackToLiveAction })
        glue.onActionClicked(glue.action<BackToLiveAction>())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Back to live returns to the live position and hides the action again.
        assertTrue(controller.playerTimeLine.isAtLivePosition(controller.mediaPosition))
        assertFalse(actions().any { it is BackToLiveAction })
    }

    @Test
    fun blockedMediaShowsTheBlockedOverlay() {
        val activity = openPlayer("urn:srf:video:1103")
        // single() requires exactly one PlayerErrorView in the window.
        val errorView = descendants(activity.window.decorView).filterIsInstance<PlayerErrorView>().single()
        assertEquals(View.VISIBLE, errorView.visibility)
        assertFalse(controller.isPlaying)
        val texts = descendants(errorView).filterIsInstance<TextView>().map { it.text.toString() }
        // The assertion message lists all the texts of the overlay.
        assertTrue(texts.toString(), texts.any { it.contains("outside Switzerland") })
    }

    @Test
    fun atTheEndPlaysTheNextMediaOrCloses() {
        val activity = openPlayer("urn:srf:video:1006")
        waitFor("recommendations") { controller.nextMedia != null }
        val next = controller.nextMedia!!.urn
        // Continuous playback (on by default): the next media starts after the delay.
        controller.seekTo(controller.mediaDuration - 1_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(controller.continuousPlaybackResumptionDate > 0)
        assertFalse(activity.isFinishing)
        // Advancing past the delay by one more second starts the next media.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(controller.continuousPlaybackDelay + 1_000))
        assertEquals(next, controller.urn)

        // Without continuous playback the player closes at the end.
        waitFor("next media loaded") { controller.mediaComposition?.mainChapter?.urn == next }
        // With a delay of -1, the test expects the activity to finish at the end instead.
        controller.setContinuousPlaybackDelay(-1L)
        controller.seekTo(controller.mediaDuration - 1_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())
}
