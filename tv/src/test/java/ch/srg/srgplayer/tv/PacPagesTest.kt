/*
 * Checks the PAC pages (home, live, topic and micro page), the section overviews and where each
 * kind of card leads. Each test starts the app, opens pages with click(), menu() or back(), and
 * reads rows with rows, items and find from TvApp. Class setup writes a remote-config JSON with
 * one topic colour pair and points firebase.remoteconfig.file at it for all tests here. The two
 * empty-content tests swap server.catalogue and restore it in finally, so later tests again see
 * the full catalogue.
 */
package ch.srg.srgplayer.tv

import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.Fragment
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.Row
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.data.media.LiveMedia
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.view.topic.TopicColorGradient
import ch.srg.srgplayer.tv.model.CardDetailPage
import ch.srg.srgplayer.tv.model.ElementRow
import ch.srg.srgplayer.tv.model.GridRow
import ch.srg.srgplayer.tv.model.HighlightRow
import ch.srg.srgplayer.tv.model.LiveStreamRow
import ch.srg.srgplayer.tv.model.MediaElement
import ch.srg.srgplayer.tv.model.MediaHighlight
import ch.srg.srgplayer.tv.model.PacListRow
import ch.srg.srgplayer.tv.model.ShowElement
import ch.srg.srgplayer.tv.model.ShowTeaser
import ch.srg.srgplayer.tv.model.TitleRow
import ch.srg.srgplayer.tv.presenter.selector.HeroStagePresenterSelector
import ch.srg.srgplayer.tv.ui.home.MainHomeFragment
import ch.srg.srgplayer.tv.ui.live.LiveHomeFragment
import ch.srg.srgplayer.tv.ui.media.details.MediaDetailsFragment
import ch.srg.srgplayer.tv.ui.overview.section.SectionOverviewFragment
import ch.srg.srgplayer.tv.ui.pac.PacPageFragment
import ch.srg.srgplayer.tv.ui.pac.micropage.MicroPageFragment
import ch.srg.srgplayer.tv.ui.player.PlayerActivity
import ch.srg.srgplayer.tv.ui.shows.details.ShowDetailTvFragment
import ch.srg.srgplayer.tv.ui.topic.TopicDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.Catalogue
import stubs.server.StandInServer
import java.io.File

/** Jobs 1–6 of the TV app: the PAC pages (home, live, topic, micro page), section overviews and card routing. */
class PacPagesTest : TvApp() {

    companion object {
        @BeforeClass
        @JvmStatic
        fun topicColours() {
            // The file is deleted when the JVM exits.
            val file = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
            // Two colours for the sport topic; the topic page test expects a two-colour gradient
            // from them.
            file.writeText("""{"topicColors": {"urn:rts:topic:tv:sport": {"firstColor": "#FF0000", "secondColor": "#0000FF"}}}""")
            System.setProperty("firebase.remoteconfig.file", file.path)
        }

        @AfterClass
        @JvmStatic
        fun noColours() {
            // Clears the property so that later test classes do not read this file.
            System.clearProperty("firebase.remoteconfig.file")
        }
    }

    @Test
    fun homeShowsRowsOfEverySectionKind() {
        start()
        val home = page<MainHomeFragment>()
        // The hero row is the first row holding a Media and is recognised by its presenter
        // selector.
        val hero = find<Media>(home).first as PacListRow
        assertTrue(hero.adapter.presenterSelector is HeroStagePresenterSelector)
        val (news, teaser) = find<ShowTeaser>(home)
        assertEquals("Evening News", teaser.show.title)
        // Every item after the first must be a Media or a see-all CardDetailPage.
        assertTrue(items(news).drop(1).all { it is Media || it is CardDetailPage })
        assertEquals("TV shows", find<Show>(home).first.headerItem.name)
        assertEquals("Topics", find<Topic>(home).first.headerItem.name)
        assertTrue(find<MediaHighlight>(home).first is HighlightRow)
        assertEquals("Saturday film: The Long Road", (find<MediaElement>(home).first as ElementRow).let { items(it).single() as MediaElement }.media!!.title)
        assertEquals("Culture Club", find<ShowElement>(home).second.show!!.title)
        // The see-all card is matched by its section id and must close its row.
        val (latest, seeAll) = find<CardDetailPage>(home) { it.pacSection.section.id == "home-latest" }
        assertEquals(seeAll, items(latest).last())
        assertEquals("Latest episodes", latest.headerItem.name)
    }

    @Test
    fun emptyHomeShowsTheNoContentMessage() {
        val full = server.catalogue
        // One landing page with no sections and no content at all.
        server.catalogue = Catalogue("""{"topics": [], "channels": [], "shows": [], "media": [], "songs": [], "sections": [],
            "pages": [{"id": "video-home", "product": "PLAY_VIDEO", "type": "LANDING_PAGE", "title": "Videos", "sections": []}]}""")
        try {
            start()
            val home = page<MainHomeFragment>()
            // Waits until the grid has bound a view for every row and the empty view is shown,
            // then expects exactly one visible NO_CONTENT message.
            waitFor { rows(home).isNotEmpty() && home.verticalGridView.childCount == rows(home).size && home.emptyView.isShown }
            assertEquals(1, all(home.requireView()).count { it is EmptyListView && it.isShown && it.title?.toString() == string(R.string.NO_CONTENT) })
        } finally {
            server.catalogue = full
        }
    }

    @Test
    fun emptyMicroPageAndTopicPageShowTheNoContentMessage() {
        val full = server.catalogue
        // Reads the bundled catalogue.json and empties the two section lists. The text replacement
        // only takes effect when the lists are spelled exactly like this, spaces included.
        server.catalogue = Catalogue(StandInServer::class.java.getResourceAsStream("catalogue.json")!!.reader().readText()
            .replace("""["topic-latest", "topic-popular", "topic-shows"]""", "[]").replace("""["sport-live", "sport-highlights"]""", "[]"))
        try {
            start()
            // Each lambda finds what opens one page: the match-days card for the micro page and
            // the Sport topic for the topic page.
            for (opens in listOf<(MainHomeFragment) -> Pair<Row, Any>>({ find<CardDetailPage>(it) { card -> card.pacSection.section.id == "match-days" } },
                { find<Topic>(it) { topic -> topic.title == "Sport" } })) {
                // The home page is looked up again on each pass, because back() returns to it.
                val (row, item) = opens(page<MainHomeFragment>())
                click(page<MainHomeFragment>(), item, row)
                // Waits for a PacPageFragment other than home whose empty view is shown.
                val empty = waitFor { (page<Fragment>() as? PacPageFragment)?.takeIf { it !is MainHomeFragment && it.emptyView.isShown } }
                waitFor { all(empty.requireView()).count { it is EmptyListView && it.isShown && it.title?.toString() == string(R.string.NO_CONTENT) } == 1 }
                back()
            }
        } finally {
            server.catalogue = full
        }
    }

    @Test
    fun livePageListsTheLivestreams() {
        start()
        menu(R.id.liveHomeFragment)
        val live = page<LiveHomeFragment>()
        val (row, _) = find<LiveMedia>(live)
        assertTrue(row is LiveStreamRow)
        // Both live streams, in this order.
        assertEquals(listOf("Channel One live", "Channel Two live"), items(row).map { (it as LiveMedia).media.title })
    }

    @Test
    fun topicPageFromTheTopicsRowHasItsColoursAndSections() {
        start()
        val home = page<MainHomeFragment>()
        val (row, sport) = find<Topic>(home) { it.title == "Sport" }
        click(home, sport, row)
        val topic = page<TopicDetailFragment>()
        assertEquals("Sport", waitFor { rows(topic).firstOrNull() as? TitleRow }.headerItem.name)
        // The gradient background is set from the remote-config colours written in the class
        // setup.
        val gradient = waitFor { topic.requireView().findViewById<TopicColorGradient>(R.id.topic_gradient_color).background as? GradientDrawable }
        assertEquals(2, gradient.colors!!.size)
        val media = find<Media>(topic).first
        // Every media on the sport topic belongs to one of its two shows.
        assertTrue(items(media).filterIsInstance<Media>().all { it.show?.title in setOf("Sport Weekly", "Match Day") })
        assertEquals(listOf("Match Day", "Sport Weekly"), items(find<Show>(topic).first).filterIsInstance<Show>().map { it.title })
    }

    @Test
    fun microPageOpensFromItsSectionCard() {
        start()
        val home = page<MainHomeFragment>()
        val (row, card) = find<CardDetailPage>(home) { it.pacSection.section.id == "match-days" }
        click(home, card, row)
        val micro = page<MicroPageFragment>()
        val title = waitFor { rows(micro).firstOrNull() as? TitleRow }
        assertEquals("Match days", title.headerItem.name)
        assertEquals("Live football and the best moments.", title.headerItem.description)
        // Rows are matched by an item title, since headers alone do not tell the sections apart.
        assertEquals("Coming up live", find<Media>(micro) { it.title == "Cup final live" }.first.headerItem.name)
        // The Goal of the week section is laid out as a GridRow.
        assertTrue(find<Media>(micro) { it.title == "Goal of the week" }.first is GridRow)
    }

    @Test
    fun seeAllCardsOpenTheSectionOverviewOfEachSectionType() {
        start()
        val home = page<MainHomeFragment>()
        // Each section id is paired with a title its overview must list; home-shows lists shows
        // and the other two list media.
        for ((id, expected) in listOf("home-latest" to "Evening News of today", "home-news" to "Evening News of yesterday", "home-shows" to "Culture Club")) {
            val (row, card) = find<CardDetailPage>(home) { it.pacSection.section.id == id }
            click(home, card, row)
            val overview = page<SectionOverviewFragment>()
            waitFor { (overview as VerticalGridSupportFragment).adapter.items().any { (it as? Media)?.title == expected || (it as? Show)?.title == expected } }
            back()
            // Waits for home to be shown again before the next find.
            page<MainHomeFragment>()
        }
    }

    @Test
    fun topicsSeeAllCardLeavesTheHomePageShown() {
        start()
        val home = page<MainHomeFragment>()
        val (row, card) = find<CardDetailPage>(home) { it.pacSection.section.id == "home-topics" }
        click(home, card, row)
        // The topics see-all card does not navigate: the shown page is still the same home
        // instance.
        assertSame(home, page<Fragment>())
    }

    @Test
    fun cardClicksOpenTheirPages() {
        start()
        val home = page<MainHomeFragment>()
        val (latest, media) = find<Media>(home) { it.title == "Evening News of today" }
        click(home, media, latest)
        assertEquals(media.urn, page<MediaDetailsFragment>().arguments!!.getString("mediaUrn"))
        back()
        // Each pair is a row and its card; show, teaser and show-element cards all lead to the
        // show page.
        for (item in listOf(find<Show>(home), find<ShowTeaser>(home), find<ShowElement>(home))) {
            click(page<MainHomeFragment>(), item.second!!, item.first)
            page<ShowDetailTvFragment>()
            back()
        }
        for (item in listOf(find<MediaElement>(home), find<MediaHighlight>(home))) {
            click(page<MainHomeFragment>(), item.second!!, item.first)
            page<MediaDetailsFragment>()
            back()
        }
        menu(R.id.liveHomeFragment)
        val live = page<LiveHomeFragment>()
        val (row, channel) = find<LiveMedia>(live)
        click(live, channel, row)
        assertEquals(PlayerActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }.component!!.className)
        // The live row holds at least two streams.
        assertTrue((row.let { it as LiveStreamRow }.adapter as ArrayObjectAdapter).size() >= 2)
    }
}
