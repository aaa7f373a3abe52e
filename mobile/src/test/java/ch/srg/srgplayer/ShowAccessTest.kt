/*
 * Tests the two ways of reaching shows: the audio home's A–Z and by-date buttons, and the search
 * home's TV and radio show access. Each test starts the app, opens a tab and clicks through to the
 * screen it checks. A–Z titles come from the show list adapter of the current A–Z screen. By-date
 * titles come from the paging snapshot and are compared with titles worked out from the
 * catalogue's publication ages, so the expected lists follow the local time of day.
 */
package ch.srg.srgplayer

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.adapters.paging.MediaPageListAdapter
import ch.srg.srgplayer.view.search.SearchFragment
import ch.srg.srgplayer.view.search.show.access.ShowAccessFragment
import ch.srg.srgplayer.view.shows.az.ShowAtoZFragment
import ch.srg.srgplayer.view.shows.bydate.MediaByDateFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Job 3 of the phone app: shows A–Z and shows by date (the audio home's show access), show access by TV / radio channel (the search home's). */
class ShowAccessTest : PhoneApp() {

    /**
     * The wait ends at the first non-empty list, so the titles are those of the first load.
     */
    private fun azTitles(): List<String> = waitFor({ "no shows" }) {
        val list = screen<ShowAtoZFragment>().swipeRefreshLayoutWithRecyclerView.recyclerView
        (list.adapter as ShowListAdapter).currentList.map { (it as Show).title }.takeIf { it.isNotEmpty() }
    }

    @Test
    fun showsAtoZOfTheRadioChannel() {
        start()
        click("Audios")
        click(activity.getString(R.string.button_a_to_z))
        // The audio home's A–Z only lists the radio channel's shows, which is one here.
        assertEquals(listOf("Morning Radio"), azTitles())
    }

    @Test
    fun showsByDateOfTheRadioChannelAndTheChosenDay() {
        start()
        click("Audios")
        click(activity.getString(R.string.RADIO_SEARCH_BUTTON_DATE))
        val byDate = screen<MediaByDateFragment>()
        // Radio One's media, by how many hours ago they were published (catalogue.json), newest first.
        val radioOne = listOf(5 to "Interview: the glacier researcher", 6 to "Morning Radio of today", 30 to "Morning Radio of yesterday", 54 to "Morning Radio, two days ago")
        // The local calendar day of a media published `hoursAgo` hours before now. At 03:00, the
        // media from 5 and 6 hours ago fall on the previous day, so "today" may lack them.
        fun dayOf(hoursAgo: Int) = Instant.now().minusSeconds(hoursAgo * 3600L).atZone(ZoneId.systemDefault()).toLocalDate()
        fun shown(day: LocalDate): List<String> = radioOne.filter { dayOf(it.first) == day }.map { it.second }
        fun titles(expected: List<String>) = waitFor({ "not $expected" }) {
            val adapter = byDate.swipeRefreshLayoutWithRecyclerView.recyclerView.adapter as MediaPageListAdapter
            // The block yields the titles only when they equal the expected ones, so the wait
            // lasts until the list reloads for the chosen day.
            adapter.snapshot().items.map { it.title }.takeIf { it == expected }
        }
        titles(shown(LocalDate.now()))

        // Another day, from the date button's picker: the one "Morning Radio of yesterday" was published on.
        val day = dayOf(30)
        click(activity.findViewById<View>(R.id.date_button))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker counts months from zero, so May (monthValue 5) is passed as 4.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // This checks that the expected list for the chosen day is not empty before waiting for
        // it.
        assertEquals(true, shown(day).contains("Morning Radio of yesterday"))
        titles(shown(day))
    }

    @Test
    fun showAccessByTvAndByRadioChannel() {
        start()
        click("Search")
        click(activity.getString(R.string.button_tv_shows)) { screen<SearchFragment>().requireView() }
        val tvAccess = screen<ShowAccessFragment>()
        // The TV access hides its list of radio channels.
        assertEquals(View.GONE, tvAccess.requireView().findViewById<RecyclerView>(R.id.radio_channels).visibility)
        // The TV access page has its own button with the same text, and that button leads to the
        // A–Z list.
        click(activity.getString(R.string.button_tv_shows)) { tvAccess.requireView() }
        // The TV shows are listed alphabetically.
        assertEquals(listOf("Culture Club", "Evening News", "Match Day", "Sport Weekly"), azTitles())

        back()
        // The two steps back leave the A–Z list and then the TV access, returning to the search
        // home.
        back()
        click(activity.getString(R.string.button_radio_shows)) { screen<SearchFragment>().requireView() }
        val radioAccess = screen<ShowAccessFragment>()
        // On the radio access, choosing a channel gives that channel's A–Z list.
        click("Radio Two") { radioAccess.requireView() }
        assertEquals(listOf("Jazz Night"), azTitles())
    }
}
