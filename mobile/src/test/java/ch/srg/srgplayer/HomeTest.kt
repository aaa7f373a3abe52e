package ch.srg.srgplayer

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.fragments.base.BaseListFragment
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.home.PacSectionAdapter
import ch.srg.srgplayer.view.home.PacSectionAdapter.Companion as Kind
import ch.srg.srgplayer.view.home.audio.AudioHomeFragment
import ch.srg.srgplayer.view.home.video.VideoHomeFragment
import ch.srg.srgplayer.view.section.media.MediaSectionOverviewFragment
import ch.srg.srgplayer.view.section.show.ShowSectionOverviewFragment
import ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewFragment
import ch.srg.srgplayer.view.shows.details.ShowDetailFragment
import ch.srg.srgplayer.view.topic.TopicFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.server.Catalogue
import stubs.server.StandInServer

/** Jobs 1 and 2 of the phone app: the video, audio and live homes with their section kinds and states, and what a section leads to. */
class HomeTest : PhoneApp() {

    private fun home(): HomeFragmentBase = screen()

    private fun list(home: BaseListFragment = home()): RecyclerView = home.swipeRefreshLayoutWithRecyclerView.recyclerView

    /** The home's sections shown, by section id, with the kind of view each gets. */
    private fun kinds(home: HomeFragmentBase = home()): Map<String, Int> = waitFor({ "no sections" }) {
        val adapter = list(home).adapter as PacSectionAdapter
        adapter.currentList.indices.associate { adapter.currentList[it].section.id to adapter.getItemViewType(it) }.takeIf { it.isNotEmpty() }
    }

    /** The view of the section [id], once laid out. */
    private fun section(id: String, home: HomeFragmentBase = home()): View = waitFor({ kinds(home) }) {
        val adapter = list(home).adapter as PacSectionAdapter
        val position = adapter.currentList.indexOfFirst { it.section.id == id }.takeIf { it >= 0 }
        position?.let { list(home).findViewHolderForAdapterPosition(it)?.itemView }
    }

    @Test
    fun videoHomeShowsTheServerPageWithEachSectionKind() {
        start()
        val kinds = kinds(screen<VideoHomeFragment>())
        // The page's order; the user's empty lists (watch later, favourites, my programme) and unpublished sections are left out.
        assertEquals(
            mapOf(
                "home-hero" to Kind.heroStageViewType, "home-latest" to Kind.mediaSwimlaneViewType, "home-news" to Kind.mediaWithShowViewType,
                "home-shows" to Kind.showSwimlaneViewType, "home-topics" to Kind.topicsSwimlaneViewType,
                "home-last-chance-culture" to Kind.mediaSwimlaneViewType, "home-highlight" to Kind.highlightViewType,
                "home-media-element" to Kind.mediaElementViewType, "home-show-element" to Kind.showElementViewType, "match-days" to Kind.mediaSwimlaneViewType
            ).toList(), kinds.toList()
        )
        text("Latest episodes") { section("home-latest") }
        text("Evening News of yesterday") { section("home-latest") }
        text("Evening News") { section("home-news") }
        text("Sport Weekly") { section("home-shows") }
        text("Culture and Music") { section("home-topics") }
        text("Saturday film: The Long Road") { section("home-media-element") }
        text("Culture Club") { section("home-show-element") }
        text("Goal of the week") { section("home-highlight") }
    }

    @Test
    fun audioHomeShowsTheRadioChannelsPage() {
        start()
        click("Audios")
        val home = screen<AudioHomeFragment>()
        assertEquals("Radio One", activity.title)
        assertEquals(
            mapOf("RADIO_LATEST" to Kind.mediaSwimlaneViewType, "RADIO_MOST_POPULAR" to Kind.mediaSwimlaneViewType, "RADIO_SHOW_ACCESS" to Kind.showAccessHomeType, "SHOWS" to Kind.showGridViewType).toList(),
            kinds(home).toList()
        )
        text("Morning Radio of today") { section("RADIO_LATEST", home) }
        text("Morning Radio") { section("SHOWS", home) }
        assertTrue(texts(section("RADIO_LATEST", home)).none { it.startsWith("Jazz Night") })

        // Another channel's home, as the player's "back to the radio" button opens it.
        navController.navigate(R.id.open_radio_channel_home, bundleOf("radioChannelId" to "radio2"))
        val radio2 = waitFor { screen<AudioHomeFragment>().takeIf { it !== home } }
        assertEquals("Radio Two", activity.title)
        text("Jazz Night: live from the festival") { section("RADIO_TRENDING", radio2) }
    }

    @Test
    fun liveHomeShowsTheLivestreams() {
        start()
        click("Live")
        val home = screen<VideoHomeFragment>()
        assertEquals(
            mapOf("TV_LIVE" to Kind.liveViewType, "RADIO_LIVE" to Kind.liveViewType, "TV_SCHEDULED_LIVE_STREAMS" to Kind.mediaSwimlaneViewType).toList(),
            kinds(home).toList()
        )
        text("Channel Two") { section("TV_LIVE", home) }
        text("Radio One") { section("RADIO_LIVE", home) }
        text("Cup final live") { section("TV_SCHEDULED_LIVE_STREAMS", home) }
    }

    @Test
    fun emptyAndFailedPagesShowTheirMessageAndPullToRefreshReloads() {
        val json = StandInServer::class.java.getResourceAsStream("catalogue.json")!!.reader().readText()
        try {
            server.catalogue = Catalogue(json.replace(Regex("\"sections\": \\[\"home-hero\"[^]]*]"), "\"sections\": []"))
            start()
            val home = screen<VideoHomeFragment>()
            text(activity.getString(R.string.NO_CONTENT))
            server.catalogue = Catalogue(json.replace("\"LANDING_PAGE\"", "\"NO_PAGE\""))
            pullToRefresh(home.swipeRefreshLayoutWithRecyclerView)
            text(activity.getString(R.string.LIST_NO_INTERNET))
            server.catalogue = Catalogue(json)
            pullToRefresh(home.swipeRefreshLayoutWithRecyclerView)
            text("Evening News of yesterday") { section("home-latest", home) }
        } finally {
            server.catalogue = Catalogue(json)
        }
    }

    @Test
    fun seeAllOpensEachSectionOverview() {
        start()
        click("Latest episodes") { section("home-latest") }
        screen<MediaSectionOverviewFragment>()
        text("Evening News, four days ago")
        back()
        click("TV shows") { section("home-shows") }
        screen<ShowSectionOverviewFragment>()
        text("Match Day")
        back()
        click(all(section("home-news")).filterIsInstance<android.widget.TextView>().first { it.id == R.id.pac_section_title })
        screen<ShowTeaserSectionOverviewFragment>()
        text("Evening News, four days ago")
    }

    @Test
    fun sectionItemsPlayAMediaOpenAShowAndATopic() {
        start()
        click("Evening News of yesterday") { section("home-latest") }
        assertTrue(waitFor { activity.player.letterboxController.urn }.endsWith(":video:1002"))
        click("Sport Weekly") { section("home-shows") }
        assertTrue(waitFor { screen<ShowDetailFragment>().showDetailViewModel.show }.urn.endsWith(":sport-weekly"))
        back()
        click("Culture and Music") { section("home-topics") }
        screen<TopicFragment>()
        text("Culture Club: the opera season")
    }

    @Test
    fun longPressMenuTogglesWatchLater() {
        start()
        longClick(text("Evening News of yesterday") { section("home-latest") })
        val menu = waitFor { ShadowDialog.getLatestDialog() as? android.app.AlertDialog }
        val items = menu.listView
        val position = (0 until items.adapter.count).first { items.adapter.getItem(it).toString() == activity.getString(R.string.WATCH_LATER_TITLE) }
        items.performItemClick(items.adapter.getView(position, null, items), position, items.adapter.getItemId(position))
        // The user's list now holds it: the home shows its watch-later section.
        text("Evening News of yesterday") { section("home-watch-later") }
    }
}
