package ch.srg.srgplayer.tv

import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.app.DetailsSupportFragment
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.app.SearchSupportFragment
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.BaseOnItemViewClickedListener
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Row
import androidx.navigation.fragment.NavHostFragment
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.tv.ui.menu.ExpandableTvMenu
import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.time.Duration

/**
 * Base of the job tests: the stand-in server for the class, the app started as MainActivityTest starts it, and the
 * user's means to walk it (menu, card clicks, back), waiting for content loaded on background threads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
abstract class TvApp {

    /**
     * One server serves every test of a subclass; it is started once before the first test and
     * stopped after the last.
     */
    companion object {
        lateinit var server: StandInServer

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

    lateinit var activity: MainActivity
    private var started: ActivityController<MainActivity>? = null

    /** Stops the started app, so that loads still running are not shown on its screens while the next test draws. */
    @After
    fun finish() {
        // Null when the test never called start(); then there is nothing to stop.
        started?.pause()?.stop()
    }

    fun start(): MainActivity {
        // Set before setup(), so the app already reads the television mode when it is created.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = started!!.get()
        return activity
    }

    fun string(id: Int): String = activity.getString(id)

    /** The page shown, once it is a [T]. */
    inline fun <reified T : Fragment> page(): T = waitFor {
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? T
    }

    /** Lets the main looper and the background loads run until [value] gives a non-null, non-false result. */
    fun <T : Any> waitFor(describe: () -> Any? = { null }, value: () -> T?): T {
        // Wall-clock deadline, because the background loads run in real time, not on the looper's
        // clock.
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A throw counts as not ready yet, e.g. requireView() before the view exists or a cast
            // to a page not yet shown.
            val result = try { value() } catch (e: RuntimeException) { null }
            // `false` also means "keep waiting", so a Boolean condition can be waited on directly.
            if (result != null && result != false) return result
            // The value is always tried at least once; describe() runs only to build the timeout
            // message.
            check(System.currentTimeMillis() < deadline) { "timed out: " + describe() }
            // A real pause, so background threads can finish work the looper will then deliver.
            Thread.sleep(50)
        }
    }

    /** Opens the side menu as focus does and clicks the entry of [destination]. */
    fun menu(destination: Int) {
        val menu = activity.findViewById<ExpandableTvMenu>(R.id.tv_menu)
        menu.open()
        // The position in MENU_ITEMS is taken as the adapter position; an unknown destination
        // gives -1.
        val index = MainActivity.MENU_ITEMS.indexOfFirst { it.id == destination }
        // Waits until the opened menu has bound a holder and given it its click listener.
        waitFor { menu.findViewHolderForAdapterPosition(index)?.itemView?.takeIf { it.hasOnClickListeners() } }.performClick()
    }

    fun back() = activity.onBackPressedDispatcher.onBackPressed()

    fun ObjectAdapter.items(): List<Any?> = (0 until size()).map { get(it) }

    /**
     * Called inside waitFor, so the error for an unknown page type is swallowed and shows up as a
     * timeout.
     */
    fun rows(page: Fragment): List<Row> = when (page) {
        is RowsSupportFragment -> page.adapter.items()
        is DetailsSupportFragment -> page.adapter.items()
        is SearchSupportFragment -> (page as SearchSupportFragment.SearchResultProvider).resultsAdapter.items()
        else -> error("no rows")
    }.filterIsInstance<Row>()

    /**
     * A null row, or a row that is not a ListRow, has no items.
     */
    fun items(row: Row?): List<Any?> = (row as? ListRow)?.adapter?.items().orEmpty()

    /** The first row holding an item of type [T] (once loaded), with that item. */
    inline fun <reified T> find(page: Fragment, crossinline where: (T) -> Boolean = { true }): Pair<Row, T> = waitFor {
        // Rows are searched in adapter order and items in row order, so the first match wins.
        rows(page).firstNotNullOfOrNull { row -> items(row).filterIsInstance<T>().firstOrNull(where)?.let { row to it } }
    }

    /** Clicks a card as leanback reports it: through the page's item click listener. */
    fun click(page: Fragment, item: Any, row: Row? = null) = when (page) {
        is RowsSupportFragment -> page.onItemViewClickedListener
        is VerticalGridSupportFragment -> page.onItemViewClickedListener
        is DetailsSupportFragment -> page.onItemViewClickedListener
        else -> page as OnItemViewClickedListener
    }.let { @Suppress("UNCHECKED_CAST") (it as BaseOnItemViewClickedListener<Any>) }.onItemClicked(null, item, null, row)

    /** The empty-state message shown on [page], once shown. */
    fun emptyMessage(page: Fragment): String = waitFor({ (page as? BaseGridOverviewFragment)?.overviewViewModel?.state?.value }) {
        // Only a shown view with a non-empty title counts; on timeout the overview state goes into
        // the message.
        all(page.requireView()).filterIsInstance<EmptyListView>().firstOrNull { it.isShown && !it.title.isNullOrEmpty() }?.title?.toString()
    }

    /**
     * Hidden views are included, unlike TvStart.all.
     */
    fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
}
