/*
 * Tests the TV guide with the configuration flag that enables it, using a catalogue whose video
 * home puts the show access section first. Before the class, the flag is appended to the remote
 * configuration file. Before and after each test, the server's catalogue is swapped for the edited
 * page and then restored. Tests open the guide from the home, choose days through the toolbar's
 * date picker and read programmes from whichever program list shows the wanted channel and day. A
 * wide-screen configuration gives the grid layout, and a programme's page opens in a bottom sheet.
 */
package ch.srg.srgplayer

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.view.tvguide.TvGuideViewModel
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideFragment
import ch.srg.srgplayer.common.view.tvguide.grid.GridTvGuideItemAdapter
import ch.srg.srgplayer.common.viewData.ProgramGridItem
import ch.srg.srgplayer.view.tvguide.TvGuideFragment
import ch.srg.srgplayer.view.tvguide.list.ListProgramGuideFragment
import ch.srg.srgplayer.view.tvguide.list.ProgramListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.Catalogue
import stubs.server.StandInServer
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Job 6 of the phone app: the TV guide, opened by the video home's show access when the configuration enables it (the
 * page here has that section first), as a list by channel (phone) or a grid (wide screen), by date; a programme's page.
 */
class TvGuideTest : PhoneApp() {

    companion object {
        @BeforeClass
        @JvmStatic
        fun enableTvGuide() {
            // JUnit runs the base class's @BeforeClass first, so the configuration file already
            // exists here. The last "}" is dropped and the flag is written in its place, inside
            // the JSON object.
            val config = remoteConfig().apply { writeText(readText().trimEnd().removeSuffix("}") + ", \"tvGuideEnabled\": \"true\"}") }
            System.setProperty("firebase.remoteconfig.file", config.path)
        }
    }

    private val HOUR = 3_600_000L
    private val json = StandInServer::class.java.getResourceAsStream("catalogue.json")!!.reader().readText()

    @Before
    fun homeWithShowAccess() {
        // The show access section is removed from its old place after "home-latest" and added in
        // front of "home-hero". Both texts must match the catalogue exactly for the page to
        // change.
        server.catalogue = Catalogue(
            json.replace("\"home-latest\", \"home-show-access\"", "\"home-latest\"").replace("\"sections\": [\"home-hero\"", "\"sections\": [\"home-show-access\", \"home-hero\"")
        )
    }

    @After
    fun restore() {
        // Puts back the unedited catalogue so that other test classes using the same server get
        // the original data.
        server.catalogue = Catalogue(json)
    }

    private fun openTvGuide(): TvGuideFragment {
        start()
        click(activity.getString(R.string.TV_GUIDE))
        return screen()
    }

    /** The programmes of [channel]'s page in the list, once its first starts on [day]. */
    private fun listPrograms(guide: TvGuideFragment, day: LocalDate, channel: String = "Channel One"): Pair<RecyclerView, List<PlayProgram>> =
        waitFor({ "no programmes of $channel on $day" }) {
            // Every program list in the guide is checked, and the one chosen is the list whose
            // first programme belongs to `channel` and starts on `day` in the system time zone.
            // This keeps a list still showing another day or channel from matching.
            all(guide.requireView()).filterIsInstance<RecyclerView>().filter { it.id == R.id.program_list }.map { it to (it.adapter as ProgramListAdapter).currentList }
                .firstOrNull { (_, programs) -> programs.firstOrNull()?.takeIf { it.channel.title == channel }?.startTime?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate() == day }
        }

    /**
     * The expected daily programmes per channel, as "HH:mm title" joined by ", ".
     */
    private val schedules = mapOf(
        "Channel One" to "06:00 Evening News, 09:00 Culture Club, 12:30 Evening News, 14:00 Culture Club, 19:30 Evening News, 20:15 Culture Club, 23:00 Evening News",
        "Channel Two" to "06:00 Sport Weekly, 12:00 Match Day, 18:00 Sport Weekly, 21:00 Match Day"
    )

    /**
     * SimpleDateFormat uses the default time zone, like `listPrograms`, so the times compare with
     * the local schedule.
     */
    private fun schedule(programs: List<PlayProgram>) = programs.joinToString { SimpleDateFormat("HH:mm", Locale.ROOT).format(it.startTime) + " " + it.title }

    @Test
    fun listOfTheDayByChannelAndAnotherDayFromThePicker() {
        val guide = openTvGuide()
        val today = LocalDate.now()
        // Without the wide-screen qualifiers, the guide shows the list layout.
        waitFor { guide.childFragmentManager.findFragmentById(R.id.tv_guide_container) as? ListProgramGuideFragment }
        assertEquals(schedules["Channel One"], schedule(listPrograms(guide, today).second))
        click("Channel Two") { guide.requireView() }
        assertEquals(schedules["Channel Two"], schedule(listPrograms(guide, today, "Channel Two").second))

        val yesterday = today.minusDays(1)
        // Yesterday keeps the channel chosen before, so Channel Two's list is expected.
        pickDay(guide, yesterday)
        assertEquals(schedules["Channel Two"], schedule(listPrograms(guide, yesterday, "Channel Two").second))
    }

    @Test
    @Config(qualifiers = "w900dp-h1200dp-land-mdpi")
    fun gridOnWideScreensOpensAProgramme() {
        val guide = openTvGuide()
        val grid = waitFor { guide.childFragmentManager.findFragmentById(R.id.tv_guide_container) as? GridTvGuideFragment }
        val (row, cell) = waitFor({ "no programme cell" }) {
            // Each grid row is itself a RecyclerView of cells, and only the first row is read.
            val row = grid.binding.programsGrid.findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView
            val items = (row?.adapter as? GridTvGuideItemAdapter)?.currentList.orEmpty()
            // The first cell holding a programme, since a row also holds other kinds of items.
            items.indices.firstOrNull { items[it] is ProgramGridItem }?.let { row!! to it }
        }
        // Brought into view: at some times of day no programme is shown.
        row.scrollToPosition(cell)
        // After scrolling, the cell's view holder is only bound once a layout has run, so the test
        // waits for it.
        waitFor { row.findViewHolderForAdapterPosition(cell) }
        val program = ((row.adapter as GridTvGuideItemAdapter).currentList[cell] as ProgramGridItem).program
        click(row.findViewHolderForAdapterPosition(cell)!!.itemView.findViewById<View>(R.id.program_card_view))
        // The programme's page opens as a dialog showing its title.
        text(program.title) { ShadowDialog.getLatestDialog().window!!.decorView }
    }

    @Test
    fun programmePagePlaysWatchesFromStartAndAddsToWatchLater() {
        val guide = openTvGuide()
        // Yesterday's first Evening News is over: its page plays the replay and watches it from the start.
        val yesterday = LocalDate.now().minusDays(1)
        pickDay(guide, yesterday)
        var page = openProgramme(guide, yesterday) { it.title == "Evening News" }
        val replay = page.first.mediaUrn
        val watchFromStart = waitFor({ "no watch from start" }) { all(page.second).firstOrNull { it.id == R.id.watch_action } }
        click(all(page.second).first { it.id == R.id.program_play })
        val player = activity.player.letterboxController
        assertEquals(replay, player.urn)
        // Seeking to 600 000 ms (10 min) and then watching from the start must leave the position
        // under 60 000 ms.
        player.seekTo(600_000)
        click(watchFromStart)
        assertTrue(player.mediaPosition < 60_000)

        // A Culture Club whose replay is the "Saturday film" (published 60 hours ago, the show's latest episode until
        // 30 hours ago), not playable here: not to watch from the start, but to watch later.
        ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().forEach { it.dismiss() }
        val now = System.currentTimeMillis()
        // The candidate times are Culture Club's end times (12:30, 19:30, 23:00) on each of the
        // three past days, oldest first. The first one between 60 and 30 hours ago is used. At
        // 10:00 that range runs from 22:00 three days ago to 04:00 yesterday, which gives 23:00
        // three days ago.
        val end = (3L downTo 1L).flatMap { d -> listOf("12:30", "19:30", "23:00").map { LocalDate.now().minusDays(d).atTime(LocalTime.parse(it)).atZone(ZoneId.systemDefault()) } }
            .first { it.toInstant().toEpochMilli() in now - 60 * HOUR until now - 30 * HOUR }
        pickDay(guide, end.toLocalDate())
        // The programme is chosen by its end time, which tells apart the day's three Culture Club
        // slots.
        page = openProgramme(guide, end.toLocalDate()) { it.title == "Culture Club" && it.endTime.time == end.toInstant().toEpochMilli() }
        // The guide fragment's own view model, which holds the watch-later bookmark.
        val tvGuideViewModel = ViewModelProvider(guide)[TvGuideViewModel::class.java]
        // No bookmark exists before the click.
        assertEquals(null, tvGuideViewModel.mediaBookMark.value)
        click(waitFor({ "no watch later" }) { all(page.second).firstOrNull { it.id == R.id.watch_later_button } })
        // This programme's page offers no watch from the start.
        assertTrue(all(page.second).none { it.id == R.id.watch_action })
        waitFor({ "not in watch later" }) { tvGuideViewModel.mediaBookMark.value }
    }

    private fun pickDay(guide: TvGuideFragment, day: LocalDate) {
        // The date picker is opened through the first toolbar's menu action.
        all(guide.requireView()).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.tv_guide_date, 0)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Months are zero-based in the picker, as in the other date tests.
            updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    /** Opens the first programme of Channel One on [day] that [which] selects: the programme and its page. */
    private fun openProgramme(guide: TvGuideFragment, day: LocalDate, which: (PlayProgram) -> Boolean): Pair<PlayProgram, View> {
        val (list, programs) = listPrograms(guide, day)
        // `index` is -1 when no programme matches, so the wait for its view holder below would
        // never end.
        val index = programs.indexOfFirst(which)
        click(waitFor { list.findViewHolderForAdapterPosition(index)?.itemView })
        // The programme's page is the last bottom sheet still showing, after earlier sheets were
        // dismissed.
        val page = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().lastOrNull { it.isShowing }?.window?.decorView }
        text(programs[index].title) { page }
        return programs[index] to page
    }
}
