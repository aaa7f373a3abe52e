/*
 * Tests the player overlay: each test calls start, plays a media by tapping its title on a home,
 * then waits on the overlay fragment and on the metadata panel nested in the overlay's child
 * fragment manager. Both are looked up again on every read, so they always reflect the fragment
 * attached at that moment. Checks then go to the player's letterbox controller, to Robolectric's
 * shadows of toasts, started activities and the download manager, and to repositories taken from
 * the app entry point. Every state change is polled through waitFor rather than asserted right
 * after a click.
 */
package ch.srg.srgplayer

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.databinding.ItemLiveBinding
import ch.srg.srgplayer.view.home.HomeFragmentBase
import ch.srg.srgplayer.view.player.metadata.live.LiveMetaDataFragment
import ch.srg.srgplayer.view.player.metadata.nodata.NoMetaDataFragment
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataFragment
import ch.srg.srgplayer.view.shows.details.ShowDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 7: the player overlay and its metadata panels, reached by playing media from the homes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-port-mdpi")
class PlayerJobsTest : ProfilePlayerBase() {

    /**
     * A getter, not a stored value: each read looks the overlay up again, and the !! fails the
     * test at once if nothing sits in R.id.player_overlay.
     */
    private val overlay get() = activity.supportFragmentManager.findFragmentById(R.id.player_overlay)!!

    /**
     * Null until the overlay has put a fragment into R.id.metadata_container, so callers check its
     * type before calling requireView.
     */
    private fun panel() = overlay.childFragmentManager.findFragmentById(R.id.metadata_container)

    @Test
    fun overlayAppearsWhenAMediaPlaysAndClosesWithIt() {
        start()
        // Before any playback the overlay title must not be among the shown views.
        assertNull("nothing plays: no overlay", shown(R.id.overlay_title))
        clickText("Evening News of today")
        // The title changes only after the click has been processed on the looper, so the test
        // polls instead of asserting right away.
        waitFor("the overlay") { (shown(R.id.overlay_title) as? TextView)?.text == "Evening News of today" }
        // The tapped title must have loaded this URN into the player's letterbox controller.
        assertEquals("urn:rts:video:1001", activity.player.letterboxController.urn)

        click(shown(R.id.button_watch_later)!!)
        // The toast text joins the media title to the Watch later wording; ShadowToast keeps only
        // the latest toast, so this checks the one the click raised.
        waitFor("the Watch later message") { ShadowToast.getTextOfLatestToast()?.toString() == "Evening News of today added to Watch later" }

        click(shown(R.id.button_close)!!)
        // After the close the overlay title must leave the shown views.
        waitFor("the overlay to hide") { shown(R.id.overlay_title) == null }
    }

    @Test
    fun onDemandMetadataShowsDescriptionShowCapabilitiesAndFavourite() {
        start()
        clickText("Evening News of today")
        // Both conditions must hold together: the panel can already be the on-demand one while its
        // description is not yet bound.
        waitFor("the on-demand panel") { panel() is OnDemandMetaDataFragment && textStartingWith("Parliament votes on the new budget.") != null }
        val root = panel()!!.requireView()
        assertEquals("Evening News", (root.findViewById<TextView>(R.id.show_title)).text)
        // German and French subtitles.
        waitFor("the capabilities") { root.findViewById<TextView>(R.id.media_capabilities).isShown }
        // Compared with the resource string rather than a literal, so the check follows the
        // language the build resolves.
        assertEquals(activity.getString(R.string.capability_subtitles), root.findViewById<TextView>(R.id.media_capabilities).text)
        // No download for a video.
        assertFalse(root.findViewById<android.view.View>(R.id.button_download).isShown)

        // The favourite is stored for the show, not the media, so the wait looks for the show's
        // URN in the repository.
        click(root.findViewById(R.id.button_toggle_favorite))
        waitFor("the show in the favourites") { "urn:rts:show:tv:evening-news" in favouriteUrns() }

        // A tap on the show block leaves the player for the show's detail screen in the navigation
        // host.
        click(root.findViewById(R.id.show_metadata_container))
        waitFor("the show page") { screen() is ShowDetailFragment }
    }

    @Test
    fun relatedContentPlaysAMediaOrOpensAWebAddress() {
        start()
        clickText("Evening News of today")
        // Waits on a related title, because the related list fills after the panel itself appears.
        waitFor("the related content") { panel() is OnDemandMetaDataFragment && text("Budget vote explained - Taxes and pensions") != null }
        assertTrue(panel()!!.requireView().findViewById<TextView>(R.id.related_content_title).isShown)
        click(text("The budget in figures - Parliament's site")!!)
        // The web entry starts an outside activity; its intent is taken from the shadow activity's
        // queue and must carry the address as data.
        assertEquals("https://parliament.example/budget", shadowOf(activity).nextStartedActivity.dataString)
        click(text("Budget vote explained - Taxes and pensions")!!)
        // The related media replaces the playing one, so the controller's URN changes.
        waitFor("the related media to play") { activity.player.letterboxController.urn == "urn:rts:video:1006" }
    }

    @Test
    fun onDemandDownloadStartsForAPodcast() {
        start()
        // The download test uses audio, so it switches to the audio home first.
        navigateTo(R.id.audio_home)
        clickText("Morning Radio of today")
        // The button can be laid out yet hidden; waiting on isShown keeps the click from landing
        // on a hidden view.
        waitFor("the on-demand panel") { panel() is OnDemandMetaDataFragment && panel()!!.requireView().findViewById<android.view.View>(R.id.button_download).isShown }
        click(panel()!!.requireView().findViewById(R.id.button_download))
        val downloads = downloadRepository()
        // A non-null status for the audio URN means the repository recorded the download.
        waitFor("the download") { offMain { downloads.getMediaDownloadStatusSynchronous("urn:rts:audio:2001") } != null }
        // Exactly one request must reach the shadow DownloadManager, so a single click enqueues
        // once.
        assertEquals(1, shadowOf(activity.getSystemService(DownloadManager::class.java)).requestCount)
    }

    @Test
    fun liveMetadataListsProgrammesAndSongsAndSeeksBackToLive() {
        start()
        navigateTo(R.id.live_home)
        // The live home's tiles show the programme on air: find Radio One's by its stream, scrolling down the sections.
        val home = screen() as HomeFragmentBase
        // The list needs items before scrolling, otherwise scrollBy has nothing to move.
        waitFor("the live sections") { (home.swipeRefreshLayoutWithRecyclerView.recyclerView.adapter?.itemCount ?: 0) > 0 }
        val list = home.swipeRefreshLayoutWithRecyclerView.recyclerView
        var tile: android.view.View? = null
        waitFor("Radio One's tile") {
            // Tiles are matched by their binding's media URN; any view without an ItemLiveBinding
            // yields null and is skipped.
            tile = views().firstOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemLiveBinding)?.media?.urn == "urn:rts:audio:live-radio1" }
            // Each failed poll scrolls 300 pixels further down, walking the sections until Radio
            // One's tile is bound and shown.
            if (tile == null) list.scrollBy(0, 300)
            tile != null
        }
        click(tile!!)
        waitFor("the live panel") { panel() is LiveMetaDataFragment }
        val root = panel()!!.requireView()
        val programs = root.findViewById<RecyclerView>(R.id.rv_program_list)
        val songs = root.findViewById<RecyclerView>(R.id.rv_song_list)
        // Programmes and songs fill separate lists, so each is awaited on its own.
        waitFor("the programme on air") { (programs.adapter?.itemCount ?: 0) > 0 }
        waitFor("the songs of the last hours") { (songs.adapter?.itemCount ?: 0) > 0 }
        val titles = listOf("Morning Radio", "Jazz Night")
        // Which programme is on air depends on the clock, so either expected title is accepted.
        assertTrue((root.findViewById<TextView>(R.id.current_program_title)).text.toString() in titles)

        // A tap on the programme on air seeks back to its start (or the oldest point kept): the way back to live shows up and leads there.
        click(programs.findViewHolderForAdapterPosition(0)!!.itemView)
        // The seek-to-live button appearing shows the player has left the live edge.
        waitFor("the seek") { root.findViewById<android.view.View>(R.id.button_seek_to_live).isShown }
        click(root.findViewById(R.id.button_seek_to_live))
        // Back at the live edge the button hides again.
        waitFor("the live edge") { !root.findViewById<android.view.View>(R.id.button_seek_to_live).isShown }
    }

    @Test
    fun mediaWithoutMetadataShowsTheNoMetadataPanel() {
        // An app link to a media the integration layer does not know.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rts.ch/play/tv/video?urn=urn:rts:video:9999")))
        // Type and message are both awaited, since the fragment can be attached before its view
        // shows the message.
        waitFor("the no-metadata panel") { panel() is NoMetaDataFragment && shown(R.id.no_meta_data_message) != null }
        assertNotNull(shown(R.id.button_retry))
    }

    @Test
    fun shareOffersTheMediaAndItsShow() {
        start()
        clickText("Evening News of today")
        waitFor("the overlay") { shown(R.id.button_share) != null }
        click(shown(R.id.button_share)!!)
        // The cast fails the test if no dialog fragment with this tag was added under the overlay.
        val dialog = overlay.childFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment
        // The fragment exists before its dialog is shown, so the test waits on isShowing.
        waitFor("the share choices") { dialog.dialog?.isShowing == true }
        val window = dialog.dialog!!.window!!.decorView
        assertEquals("Evening News of today", text("Evening News of today", window)?.text)
        assertTrue(window.findViewById<android.view.View>(R.id.button_share_show).isShown)
        click(window.findViewById(R.id.button_share_media))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text holds an encoded address, so it is decoded before looking for the
        // media's URN parameter.
        assertTrue(Uri.decode(sent.getStringExtra(Intent.EXTRA_TEXT)).contains("urn=urn:rts:video:1001"))
    }

    /**
     * Passes the synchronous favourite read to offMain, as the other repository reads in these
     * tests are.
     */
    private fun favouriteUrns(): List<String> = offMain { activity.getAppEntryPoint().userDataRepository.getFavoriteShowUrnsSynchronous() }

    private fun downloadRepository(): DownloadRepository = activity.getAppEntryPoint().downloadRepository
}
