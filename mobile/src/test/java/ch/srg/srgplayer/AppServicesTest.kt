package ch.srg.srgplayer

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.media.BrowserResult
import ch.srg.srgplayer.common.service.PlayMediaBrowserService
import ch.srg.srgplayer.view.shows.details.ShowDetailFragment
import ch.srg.srgplayer.view.topic.TopicFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.Middleware

/** Job 9: update prompts and "what's new" from the middleware, the status banner, app links and the media browser service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-mdpi")
class AppServicesTest : ProfilePlayerBase() {

    private val catalogueJson = Middleware::class.java.getResourceAsStream("catalogue.json")!!.reader().readText()

    private fun dialog(tag: String): AlertDialog {
        waitFor("the dialog $tag") { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun recommendedUpdateIsOfferedOnceAndCanBeSkipped() {
        server.middleware = Middleware(catalogueJson)
        start()
        val dialog = dialog("updateDialog")
        assertEquals("This version brings the TV guide to every channel and a faster search.", message(dialog))
        assertEquals("Skip", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("the dialog to close") { !dialog.isShowing }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun mandatoryUpdateCannotBeDismissedAndExitLeaves() {
        // The middleware now asks for at least 3.11 (the app is 3.10.6).
        server.middleware = Middleware(catalogueJson.replace("\"minimumVersion\": \"3.10.0\"", "\"minimumVersion\": \"3.11.0\""))
        try {
            start()
            val dialog = dialog("updateDialog")
            assertEquals("Update required", (activity.supportFragmentManager.findFragmentByTag("updateDialog") as DialogFragment).requireArguments().getString("title"))
            assertFalse((activity.supportFragmentManager.findFragmentByTag("updateDialog") as DialogFragment).isCancelable)
            assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            waitFor("the app to leave") { activity.isFinishing }
        } finally {
            server.middleware = Middleware(catalogueJson)
        }
    }

    @Test
    fun whatsNewShowsAfterAnUpgradeOnly() {
        // The notes of an earlier version were shown: this one's come from the middleware.
        RuntimeEnvironment.getApplication().getSharedPreferences("ALERTS", Context.MODE_PRIVATE).edit().putInt("LAST_VERSION_CODE", 340).commit()
        start()
        val dialog = dialog("alertDialog")
        assertEquals("What's new", (activity.supportFragmentManager.findFragmentByTag("alertDialog") as DialogFragment).requireArguments().getString("title"))
        assertEquals("Favourites now show the latest episodes of your shows.", message(dialog))
    }

    @Test
    fun serviceStatusBannerShowsTheMessageUntilDismissed() {
        start()
        val text = "Some videos may not play tonight between 23:00 and 01:00 because of maintenance."
        waitFor("the banner") { text(text) != null }
        click(shown(R.id.button_dismiss_general_information)!!)
        waitFor("the banner to hide") { text(text) == null }
    }

    @Test
    fun appLinksOpenTheShowTheTopicOrPlayTheMedia() {
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rts.ch/play/tv/show?urn=urn:rts:show:tv:culture-club")))
        waitFor("the show page") { screen() is ShowDetailFragment && text("Culture Club") != null }

        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rts.ch/play/tv/topic?urn=urn:rts:topic:tv:sport")))
        waitFor("the topic page") { screen() is TopicFragment }

        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rts.ch/play/tv/video/urn:rts:video:1201")))
        waitFor("the media to play") { activity.player.letterboxController.urn == "urn:rts:video:1201" && text("Sport Weekly: derby and downhill") != null }
    }

    @Test
    fun mediaBrowserServiceListsTheRadioLivestreams() {
        val service = Robolectric.setupService(PlayMediaBrowserService::class.java)
        val root = service.onGetRoot("car", 1, null)!!
        val result = BrowserResult()
        service.onLoadChildren(root.rootId, result)
        val deadline = System.currentTimeMillis() + 10_000
        while (result.items == null && System.currentTimeMillis() < deadline) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(listOf("Radio One live", "Radio Two live"), result.items!!.map { it.description.title.toString() })
        assertTrue(result.items!!.all { it.isPlayable && it.mediaId!!.startsWith("urn:rts:audio:") })
    }
}
