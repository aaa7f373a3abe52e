/*
 * Tests of the phone homes, run through the PhoneApp helpers. kinds() reads the home's
 * PacSectionAdapter as a map from section id to view type, and titles() reads one section's loaded
 * media list. Each test starts the app and checks which sections show. It then finds texts inside
 * a named section, or taps, long-presses or pulls there, and checks the screen that follows. The
 * test that serves altered catalogues restores the original in finally.
 */
package ch.srg.srgplayer

import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import ch.srg.srgplayer.common.data.pac.PacListMedia
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.home.PacSectionAdapter
import ch.srg.srgplayer.view.home.PacSectionAdapter.Companion as Kind
import ch.srg.srgplayer.view.home.audio.AudioHomeFragment
import ch.srg.srgplayer.view.home.video.VideoHomeFragment
import ch.srg.srgplayer.view.section.media.MediaSectionOverviewFragment
import ch.srg.srgplayer.view.section.show.ShowSectionOverviewFragment
import ch.srg.srgplayer.view.section.show.teaser.ShowTeaserSectionOverviewFragment
import ch.srg.srgplayer.view.section.topic.TopicSectionOverviewFragment
import ch.srg.srgplayer.view.section.watchlater.FilteredWatchLaterFragment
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

    /** The home's sections shown, by section id, with the kind of view each gets. */
    private fun kinds(home: HomeFragmentBase = screen()): Map<String, Int> = waitFor({ "no sections" }) {
        // The list is the recycler view inside the home's pull-to-refresh layout.
        val adapter = home.swipeRefreshLayoutWithRecyclerView.recyclerView.adapter as PacSectionAdapter
        // associate keeps adapter order. takeIf turns an empty list into null, the same result as
        // nothing loaded.
        adapter.currentList.indices.associate { adapter.currentList[it].section.id to adapter.getItemViewType(it) }.takeIf { it.isNotEmpty() }
    }

    /** The titles of the media the section [id] shows, once loaded. */
    private fun titles(id: String, home: HomeFragmentBase): List<String> = waitFor({ "section $id not loaded" }) {
        // first throws when the section is not in the list yet.
        val section = (home.swipeRefreshLayoutWithRecyclerView.recyclerView.adapter as PacSectionAdapter).currentList.first { it.section.id == id }
        ((section.data as LiveData<*>).value as? PacListMedia)?.list?.mapNotNull { it?.title }?.takeIf { it.isNotEmpty() }
    }

    @Test
    fun videoHomeShowsTheServerPageWithEachSectionKind() {
        start()
        // The maps are compared with toList because Map equality ignores order; this way the
        // page's section order is checked too.
        val kinds = kinds(screen<VideoHomeFragment>())
        // The page's order; sections with nothing to show (the user's empty lists, culture media soon expiring) and unpublished ones are left out.
        assertEquals(
            mapOf(
                "home-hero" to Kind.heroStageViewType, "home-latest" to Kind.mediaSwimlaneViewType, "home-show-access" to Kind.showAccessHomeType, "home-news" to Kind.mediaWithShowViewType,
                "home-shows" to Kind.showSwimlaneViewType, "home-topics" to Kind.topicsSwimlaneViewType,
                "home-highlight" to Kind.highlightViewType,
                "home-media-element" to Kind.mediaElementViewType, "home-show-element" to Kind.showElementViewType, "match-days" to Kind.mediaSwimlaneViewType
            ).toList(), kinds.toList()
        )
        text("Latest episodes") { section("home-latest") }
        text("Evening News of today") { section("home-latest") }
        // "Evening News" appears in several sections, so each lookup is scoped to the section it
        // should be in.
        text("Evening News") { section("home-news") }
        text("Evening News") { section("home-shows") }
        text("News") { section("home-topics") }
        text("Saturday film: The Long Road") { section("home-media-element") }
        text("Culture Club") { section("home-show-element") }
        text("Goal of the week") { section("home-highlight") }
    }

    @Test
    fun statusBannerDismissButtonShowsItsWordAndATapOnItDismisses() {
        start()
        val banner = text("Some videos may not play tonight between 23:00 and 01:00 because of maintenance.")
        val word = text(activity.getString(R.string.button_close))
        // A finger's tap on the word, which lies on the button.
        val at = IntArray(2).also { word.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down then an up at the word's centre go through normal hit testing, so whichever
            // view lies under that point receives the tap. The arguments are down time 0, event
            // time 0, the action, x, y and meta state 0.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + word.width / 2f, at[1] + word.height / 2f, 0))
        }
        waitFor({ "the banner still shows" }) { !banner.isShown }
    }

    @Test
    fun audioHomeShowsTheRadioChannelsPage() {
        start()
        tab(R.id.audio_home)
        val home = screen<AudioHomeFragment>()
        assertEquals("Radio One", activity.supportActionBar!!.title)
        assertEquals(
            mapOf("RADIO_LATEST" to Kind.mediaSwimlaneViewType, "RADIO_MOST_POPULAR" to Kind.mediaSwimlaneViewType, "RADIO_SHOW_ACCESS" to Kind.showAccessHomeType, "SHOWS" to Kind.showGridViewType).toList(),
            kinds(home).toList()
        )
        text("Morning Radio of today") { section("RADIO_LATEST", home) }
        text("Morning Radio") { section("SHOWS", home) }
        // No radio2 title may leak into radio1's latest section.
        assertTrue(texts(section("RADIO_LATEST", home)).none { it.startsWith("Jazz Night") })

        // Another channel's home, as the player's "back to the radio" button opens it.
        navController.navigate(R.id.open_radio_channel_home, bundleOf("radioChannelId" to "radio2"))
        // Waits for a different AudioHomeFragment instance, since the old one may still be the
        // current screen.
        val radio2 = waitFor { screen<AudioHomeFragment>().takeIf { it !== home } }
        assertEquals("Radio Two", activity.supportActionBar!!.title)
        assertEquals(setOf("Jazz Night: live from the festival", "Jazz Night: new albums", "Jazz Night: the piano legends"), titles("RADIO_TRENDING", radio2).toSet())
    }

    @Test
    fun radioWatchLaterSectionOpensTheChannelsWatchLater() {
        start()
        tab(R.id.audio_home)
        val home = screen<AudioHomeFragment>()
        // Adding the item to watch later makes the radio watch-later section appear, which the
        // next line needs.
        contextMenu(text("Morning Radio of today") { section("RADIO_LATEST", home) }, activity.getString(R.string.WATCH_LATER_TITLE))
        // The tap goes to the section's title view, found by id, not to one of its items.
        click(all(section("RADIO_WATCH_LATER", home)).filterIsInstance<android.widget.TextView>().first { it.id == R.id.pac_section_title })
        text("Morning Radio of today") { screen<FilteredWatchLaterFragment>().requireView() }
    }

    @Test
    fun liveHomeShowsTheLivestreams() {
        start()
        val video = screen<VideoHomeFragment>()
        tab(R.id.live_home)
        // The live home is also a VideoHomeFragment, so a new instance is what shows the tab
        // changed.
        val home = waitFor { screen<VideoHomeFragment>().takeIf { it !== video } }
        assertEquals(
            mapOf("TV_LIVE" to Kind.liveViewType, "RADIO_LIVE" to Kind.liveViewType, "TV_SCHEDULED_LIVE_STREAMS" to Kind.mediaSwimlaneViewType).toList(),
            kinds(home).toList()
        )
        assertEquals(setOf("Channel One live", "Channel Two live"), titles("TV_LIVE", home).toSet())
        assertEquals(setOf("Radio One live", "Radio Two live"), titles("RADIO_LIVE", home).toSet())
        assertEquals(setOf("Cup final live", "Women's league live"), titles("TV_SCHEDULED_LIVE_STREAMS", home).toSet())
        section("TV_LIVE", home)
    }

    @Test
    fun emptyAndFailedPagesShowTheirMessageAndPullToRefreshReloads() {
        // Read from StandInServer's resources, so every edit below starts from the same text.
        val json = StandInServer::class.java.getResourceAsStream("catalogue.json")!!.reader().readText()
        try {
            // The regex matches from the array that starts with "home-hero" up to the first ']'.
            // For example, "sections": ["home-hero", "home-latest"] becomes "sections": [].
            server.catalogue = Catalogue(json.replace(Regex("\"sections\": \\[\"home-hero\"[^]]*]"), "\"sections\": []"))
            start()
            val home = screen<VideoHomeFragment>()
            text(activity.getString(R.string.NO_CONTENT))
            // With "LANDING_PAGE" renamed, the refresh must end in the LIST_NO_INTERNET message.
            server.catalogue = Catalogue(json.replace("\"LANDING_PAGE\"", "\"NO_PAGE\""))
            pullToRefresh(home.swipeRefreshLayoutWithRecyclerView)
            text(activity.getString(R.string.LIST_NO_INTERNET))
            server.catalogue = Catalogue(json)
            // Serving the original JSON again lets a third pull reload the sections.
            pullToRefresh(home.swipeRefreshLayoutWithRecyclerView)
            text("Evening News of today") { section("home-latest", home) }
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
        // This section is opened through its title view, found by id, instead of by a text.
        click(all(section("home-news")).filterIsInstance<android.widget.TextView>().first { it.id == R.id.pac_section_title })
        screen<ShowTeaserSectionOverviewFragment>()
        text("Evening News, four days ago")
        back()
        click("Topics") { section("home-topics") }
        screen<TopicSectionOverviewFragment>()
        text("Culture and Music")
    }

    @Test
    fun sectionItemsPlayAMediaOpenAShowAndATopic() {
        start()
        click("Evening News of today") { section("home-latest") }
        // The player's URN must end with the tapped media's id.
        assertTrue(waitFor { activity.player.letterboxController.urn }.endsWith(":video:1001"))
        click("Evening News") { section("home-shows") }
        // Waits until the show is loaded before checking its URN.
        assertTrue(waitFor { screen<ShowDetailFragment>().showDetailViewModel.show }.urn.endsWith(":show:tv:evening-news"))
        back()
        click("News") { section("home-topics") }
        val topic = screen<TopicFragment>()
        assertTrue(topic.requireArguments().getString("topicUrn")!!.endsWith(":topic:tv:news"))
        text("Most popular")
        text("Evening News of today") { topic.requireView() }
    }

    /** Long-presses [view] and picks [entry] in the context menu that opens. */
    private fun contextMenu(view: android.view.View, entry: String) {
        // The dialog shown before the long press is remembered, so only a new, showing dialog
        // counts as the menu.
        val before = ShadowDialog.getLatestDialog()
        longClick(view)
        val menu = waitFor { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it !== before && it.isShowing } }
        val items = menu.listView
        // Matches entries by their adapter item's toString; a missing entry makes first() throw.
        val position = (0 until items.adapter.count).first { items.adapter.getItem(it).toString() == entry }
        // A fresh row view from getView is enough for performItemClick to reach the menu's item
        // listener.
        items.performItemClick(items.adapter.getView(position, null, items), position, items.adapter.getItemId(position))
    }

    @Test
    fun longPressMenuTogglesWatchLaterAndFavourite() {
        start()
        contextMenu(text("Evening News of today") { section("home-latest") }, activity.getString(R.string.WATCH_LATER_TITLE))
        // The user's list now holds it: the home shows its watch-later section; a second toggle takes it out again.
        text("Evening News of today") { section("home-watch-later") }
        contextMenu(text("Evening News of today") { section("home-latest") }, activity.getString(R.string.WATCH_LATER_TITLE))
        // The message lambda reports the current kinds if the section does not go away.
        waitFor({ kinds() }) { "home-watch-later" !in kinds() }

        // A show's menu makes it a favourite: the favourites section and the latest from them appear.
        contextMenu(text("Evening News") { section("home-shows") }, activity.getString(R.string.MENU_FAVORITE))
        // Both the favourites section and the latest-from-favourites section must be shown.
        waitFor({ kinds() }) { kinds()["home-favorites"] == Kind.favoritesViewType && "home-my-program" in kinds() }
        text("Evening News") { section("home-favorites") }
    }
}
