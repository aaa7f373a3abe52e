/*
 * Tests a show's page and the player's show card that opens it. The first test swaps the server's
 * catalogue for one with 20 extra Evening News episodes, so the episode list needs a second page.
 * It restores the catalogue in a finally block, so later tests see the original data even if an
 * assertion fails. It then checks the episodes' order, their show and the favourite button's two
 * labels. The second test plays a media and follows the show card in the player's metadata to the
 * show page.
 */
package ch.srg.srgplayer

import android.widget.Button
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataFragment
import ch.srg.srgplayer.view.shows.details.ShowDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.Catalogue
import stubs.server.StandInServer

/** Job 4 of the phone app: a show's page (header, favourite, paged episodes) and the show card of the player that leads to it. */
class ShowPageTest : PhoneApp() {

    @Test
    fun showPageHasHeaderFavouriteToggleAndPagedEpisodes() {
        // 20 older episodes more: 27, more than one page (20) of the episode list.
        val json = StandInServer::class.java.getResourceAsStream("catalogue.json")!!.reader().readText()
        // Episodes 901 to 9020, published 224 to 680 hours ago, are written as JSON items with a
        // trailing ", " because they go before the catalogue's existing media.
        val older = (1..20).joinToString("") { """{"id": "90$it", "show": "evening-news", "title": "Evening News archive $it", "hoursAgo": ${200 + 24 * it}, "minutes": 25, "clicks": 0}, """ }
        server.catalogue = Catalogue(json.replaceFirst("\"media\": [", "\"media\": [$older"))
        try {
            start()
            click("Evening News") { section("home-shows") }
            val page = screen<ShowDetailFragment>()
            text("Evening News") { page.requireView().findViewById(R.id.show_header) }

            // The first page, then the next one as the list shows the end of the first.
            val episodes = waitFor({ page.pagingAdapter.itemCount }) { page.pagingAdapter.snapshot().items.takeIf { it.size == 27 } }
            // The show's media, newest first.
            assertEquals("Budget vote explained", episodes.first().title)
            // The archive episode with the largest hoursAgo (680) is the oldest, so it ends the
            // list.
            assertEquals("Evening News archive 20", episodes.last().title)
            // Neighbouring dates never increase, which checks the whole list is newest first.
            assertTrue(episodes.zipWithNext().all { (newer, older) -> !newer.date.before(older.date) })
            assertTrue(episodes.all { it.show?.title == "Evening News" })

            val favourite = page.requireView().findViewById<Button>(R.id.button_toggle_favorite)
            assertEquals(activity.getString(R.string.FAVORITE_BUTTON_LABEL_OFF), favourite.text.toString())
            click(favourite)
            // Each click toggles the favourite, and the label changes once it is saved.
            waitFor { favourite.text.toString() == activity.getString(R.string.FAVORITE_BUTTON_LABEL_ON) }
            click(favourite)
            waitFor { favourite.text.toString() == activity.getString(R.string.FAVORITE_BUTTON_LABEL_OFF) }
        } finally {
            server.catalogue = Catalogue(json)
        }
    }

    @Test
    fun playerShowCardOpensTheShowPage() {
        start()
        click("Evening News of today") { section("home-latest") }
        // The metadata fragment sits inside the player overlay's child fragments and only exists
        // once a media is playing.
        val metadata = waitFor { activity.supportFragmentManager.findFragmentById(R.id.player_overlay)?.childFragmentManager?.findFragmentById(R.id.metadata_container) as? OnDemandMetaDataFragment }
        // The show card counts only once it is shown.
        val card = waitFor { metadata.view?.findViewById<android.view.View>(R.id.show_metadata_container)?.takeIf { it.isShown } }
        text("Evening News") { card }
        click(card)
        // The show page is reached through the show held by its view model, and its URN must be
        // the TV show "evening-news".
        assertTrue(waitFor { screen<ShowDetailFragment>().showDetailViewModel.show }.urn.endsWith(":show:tv:evening-news"))
    }
}
