package ch.srg.srgplayer

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.home.video.VideoHomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            // Set in @BeforeClass, so the properties are in place before the test builds the
            // activity.
            listOf("il.host", "middleware.host", "status.host", "identity.host", "profile.host").forEach { System.setProperty(it, server.baseUrl) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun startsOnVideoHomeWithServerSectionsAndBottomNavigation() {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(5, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.size())

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The start destination is read from the nav host's primary navigation fragment.
        val home = navHost.childFragmentManager.primaryNavigationFragment as VideoHomeFragment
        // The page and its sections load on background threads: wait until the list shows them.
        val deadline = System.currentTimeMillis() + 15_000
        // Polls for up to 15 seconds. A null adapter counts as zero items.
        while ((home.swipeRefreshLayoutWithRecyclerView.recyclerView.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            // Tasks that the background threads post to the main looper run only when the looper
            // is idled here.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Fails if the deadline passed with the list still empty.
        assertTrue(home.swipeRefreshLayoutWithRecyclerView.recyclerView.adapter!!.itemCount > 0)
    }
}
