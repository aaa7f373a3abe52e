/*
 * Robolectric end-to-end tests of the TV app's profile area and TV guide, built on the helpers of
 * TvApp. Each test calls start(), moves through the menu, and waits for the loaded content of a
 * page before asserting on it. Favourites and watch-later entries are created through the UI
 * first, by the show page's subscribe button or the media details' action, and then looked for in
 * the profile overviews. The loop tests go back after each entry and wait for the profile page
 * again before opening the next one.
 */
package ch.srg.srgplayer.tv

import android.widget.Button
import android.widget.TextView
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.DetailsOverviewRow
import androidx.leanback.widget.PlaybackControlsRow
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.tv.model.MediaElement
import ch.srg.srgplayer.tv.ui.home.MainHomeFragment
import ch.srg.srgplayer.tv.ui.media.details.MediaDetailsFragment
import ch.srg.srgplayer.tv.ui.overview.favorites.FavoritesOverviewFragment
import ch.srg.srgplayer.tv.ui.overview.favorites.LatestFromFavoritesOverviewFragment
import ch.srg.srgplayer.tv.ui.overview.history.HistoryOverviewFragment
import ch.srg.srgplayer.tv.ui.overview.watchlater.WatchLaterOverviewFragment
import ch.srg.srgplayer.tv.ui.profile.ProfileHomeFragment
import ch.srg.srgplayer.tv.ui.profile.SupportInformationFragment
import ch.srg.srgplayer.tv.ui.shows.ShowAzHomeTvFragment
import ch.srg.srgplayer.tv.ui.shows.details.ShowDetailTvFragment
import ch.srg.srgplayer.tv.ui.tvguide.TvGuideHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 12–18 of the TV app: TV guide, the profile page and the overviews and support page it links to. */
class ProfilePagesTest : TvApp() {

    /** Opens the profile from the menu and clicks its entry titled [title]. */
    private fun profileEntry(title: Int) {
        menu(R.id.profileHomeFragment)
        // first throws NoSuchElementException if no button carries that label.
        all(page<ProfileHomeFragment>().requireView()).first { it is Button && it.text == string(title) }.performClick()
    }

    /**
     * Waits until the grid holds exactly size items and returns them, so an assertion never runs
     * on a list that is still loading.
     */
    private fun grid(page: VerticalGridSupportFragment, size: Int) = waitFor { page.adapter.items().takeIf { it.size == size } }

    /** Marks Evening News as favourite with its show page's button, as in job 10, and goes back to the shows. */
    private fun favouriteEveningNews() {
        menu(R.id.showAzHomeTvFragment)
        val shows = page<ShowAzHomeTvFragment>()
        // The destructured row is passed along with the show to the click.
        val (row, show) = find<Show>(shows) { it.title == "Evening News" }
        click(shows, show, row)
        // The takeIf keeps waiting until the toggle button is both found and shown.
        val button = waitFor { page<ShowDetailTvFragment>().view?.findViewById<TextView>(R.id.button_toggle_subscribe)?.takeIf { it.isShown } }
        // The label is kept before the click, so the wait below ends on any change of text and
        // does not depend on the words used for either state.
        val label = button.text.toString()
        button.performClick()
        waitFor { button.text.toString() != label }
        back()
        // Asking for the shows page again checks that back returned to it.
        page<ShowAzHomeTvFragment>()
    }

    @Test
    fun tvGuideShowsTheChannelsGrid() {
        start()
        menu(R.id.tvGuideHomeFragment)
        // The grid is a child fragment of the TV guide page; !! fails the test if the container
        // holds none.
        val grid = page<TvGuideHomeFragment>().childFragmentManager.findFragmentById(R.id.tv_guide_grid)!!.requireView()
        val channels = grid.findViewById<RecyclerView>(R.id.channel_list)
        // Waiting for at least two channels makes the count comparison below meaningful.
        waitFor { channels.adapter!!.itemCount >= 2 }
        // The channel list and the programs grid must have the same count, one program row per
        // channel.
        assertEquals(channels.adapter!!.itemCount, grid.findViewById<RecyclerView>(R.id.programs_grid).adapter!!.itemCount)
        waitFor { all(channels).any { it is TextView && it.text == "Channel One" } }
    }

    @Test
    fun profilePageIsTitledWithItsLabel() {
        start()
        menu(R.id.profileHomeFragment)
        assertEquals(string(R.string.TV_MENU_PROFILE), page<ProfileHomeFragment>().requireView().findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun favouriteShowsOverviewListsTheFavourites() {
        start()
        favouriteEveningNews()
        profileEntry(R.string.MENU_FAVORITE)
        assertEquals("Evening News", (grid(page<FavoritesOverviewFragment>(), 1).single() as Show).title)
    }

    @Test
    fun latestEpisodesOverviewListsTheFavouritesEpisodes() {
        start()
        favouriteEveningNews()
        profileEntry(R.string.LATEST_EPISODES_FROM_FAVORITES)
        // Waits until at least one episode is listed, since the list comes from the favourite just
        // added.
        val episodes = waitFor { page<LatestFromFavoritesOverviewFragment>().adapter.items().takeIf { it.isNotEmpty() } }
        // Every episode must belong to the favourite show, and at least one must be the episode
        // named below.
        assertTrue(episodes.all { (it as Media).show?.title == "Evening News" })
        assertTrue(episodes.any { (it as Media).title == "Evening News of today" })
    }

    @Test
    fun watchLaterOverviewListsWhatTheButtonAdded() {
        start()
        val home = page<MainHomeFragment>()
        val (row, film) = find<MediaElement>(home)
        click(home, film, row)
        val details = page<MediaDetailsFragment>()
        // The watch-later action is taken as the second entry of the details row's actions; the
        // wait ends only once that entry is a MultiAction.
        val watchLater = waitFor { (rows(details).firstOrNull() as? DetailsOverviewRow)?.actionsAdapter?.items()?.get(1) as? PlaybackControlsRow.MultiAction }
        click(details, watchLater)
        // After the click the action's index moves to 1, which marks the media as added.
        waitFor { watchLater.index == 1 }
        back()
        page<MainHomeFragment>()
        profileEntry(R.string.WATCH_LATER_TITLE)
        // Exactly one item is expected in the watch-later grid, and it is matched to the clicked
        // film by urn.
        assertEquals(film.media!!.urn, (grid(page<WatchLaterOverviewFragment>(), 1).single() as Media).urn)
    }

    @Test
    fun historyAndTheOtherOverviewsShowTheirEmptyMessages() {
        start()
        for ((entry, message) in listOf(
            R.string.MENU_FAVORITE to R.string.NO_FAVORITE, R.string.WATCH_LATER_TITLE to R.string.NO_WATCH_LATER,
            R.string.LATEST_EPISODES_FROM_FAVORITES to R.string.NO_FAVORITE, R.string.HISTORY to R.string.NO_HISTORY
        )) {
            profileEntry(entry)
            // With no favourites, watch-later entries or history, each overview shows only its
            // empty message.
            assertEquals(string(message), emptyMessage(page<VerticalGridSupportFragment>()))
            back()
            // Waiting for the profile page again makes sure the next entry is clicked on it.
            page<ProfileHomeFragment>()
        }
    }

    @Test
    fun profileLinksOpenTheirPages() {
        start()
        for ((entry, target) in listOf(
            R.string.MENU_FAVORITE to FavoritesOverviewFragment::class, R.string.WATCH_LATER_TITLE to WatchLaterOverviewFragment::class,
            R.string.LATEST_EPISODES_FROM_FAVORITES to LatestFromFavoritesOverviewFragment::class, R.string.HISTORY to HistoryOverviewFragment::class,
            R.string.SUPPORT_INFORMATION to SupportInformationFragment::class
        )) {
            profileEntry(entry)
            // Any fragment is fetched and tested against the expected class, since each entry
            // opens a different page.
            waitFor { target.isInstance(page<androidx.fragment.app.Fragment>()) }
            back()
        }
    }

    @Test
    fun supportInformationDescribesTheApp() {
        start()
        profileEntry(R.string.SUPPORT_INFORMATION)
        // The wait ends once the details text is non-null, and its string is returned.
        val text = waitFor { page<SupportInformationFragment>().view?.findViewById<TextView>(R.id.details)?.text?.toString() }
        assertTrue(text.contains("App identifier: ch.rts.player"))
        // The build date is compared with BuildConfig.BUILD_DATE, so the test follows whatever
        // value the build sets.
        assertTrue(text.contains("Build date: ${BuildConfig.BUILD_DATE}"))
        assertTrue(text.contains("OS: Android TV"))
    }
}
