/*
 * Loads PAC pages into a PacPage backed by TestGraph and checks which sections it shows and what
 * they hold. PacPage gets its dependencies through the application's generated component. The test
 * application therefore hands out a hand-built component filled from the graph, set in the init
 * block before any page exists. shownSections waits until the expected number of sections are all
 * filled.
 */
package ch.srg.srgplayer.common.data.pac

import android.app.Application
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.common.TestGraph
import ch.srg.srgplayer.common.awaitValue
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Hands PacPage its dependencies as the app's Hilt graph does. */
class PacTestApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Must be set before any PacPage is created; reading it earlier throws.
     */
    lateinit var component: PacPage.PacPageComponent
    /**
     * Hilt's entry-point lookup on the application calls this to get the component.
     */
    override fun generatedComponent(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PacTestApplication::class)
class PacPageTest {
    private val graph = TestGraph()

    init {
        (graph.context as PacTestApplication).component = object : PacPage.PacPageComponent, GeneratedComponent {
            override val playSRGConfig = graph.config
            override val vendor = graph.vendor
            override val playPreferences = graph.preferences
            override val playPacRepository = graph.pacRepository
        }
    }

    @After
    fun close() = graph.close()

    /**
     * Tracks LiveData already observed, so each one is observed only once however often the wait
     * predicate runs. These observers are never removed.
     */
    private val boundData = mutableSetOf<LiveData<*>>()

    /**
     * The sections shown once [count] of them are left, observing each one's content as the screens do (which loads it).
     */
    private fun PacPage.shownSections(count: Int): List<PacSection> = sections.awaitValue { list ->
        list.forEach { section -> (section.data as? LiveData<*>)?.let { if (boundData.add(it)) it.observeForever {} } }
        // A section counts as filled when its content, or its LiveData's value, is non-null and,
        // for a PacList, holds no null item.
        list.size == count && list.all { section ->
            val content = section.data.let { if (it is LiveData<*>) it.value else it }
            content != null && (content !is PacList<*> || content.none { it == null })
        }
    }

    @Test
    fun videoHomeShowsItsFilledSectionsAndHidesEmptyAndUnpublishedOnes() {
        val page = PacPage(graph.context)
        page.loadByProduct(Product.PLAY_VIDEO)

        val sections = page.shownSections(10)
        assertEquals(
            listOf("home-hero", "home-latest", "home-show-access", "home-news", "home-shows", "home-topics", "home-highlight", "home-media-element", "home-show-element", "match-days"),
            sections.map { it.section.id }
        )
        assertEquals(PlayState.Success, page.state.awaitValue())
        val latest = sections.first { it.section.id == "home-latest" }.getData<LiveData<PacListMedia>>().value!!
        assertTrue(latest.isNotEmpty())
        val news = sections.first { it.section.id == "home-news" }.getData<LiveData<PacListMediaWithShow>>().value!!
        assertEquals("Evening News", news.show!!.title)
    }

    @Test
    fun watchLaterSectionAppearsWithTheUsersWatchLaterList() {
        val page = PacPage(graph.context)
        page.loadByProduct(Product.PLAY_VIDEO)
        // Ten sections show before anything is saved. Adding a URN to watch later adds an eleventh
        // section whose list holds that URN.
        assertFalse(page.shownSections(10).any { it.representationName == "WatchLater" })

        graph.userData.addToWatchItLater("urn:srf:video:1001")

        val watchLater = page.shownSections(11).first { it.representationName == "WatchLater" }
        assertEquals(listOf("urn:srf:video:1001"), watchLater.getData<LiveData<PacListMedia>>().value!!.map { it.urn })
    }

    @Test
    fun topicPageListsTheTopicsSectionsAndAMissingPageReportsNoInternet() {
        val page = PacPage(graph.context)
        page.loadTopicPage("urn:srf:topic:tv:sport")
        val ids = page.shownSections(3).map { it.section.id }
        // Each topic section id ends in the topic's last URN part after a tilde.
        assertEquals(listOf("topic-latest~sport", "topic-popular~sport", "topic-shows~sport"), ids)

        page.load("no-such-page")
        // Waits for this state in particular, rather than whatever value the page holds first.
        assertEquals(PlayState.NoInternetError, page.state.awaitValue { it == PlayState.NoInternetError })
    }
}
