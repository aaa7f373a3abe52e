/*
 * Robolectric tests that start MainActivity in TV mode against a StandInServer, with all five host
 * properties pointed at it. The first test accepts everything at start and then opens the second
 * consent layer from the profile screen. There it turns TagCommander off and checks that only that
 * consent changes and that the search screen then records no page view. The second test accepts
 * everything and opens each menu screen in turn, comparing the last page view's name and level2
 * label with the expected strings.
 */
package ch.srg.srgplayer.tv

import android.app.AlertDialog
import android.app.UiModeManager
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import ch.srg.analytics.SRGAnalytics
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager.UCService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.StandInServer

/** Jobs 19 (consent layers, privacy settings) and 20 (page views reach analytics), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class ConsentAnalyticsTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            // Runs once before any activity is built, so every client reads the server's URL as
            // its host.
            listOf("il.host", "middleware.host", "status.host", "identity.host", "profile.host").forEach { System.setProperty(it, server.baseUrl) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // The qualifier sets the configuration only. The UI mode service is set separately, before
        // the activity is built.
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        // setup() runs the activity through create, start and resume, so the consent dialog can
        // appear before the first idle.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * Each round sleeps 50 ms and then drains the main looper, letting background work post its
     * results. The default 10 rounds sleep about 500 ms in all.
     */
    private fun idle(times: Int = 10) = repeat(times) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The consent layers are read as the most recent AlertDialog that Robolectric has tracked, so
     * each call returns the dialog shown last.
     */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    private fun open(item: Int) {
        // first() throws when no menu item has that id. The 20 idle rounds then give the screen
        // about a second to load.
        main.onMenuItemClick(MainActivity.MENU_ITEMS.first { it.id == item })
        idle(20)
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun consentIsAskedAtStartAndChangedInPrivacySettings() {
        // A new user is asked at start; accepting all gives consent to every service, analytics included.
        assertTrue(dialog().isShowing)
        // The positive button is the accept-all choice of the first layer.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(true, SRGAnalytics.getConsents()[UCService.TagCommander.id])
        assertEquals(true, SRGAnalytics.getConsents()[UCService.FirebaseAnalytics.id])

        // Profile → privacy settings shows the second layer with one switch per service.
        open(R.id.profileHomeFragment)
        descendants(main.window.decorView).filterIsInstance<Button>()
            .single { it.text == app.getString(R.string.PRIVACY_SETTINGS) }.performClick()
        idle()
        val layer = dialog()
        assertTrue(layer.isShowing)
        // Services are matched by their list text. clickOnItem toggles the TagCommander row, found
        // by its index in that list.
        val services = (0 until layer.listView.adapter.count).map { layer.listView.adapter.getItem(it).toString() }
        shadowOf(layer).clickOnItem(services.indexOf("TagCommander"))
        layer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // The choice is applied: analytics consent withdrawn, other services kept; page views are no longer sent.
        assertEquals(false, SRGAnalytics.getConsents()[UCService.TagCommander.id])
        assertEquals(true, SRGAnalytics.getConsents()[UCService.FirebaseAnalytics.id])
        // Records are cleared before navigating, so the check sees only what the search screen
        // sent.
        SRGAnalytics.clear()
        open(R.id.searchHomeFragment)
        assertTrue(SRGAnalytics.records.none { it.kind == SRGAnalytics.Kind.PAGE_VIEW })
    }

    @Test
    fun eachScreenSendsItsPageView() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // last() throws when no page view was recorded, which makes a missing page view fail the
        // test.
        fun lastPageView(): Pair<String, String?> =
            SRGAnalytics.records.last { it.kind == SRGAnalytics.Kind.PAGE_VIEW }.let { it.name to it.labels["level2"] }

        val screens = listOf(
            R.id.liveHomeFragment to (R.string.title_home to R.string.level_live),
            R.id.searchHomeFragment to (R.string.title_home to R.string.level_search),
            R.id.showAzHomeTvFragment to (R.string.title_showsAZ to R.string.level_video),
            R.id.tvGuideHomeFragment to (R.string.title_program_guide to R.string.level_video),
            R.id.profileHomeFragment to (R.string.title_profile to R.string.level_user),
            R.id.mainHomeFragment to (R.string.title_home to R.string.level_video),
        )
        // Clearing before each screen makes the last page view belong to that screen. Home is
        // opened last, after the other screens.
        for ((screen, expected) in screens) {
            SRGAnalytics.clear()
            open(screen)
            assertEquals(app.getString(expected.first) to app.getString(expected.second), lastPageView())
        }
    }
}
