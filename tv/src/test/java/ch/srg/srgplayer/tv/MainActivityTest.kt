/*
 * Robolectric test that MainActivity on TV starts on the home fragment with its menu and with rows
 * filled from a StandInServer. The host properties are pointed at the server once per class,
 * before any activity reads them. The test polls the home fragment's row adapter for up to 15 s
 * until some PacListRow holds a Media. It then checks that every such row shows a header name, or
 * else has an untitled section.
 */
package ch.srg.srgplayer.tv

import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Looper
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.navigation.fragment.NavHostFragment
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.tv.model.PacListRow
import ch.srg.srgplayer.tv.ui.home.MainHomeFragment
import ch.srg.srgplayer.tv.ui.menu.ExpandableTvMenu
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class MainActivityTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            listOf("il.host", "middleware.host", "status.host", "identity.host", "profile.host").forEach { System.setProperty(it, server.baseUrl) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun startsOnHomeWithMenuAndServerRows() {
        // The "television" qualifier sets the configuration; the UI mode service is told separately.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = activity.findViewById<ExpandableTvMenu>(R.id.tv_menu)
        // The expanded menu is expected to hold six entries.
        assertEquals(6, menu.adapter!!.itemCount)

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment is the current destination, so the cast fails unless
        // home is the start screen.
        val home = navHost.childFragmentManager.primaryNavigationFragment as MainHomeFragment
        // The page and its sections load on background threads; wait until a row holds a media of the server.
        val deadline = System.currentTimeMillis() + 15_000
        var mediaRows: List<PacListRow> = emptyList()
        // Each round sleeps 100 ms and drains the main looper. The loop exits at the first round
        // that finds a media row, or at the deadline.
        while (mediaRows.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            // Rows that are not PacListRow are dropped by the safe cast, and rows without any
            // Media item by the filter.
            mediaRows = (0 until home.pacRowAdapter.size()).mapNotNull { home.pacRowAdapter.get(it) as? PacListRow }
                .filter { row -> (row.adapter as ArrayObjectAdapter).unmodifiableList<Any?>().any { it is Media } }
        }
        assertTrue(mediaRows.isNotEmpty())
        // A row whose section has a title must show a non-empty header. Rows of untitled sections
        // pass either way.
        assertTrue(mediaRows.all { !it.headerItem?.name.isNullOrEmpty() || it.section.title.isNullOrEmpty() })
    }
}
