package ch.srg.srgplayer

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import ch.srg.identity.IdentityManager
import ch.srg.srgplayer.view.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StandInServer
import java.io.File

/** Start, wait and click helpers of the player, services and profile job tests: the app on the stand-in server. */
abstract class ProfilePlayerBase {

    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            // Every host property points at the one server, so all the app's remote calls go to
            // it; they are set before any test of the class starts the app.
            listOf("il.host", "middleware.host", "status.host", "identity.host", "profile.host").forEach { System.setProperty(it, server.baseUrl) }
            // The stand-in remote configuration (radio channels, live sections).
            val config = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
            // The property takes a file path, so the resource is copied to a temporary file that
            // is removed when the JVM exits; the !! fails at once if the resource is missing.
            config.writeBytes(StandInServer::class.java.getResourceAsStream("remote-config.json")!!.readBytes())
            System.setProperty("firebase.remoteconfig.file", config.path)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("firebase.remoteconfig.file")
        }
    }

    lateinit var activity: MainActivity
    private var started: ActivityController<MainActivity>? = null

    /** Stops the started app, so that loads still running are not shown on its screens while the next test draws. */
    @After
    fun finish() {
        // Null when the test never called start; pause comes before stop, as in the activity
        // lifecycle.
        started?.pause()?.stop()
    }

    /** Starts the app (optionally on an intent) and waits until the video home shows its sections. */
    fun start(intent: Intent? = null): MainActivity {
        // The sign-in singleton outlives a test's application: let this app make its own (on this server).
        IdentityManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        started = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = started!!.get()
        // With an intent the app may open another screen than the home, so the condition is then
        // true after the first idle pass.
        waitFor("the video home") { text("Evening News of today") != null || intent != null }
        return activity
    }

    /** Lets the background threads run and the main looper deliver until [done] (10 s at most). */
    fun waitFor(what: String, done: () -> Boolean) {
        // 10 000 ms from the first pass; the deadline is checked after done, so a condition met on
        // the last pass still succeeds.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // An exception in done, such as a view not yet laid out, counts as not done and is
            // retried until the deadline.
            if (runCatching(done).getOrDefault(false)) return
            assertTrue("waited for $what", System.currentTimeMillis() < deadline)
            // The 50 ms pause lets background threads progress between idles: about 200 passes at
            // most.
            Thread.sleep(50)
        }
    }

    /**
     * A view that is not shown is skipped with its whole subtree; parents come before their
     * children.
     */
    fun views(root: View = activity.window.decorView): List<View> =
        if (!root.isShown) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shown text view with this text (in the activity or in a dialog's window). */
    fun text(text: String, root: View = activity.window.decorView): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /**
     * Returns the first match in depth-first order, so an outer view wins over a nested one with
     * the same prefix.
     */
    fun textStartingWith(prefix: String, root: View = activity.window.decorView): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text.startsWith(prefix) }

    /** Clicks the view the way a finger does: on its first clickable ancestor. */
    fun click(view: View) {
        var v: View? = view
        // Climbs the parents to the first clickable one; the view itself is clicked when no
        // ancestor is clickable.
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
        // Idles so that work posted by the click runs before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun clickText(text: String) {
        // Waits first so that the !! on the next line cannot fail on a view that has not appeared
        // yet.
        waitFor("'$text'") { text(text) != null }
        click(text(text)!!)
    }

    /** Runs [block] on another thread (database reads) and returns its result. */
    fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        // join() waits for the thread, so result always holds a value or the caught failure; the
        // failure is rethrown on the calling thread.
        kotlin.concurrent.thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    fun shown(id: Int): View? = views().firstOrNull { it.id == id }

    fun navigateTo(tab: Int) {
        click(activity.findViewById(tab))
    }

    /** The fragment the navigation host shows. */
    fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment
}
