package ch.srg.srgplayer

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.view.home.PacSectionAdapter
import ch.srg.srgplayer.view.home.search.SearchHomeFragment
import ch.srg.srgplayer.view.search.SearchFragment
import ch.srg.srgplayer.view.search.result.SearchResultAdapter
import ch.srg.srgplayer.view.search.result.SearchResultFragment
import ch.srg.srgplayer.view.search.result.SearchResultViewModel.Header
import ch.srg.srgplayer.view.search.result.SearchResultViewModel.ShowRow
import ch.srg.srgplayer.view.shows.details.ShowDetailFragment
import ch.srg.srgplayer.view.topic.TopicFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 5 of the phone app: the search home (show access, topics, most searched shows), the query and its results, the filters. */
class SearchTest : PhoneApp() {

    /**
     * The declared return type is what picks the fragment type `screen` casts to.
     */
    private fun search(): SearchFragment = screen()

    /** The search screen's inner screen (search home or results), once it is a [T]. */
    private inline fun <reified T> inner(): T = waitFor({ "not " + T::class.java.simpleName }) {
        // The wait continues while either fragment manager has no primary fragment or the inner
        // screen is not yet a T, for example while results replace the home.
        search().childFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? T
    }

    /**
     * With submit false, only the query text changes; an empty query leads back to the search
     * home, as the second test relies on.
     */
    private fun type(query: String) = search().requireView().findViewById<SearchView>(R.id.search_view).setQuery(query, false)

    /** The results, as their rows: header titles, shows' and media's titles. */
    private fun results(expected: List<String>): List<String> = waitFor({ "not $expected" }) {
        // Only the first adapter of the ConcatAdapter holds the results, so its snapshot holds
        // just the rows loaded so far.
        val adapter = (inner<SearchResultFragment>().swipeRefreshLayoutWithRecyclerView.recyclerView.adapter as ConcatAdapter).adapters[0] as SearchResultAdapter
        // Each row becomes one string: a header's string resource, a show row's titles joined by
        // ", ", or a media's title. The block yields null until the list equals `expected`, so the
        // wait goes on across reloads.
        adapter.snapshot().items.map {
            when (it) {
                is Header -> activity.getString(it.title)
                is ShowRow -> it.shows.joinToString { show -> show.title }
                else -> (it as Media).title
            }
        }.takeIf { it == expected }
    }

    /**
     * The dialog's window only counts once it is shown, so a sheet that is still being created is
     * not returned.
     */
    private fun dialog(tag: String): View = waitFor({ "no $tag" }) {
        (search().childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView?.takeIf { it.isShown }
    }

    @Test
    fun searchHomeShowsShowAccessTopicsAndTheMostSearchedShows() {
        start()
        click("Search")
        val home = inner<SearchHomeFragment>()
        val list = home.swipeRefreshLayoutWithRecyclerView.recyclerView
        val adapters = (list.adapter as ConcatAdapter).adapters
        // The first adapter holds the home's two access sections and the second holds the TV
        // shows, each compared in order.
        waitFor({ "no sections" }) { (adapters[0] as PacSectionAdapter).currentList.map { it.section.id }.takeIf { it == listOf("SEARCH_SHOW_ACCESS", "SEARCH_TOPICS_ACCESS") } }
        // The TV shows, most clicked first.
        waitFor({ "no shows" }) { (adapters[1] as ShowListAdapter).currentList.map { (it as Show).title }.takeIf { it == listOf("Evening News", "Sport Weekly", "Match Day", "Culture Club") } }
        text(activity.getString(R.string.button_radio_shows))
        // The click is looked up inside the home's view, so a same-named text on another screen
        // cannot match.
        click("Sport") { home.requireView() }
        assertEquals("urn:rts:topic:tv:sport", screen<TopicFragment>().requireArguments().getString("topicUrn"))
        back()
        // The search home is looked up again after going back instead of reusing `home`.
        click("Match Day") { inner<SearchHomeFragment>().requireView() }
        assertEquals("urn:rts:show:tv:match-day", screen<ShowDetailFragment>().requireArguments().getString("urn"))
    }

    @Test
    fun queryShowsMatchingShowsAndMediaThatOpenAndPlay() {
        start()
        click("Search")
        inner<SearchHomeFragment>()
        type("jazz")
        val shows = activity.getString(R.string.SHOWS_LABEL)
        val medias = activity.getString(R.string.MEDIAS_LABEL)
        // "jazz" gives one show and three media, each group under its own header.
        results(listOf(shows, "Jazz Night", medias, "Jazz Night: live from the festival", "Jazz Night: new albums", "Jazz Night: the piano legends"))
        type("budget")
        // No show matches "budget", so only the media header and its three media are expected.
        results(listOf(medias, "Budget vote explained", "Evening News of today", "Morning Radio of today"))

        click("Budget vote explained") { inner<SearchResultFragment>().requireView() }
        // Opening a media from the results plays it, which shows in the player's current URN.
        assertEquals("urn:rts:video:1006", activity.player.letterboxController.urn)
        // Clearing the query brings the search home back, and typing "jazz" again rebuilds the
        // results the next click needs.
        type("")
        inner<SearchHomeFragment>()
        type("jazz")
        click("Jazz Night") { inner<SearchResultFragment>().requireView() }
        assertEquals("urn:rts:show:radio:jazz-night", screen<ShowDetailFragment>().requireArguments().getString("urn"))
    }

    @Test
    fun filtersByShowByTopicAndFromTheSettingsSheet() {
        start()
        click("Search")
        type("new")
        // Every Evening News episode matches by its show's title.
        results(listOf(activity.getString(R.string.SHOWS_LABEL), "Evening News, Jazz Night, Morning Radio", activity.getString(R.string.MEDIAS_LABEL)) + everyNewMedia)
        // `sheet` is a lambda, so every use looks up the filter sheet's window again rather than
        // keeping one view.
        click(activity.getString(R.string.search_settings_title)) { search().requireView() }
        val sheet = { dialog("SearchFilterDialogFragment") }

        // By show: the shows of the results, with how many each has.
        click(waitFor { all(sheet()).firstOrNull { it.id == R.id.show_button && it.isEnabled } })
        // Each show is labelled with its title and how many results it has, so "(1)" means one
        // matching media.
        click("Jazz Night (1)") { dialog("SearchFilterShowList") }
        click(activity.getString(R.string.button_apply)) { dialog("SearchFilterShowList") }
        // The show filter narrows only the media; the show row stays the same.
        results(listOf(activity.getString(R.string.SHOWS_LABEL), "Evening News, Jazz Night, Morning Radio", activity.getString(R.string.MEDIAS_LABEL), "Jazz Night: new albums"))
        text(activity.getString(R.string.countable_label, activity.getString(R.string.SHOWS_LABEL), "1"), sheet)

        // By topic, after clearing the filters.
        click(activity.getString(R.string.button_clear_filters), sheet)
        click(waitFor { all(sheet()).firstOrNull { it.id == R.id.topic_button && it.isEnabled } })
        click("Culture and Music (2)") { dialog("SearchFilterTopicList") }
        click(activity.getString(R.string.button_apply)) { dialog("SearchFilterTopicList") }
        // The topic filter leaves two media, in the same newest-first order as without a filter.
        results(listOf(activity.getString(R.string.SHOWS_LABEL), "Evening News, Jazz Night, Morning Radio", activity.getString(R.string.MEDIAS_LABEL), "Culture Club: new novels", "Jazz Night: new albums"))

        // The sheet's switches: downloadable only.
        click(activity.getString(R.string.button_clear_filters), sheet)
        (all(sheet()).first { it.id == R.id.switch_can_download } as CompoundButton).isChecked = true
        // Checking the switch directly, without a click, is enough to reload the results, which
        // leaves the two downloadable media.
        results(listOf(activity.getString(R.string.SHOWS_LABEL), "Evening News, Jazz Night, Morning Radio", activity.getString(R.string.MEDIAS_LABEL), "Jazz Night: new albums", "Morning Radio, two days ago"))
    }

    /** The media matching "new", newest first (catalogue.json). */
    private val everyNewMedia = listOf(
        "Budget vote explained", "Evening News of today", "Weekend weather", "Evening News of yesterday", "Culture Club: new novels",
        "Jazz Night: new albums", "Evening News, two days ago", "Morning Radio, two days ago", "Evening News, three days ago", "Evening News, four days ago"
    )
}
