/*
 * Drives the TV app through media details, the shows A–Z page, a show page and search, using the
 * helpers of TvApp on the catalogue that StandInServer serves. Each test calls start() first and
 * then reaches a page by clicking a card or calling menu(). It then waits, through waitFor, page
 * or find, for rows that load off the main thread. Finally it checks rows, actions, focus moves or
 * analytics records. The analytics checks go through tracked, which scans SRGAnalytics.records.
 */
package ch.srg.srgplayer.tv

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.leanback.widget.Action
import androidx.leanback.graphics.FitWidthBitmapDrawable
import androidx.leanback.widget.DetailsOverviewRow
import androidx.leanback.widget.DetailsParallaxDrawable
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.PlaybackControlsRow
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import ch.srg.analytics.SRGAnalytics
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.tv.model.MediaElement
import ch.srg.srgplayer.tv.model.StateMessageRow
import ch.srg.srgplayer.tv.ui.home.MainHomeFragment
import ch.srg.srgplayer.tv.ui.media.details.MediaDetailsFragment
import ch.srg.srgplayer.tv.ui.player.PlayerActivity
import ch.srg.srgplayer.tv.ui.search.SearchHomeFragment
import ch.srg.srgplayer.tv.ui.shows.ShowAzHomeTvFragment
import ch.srg.srgplayer.tv.ui.shows.details.ShowDetailTvFragment
import ch.srg.srgplayer.tv.ui.shows.details.ShowEpisodesGridRow
import ch.srg.srgplayer.tv.ui.shows.details.ShowHeaderRow
import ch.srg.srgplayer.tv.ui.shows.details.ShowPacPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 7, 9, 10 and 11 of the TV app: media details, shows A–Z, show page and search. */
class MediaShowSearchTest : TvApp() {

    /**
     * True when any recorded event has this name and its "value" label equals urn; it is always
     * polled inside waitFor, since the record can land a few looper turns after the click.
     */
    private fun tracked(name: String, urn: String) = SRGAnalytics.records.any { it.name == name && it.labels["value"] == urn }

    @Test
    fun mediaDetailsOffersItsActionsAndRelatedMedias() {
        start()
        val home = page<MainHomeFragment>()
        // find waits until some home row holds a MediaElement and returns that row with the item,
        // so click can pass the row the way leanback would.
        val (row, film) = find<MediaElement>(home)
        click(home, film, row)
        val details = page<MediaDetailsFragment>()
        // The cast gives null until the first adapter row is a DetailsOverviewRow, which keeps
        // waitFor retrying while the details load.
        val overview = waitFor { rows(details).firstOrNull() as? DetailsOverviewRow }
        val media = overview.item as Media
        assertEquals("Saturday film: The Long Road", media.title)
        // The thumbnail and the backdrop (the cover behind the details) are loaded from the stand-in server.
        waitFor { overview.imageDrawable }
        // Walks every view of the page and passes once a DetailsParallaxDrawable background has a
        // cover whose bitmap is decoded.
        waitFor {
            all(details.requireView()).mapNotNull { it.background as? DetailsParallaxDrawable }
                .any { (it.coverDrawable as? FitWidthBitmapDrawable)?.bitmap != null }
        }
        val actions = overview.actionsAdapter.items().map { it as Action }
        // Ids 1–4 map by position to actions[0..3]: play, the watch-later toggle, open the show
        // and more info, as the clicks below check.
        assertEquals(listOf(1L, 2L, 3L, 4L), actions.map { it.id })
        val related = waitFor { rows(details).firstOrNull { it is ListRow && items(it).isNotEmpty() } }
        assertEquals(string(R.string.THIS_MIGHT_INTEREST_YOU), related.headerItem.name)
        // The related row may not contain the media that is already shown.
        assertTrue(items(related).all { it is Media && it.urn != media.urn })

        // A MultiAction keeps its state in index; the toggle moves it from 0 to 1.
        val watchLater = actions[1] as PlaybackControlsRow.MultiAction
        click(details, watchLater)
        waitFor { watchLater.index == 1 && tracked("watch_later_add", media.urn) }
        click(details, actions[3])
        // The more-info dialog is a child fragment tagged MoreInfoDialogFragment; the cast gives
        // null until it is added.
        val dialog = waitFor { details.childFragmentManager.findFragmentByTag("MoreInfoDialogFragment") as? DialogFragment }
        waitFor { all(dialog.requireView()).any { it is TextView && it.text.contains("crosses the Alps on foot") } }
        dialog.dismiss()
        click(details, actions[0])
        // Robolectric's nextStartedActivity removes the intent it returns, so waitFor keeps
        // polling until an intent is recorded.
        assertEquals(PlayerActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }.component!!.className)
        click(details, actions[2])
        // The show action opens ShowDetailTvFragment with the media's show URN in its "urn"
        // argument.
        assertEquals(media.show!!.urn, page<ShowDetailTvFragment>().arguments!!.getString("urn"))
    }

    @Test
    fun showsAtoZHaveARowPerLetter() {
        start()
        menu(R.id.showAzHomeTvFragment)
        val shows = page<ShowAzHomeTvFragment>()
        // The headers are initial letters; with four titles under four letters, each row here
        // holds one show.
        waitFor { rows(shows).size == 4 }
        assertEquals(listOf("C", "E", "M", "S"), rows(shows).map { it.headerItem.name })
        assertEquals(listOf("Culture Club", "Evening News", "Match Day", "Sport Weekly"), rows(shows).flatMap { items(it) }.map { (it as Show).title })
    }

    @Test
    fun showPageHasHeaderWithFavouriteToggleAndEpisodes() {
        start()
        menu(R.id.showAzHomeTvFragment)
        val shows = page<ShowAzHomeTvFragment>()
        val (row, show) = find<Show>(shows) { it.title == "Evening News" }
        click(shows, show, row)
        // The show page keeps its rows in a child ShowPacPageFragment inside
        // R.id.row_fragment_container, so rows are read from that child.
        val rowsPage = page<ShowDetailTvFragment>().childFragmentManager.findFragmentById(R.id.row_fragment_container) as ShowPacPageFragment
        // The first waitFor argument only describes the rows in the timeout message.
        assertEquals(show.urn, waitFor({ rows(rowsPage) }) { rows(rowsPage).firstOrNull() as? ShowHeaderRow }.showHeaderData.show.urn)
        val episodes = waitFor { rows(rowsPage).firstOrNull { it is ShowEpisodesGridRow && items(it).isNotEmpty() } }
        assertTrue(items(episodes).all { (it as Media).show?.urn == show.urn })

        // The button is looked up again on each try, because the view may not exist yet, and it
        // only counts once it is shown.
        val button = waitFor { rowsPage.view?.findViewById<TextView>(R.id.button_toggle_subscribe)?.takeIf { it.isShown } }
        val before = button.text.toString()
        button.performClick()
        // The label is captured before the click, so a changed label together with the
        // favorite_add record shows that the toggle took effect.
        waitFor { tracked("favorite_add", show.urn) && button.text.toString() != before }
        assertNotEquals(before, button.text.toString())
    }

    @Test
    fun showPageEpisodesGridLiesBelowTheHeaderAndLeadsBackToIt() {
        start()
        menu(R.id.showAzHomeTvFragment)
        val shows = page<ShowAzHomeTvFragment>()
        val (row, show) = find<Show>(shows) { it.title == "Evening News" }
        click(shows, show, row)
        val rowsPage = page<ShowDetailTvFragment>().childFragmentManager.findFragmentById(R.id.row_fragment_container) as ShowPacPageFragment
        val grid = waitFor { rowsPage.view?.findViewById<VerticalGridView>(R.id.grid_view)?.takeIf { it.childCount > 0 } }
        val button = rowsPage.requireView().findViewById<View>(R.id.button_toggle_subscribe)
        // With the class qualifiers w960dp-h540dp at mdpi, the decor view spans 960 × 540 px.
        val screen = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        // Uses the on-screen position plus the size times the scale, so a zoomed card counts at
        // its drawn size: a 200 px view with scaleX 1.1 gives 220 px.
        fun bounds(view: View) = IntArray(2).let {
            view.getLocationOnScreen(it)
            Rect(it[0], it[1], it[0] + (view.width * view.scaleX).toInt(), it[1] + (view.height * view.scaleY).toInt())
        }
        assertTrue("grid ${bounds(grid)} under button ${bounds(button)}", bounds(grid).top >= bounds(button).bottom)
        assertTrue("first card ${bounds(grid.getChildAt(0))}", bounds(grid).contains(bounds(grid.getChildAt(0))) && screen.contains(bounds(grid.getChildAt(0))))

        // Down from the favourite button to a card, shown whole, and up again to the button.
        button.requestFocus()
        // focusSearch gives the view that a DPAD-down key would move to; requesting focus on it
        // imitates the key press.
        button.focusSearch(View.FOCUS_DOWN)!!.requestFocus()
        val card = activity.window.decorView.findFocus()!!
        // The grid may scroll the focused card into view, so its bounds are only read once
        // scrolling is idle.
        waitFor { grid.scrollState == RecyclerView.SCROLL_STATE_IDLE && card.isFocused }
        assertTrue("focused card ${bounds(card)}", card.parent == grid && screen.contains(bounds(card)))
        // Retries until the upward search finds a different view that accepts focus.
        waitFor { card.focusSearch(View.FOCUS_UP)?.takeIf { it != card && it.requestFocus() } }
        assertTrue(rowsPage.requireView().findViewById<View>(R.id.button_toggle_subscribe).isFocused)
    }

    @Test
    fun searchShowsResultsOfADebouncedQueryAndSuggestionsWithoutOne() {
        start()
        menu(R.id.searchHomeFragment)
        val search = page<SearchHomeFragment>()
        // With no query, the page shows suggestion rows: most-searched shows and topics.
        assertEquals(string(R.string.MOST_SEARCH_SHOW_HEADER), find<Show>(search).first.headerItem.name)
        assertEquals(string(R.string.TOPICS), find<Topic>(search).first.headerItem.name)

        search.setSearchQuery("news", false)
        // After 100 ms of looper time the suggestions are still first, which shows that the query
        // has not yet replaced them; waitFor then lets the rest of the delay pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(string(R.string.MOST_SEARCH_SHOW_HEADER), rows(search).first().headerItem.name)
        val showRow = waitFor { rows(search).firstOrNull { it.headerItem.name == string(R.string.SHOWS_LABEL) } }
        val show = items(showRow).single() as Show
        assertEquals("Evening News", show.title)
        val videos = find<Media>(search).first
        assertEquals(string(R.string.SEARCH_FILTER_CONTENT_TYPE_VIDEO), videos.headerItem.name)
        // The video row holds only media of type VIDEO.
        assertTrue(items(videos).all { (it as Media).mediaType.name == "VIDEO" })

        search.setSearchQuery("xylophone", false)
        // A query that matches nothing leaves a single StateMessageRow.
        waitFor { rows(search).singleOrNull() is StateMessageRow }

        search.setSearchQuery("news", false)
        // find waits until the "news" results are back before the show card is clicked.
        click(search, find<Show>(search) { it.title == "Evening News" }.second)
        assertEquals(show.urn, page<ShowDetailTvFragment>().arguments!!.getString("urn"))
    }
}
