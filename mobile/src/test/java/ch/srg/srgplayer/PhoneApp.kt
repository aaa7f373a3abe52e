package ch.srg.srgplayer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.home.PacSectionAdapter
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * Base of the phone job tests: the stand-in server for the class (and the stand-in remote configuration naming its
 * radio channels), the app started as MainActivityTest starts it, and the user's means to walk it (bottom navigation,
 * clicks on texts, back), waiting for content loaded on background threads. A tall screen lays out a whole page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp-port-mdpi")
abstract class PhoneApp {

    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            listOf("il.host", "middleware.host", "status.host", "identity.host", "profile.host").forEach { System.setProperty(it, server.baseUrl) }
            // Set before the application is created, which reads it at start.
            System.setProperty("firebase.remoteconfig.file", remoteConfig().path)
        }

        /** The stand-in remote configuration shipped with the server (radio channels, live sections), as a file. */
        fun remoteConfig(): File = File.createTempFile("remote-config", ".json").apply {
            deleteOnExit()
            // The property takes a file path, so the resource beside StandInServer is copied out.
            // The !! fails at once if the resource is missing, and each call writes a new
            // temporary file.
            writeBytes(StandInServer::class.java.getResourceAsStream("remote-config.json")!!.readBytes())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            // Cleared so that later test classes do not inherit this class's file.
            System.clearProperty("firebase.remoteconfig.file")
        }
    }

    lateinit var activity: MainActivity
    private var started: ActivityController<MainActivity>? = null

    /** Stops the started app, so that loads still running are not shown on its screens while the next test draws. */
    @After
    fun finish() {
        // Null when the test never started the app. The activity is paused and stopped, not
        // destroyed.
        started?.pause()?.stop()
    }

    fun start(): MainActivity {
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = started!!.get()
        return activity
    }

    val navController: NavController get() = activity.navController

    /** The screen shown, once it is a [T]. */
    inline fun <reified T : Fragment> screen(): T = waitFor({ navHost().childFragmentManager.primaryNavigationFragment }) {
        navHost().childFragmentManager.primaryNavigationFragment as? T
    }

    fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    /** Lets the main looper and the background loads run until [value] gives a non-null, non-false result. */
    fun <T : Any> waitFor(describe: () -> Any? = { null }, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            // Each round first advances the main looper's clock by 50 ms, so delayed posts also
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A RuntimeException, such as a cast or a view not yet created, counts as not ready
            // yet.
            val result = try { value() } catch (e: RuntimeException) { null }
            // false is treated like null, so a Boolean predicate can be waited on.
            if (result != null && result != false) return result
            // The 15 s limit is wall-clock time. Passing it throws IllegalStateException with the
            // description.
            check(System.currentTimeMillis() < deadline) { "timed out: " + describe() }
            Thread.sleep(50)
        }
    }

    /** The view of the section [id] of a home (video, audio, live, topic), once laid out. */
    fun section(id: String, home: HomeFragmentBase = screen()): View = waitFor({ "no section $id" }) {
        val list = home.swipeRefreshLayoutWithRecyclerView.recyclerView
        // A section not yet in the list gives -1, mapped to null so the wait goes on. A view
        // holder exists only once laid out, hence the tall screen.
        val position = (list.adapter as PacSectionAdapter).currentList.indexOfFirst { it.section.id == id }.takeIf { it >= 0 }
        position?.let { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    fun all(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    fun texts(root: View = activity.window.decorView): List<String> = all(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** The shown view with [text] under [root], once shown. */
    fun text(text: String, root: () -> View = { activity.window.decorView }): TextView =
        waitFor({ "'$text' not in " + texts(root()) }) { all(root()).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } }

    /** Clicks [view] as a tap does: on it or its nearest clickable parent. */
    fun click(view: View) {
        var v: View? = view
        // Walks up to the first clickable ancestor. If there is none, the view itself is clicked.
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
    }

    fun click(text: String, root: () -> View = { activity.window.decorView }) = click(text(text, root))

    fun longClick(view: View) {
        var v: View? = view
        while (v != null && !v.isLongClickable) v = v.parent as? View
        (v ?: view).performLongClick()
    }

    /** Pulls to refresh: what the swipe gesture ends in, the layout's refresh listener. */
    fun pullToRefresh(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** Taps the bottom navigation's entry of [destination] (R.id.audio_home, R.id.live_home, ...). */
    fun tab(destination: Int) = activity.findViewById<View>(R.id.bottom_navigation).findViewById<View>(destination).performClick()

    /**
     * Goes through the dispatcher, so registered callbacks such as the navigation's handle back
     * first.
     */
    fun back() = activity.onBackPressedDispatcher.onBackPressed()
}
