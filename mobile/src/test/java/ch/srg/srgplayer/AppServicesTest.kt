package ch.srg.srgplayer

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.session.MediaSession
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.media.MediaBrowserServiceCompat
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.service.PlayMediaBrowserService
import ch.srg.srgplayer.utils.ShareUtils
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.home.video.VideoHomeFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Catalogue
import stubs.server.Middleware

/** Job 9: update prompts and "what's new" from the middleware, the status banner, app links and the media browser service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-mdpi")
class AppServicesTest : ProfilePlayerBase() {

    /**
     * The tests run String.replace on this text. A replaced substring that is missing from the
     * file leaves the JSON unchanged without failing.
     */
    private val catalogueJson = Middleware::class.java.getResourceAsStream("catalogue.json")!!.reader().readText()

    private fun dialog(tag: String): AlertDialog {
        // Safe casts make a missing fragment or dialog count as not shown yet, not as a failure.
        waitFor("the dialog $tag") { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        // Looked up again with hard casts once it is showing; the dialog must be an AlertDialog.
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    }

    /**
     * Reads the platform's standard message view of the AlertDialog.
     */
    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun recommendedUpdateIsOfferedOnceAndCanBeSkipped() {
        server.middleware = Middleware(catalogueJson)
        start()
        val dialog = dialog("updateDialog")
        assertEquals("This version brings the TV guide to every channel and a faster search.", message(dialog))
        assertEquals("Skip", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        // Skip dismisses the offer without ending the activity, which the next two lines check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("the dialog to close") { !dialog.isShowing }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun mandatoryUpdateCannotBeDismissedAndExitLeaves() {
        // The middleware now asks for at least 3.11 (the app is 3.10.6).
        server.middleware = Middleware(catalogueJson.replace("\"minimumVersion\": \"3.10.0\"", "\"minimumVersion\": \"3.11.0\""))
        // The edited middleware must be reset even when an assertion fails, or later tests would
        // see the raised minimum.
        try {
            start()
            val dialog = dialog("updateDialog")
            // The title is read from the fragment's arguments, not from the dialog's views.
            assertEquals("Update required", (activity.supportFragmentManager.findFragmentByTag("updateDialog") as DialogFragment).requireArguments().getString("title"))
            // Not cancelable: back presses and outside touches cannot close it.
            assertFalse((activity.supportFragmentManager.findFragmentByTag("updateDialog") as DialogFragment).isCancelable)
            assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            // On the mandatory dialog the negative button leaves the app, so the activity
            // finishes.
            waitFor("the app to leave") { activity.isFinishing }
        } finally {
            server.middleware = Middleware(catalogueJson)
        }
    }

    @Test
    fun whatsNewShowsAfterAnUpgradeOnly() {
        // The notes of an earlier version were shown: this one's come from the middleware.
        RuntimeEnvironment.getApplication().getSharedPreferences("ALERTS", Context.MODE_PRIVATE).edit().putInt("LAST_VERSION_CODE", 340).commit()
        // The preference is written before start() so the launch reads the stored version code.
        start()
        val dialog = dialog("alertDialog")
        assertEquals("What's new", (activity.supportFragmentManager.findFragmentByTag("alertDialog") as DialogFragment).requireArguments().getString("title"))
        assertEquals("Favourites now show the latest episodes of your shows.", message(dialog))
    }

    @Test
    fun serviceStatusBannerShowsTheMessageUntilDismissed() {
        start()
        val text = "Some videos may not play tonight between 23:00 and 01:00 because of maintenance."
        // text() returns null while no view shows the string, which is how the wait and the check
        // after dismissal tell shown from hidden.
        waitFor("the banner") { text(text) != null }
        click(shown(R.id.button_dismiss_general_information)!!)
        waitFor("the banner to hide") { text(text) == null }
    }

    /** Opens [link] as a browser does: starts the activity the package manager resolves for it (the manifest's filters). */
    private fun open(link: String): MainActivity {
        // CATEGORY_BROWSABLE limits matching to filters a browser may open, as it does for a link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // MATCH_DEFAULT_ONLY keeps filters that also declare the default category. A null result
        // means no filter matches, and the !! fails the test.
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        assertEquals(MainActivity::class.java.name, resolved.name)
        // Making the intent explicit keeps its data URI while launching exactly the resolved
        // activity.
        return start(intent.setClassName(resolved.packageName, resolved.name))
    }

    @Test
    fun appLinksOpenTheShowTheTopicOrPlayTheMedia() {
        // The link comes from ShareUtils.shareUrl, so this checks that the app opens the links it
        // shares.
        open(ShareUtils.shareUrl(Vendor.RTS, "urn:rts:show:tv:culture-club"))
        waitFor("the show page") { screen() is ShowDetailFragment && text("Culture Club") != null }

        open(ShareUtils.shareUrl(Vendor.RTS, "urn:rts:topic:tv:sport"))
        waitFor("the topic page") { screen() is TopicFragment }

        open("https://share.rts.invalid/tv/video/urn:rts:video:1201")
        waitFor("the media to play") { activity.player.letterboxController.urn == "urn:rts:video:1201" && text("Sport Weekly: derby and downhill") != null }

        // A link it can't read: reported to the middleware, the app stays on its home.
        open("https://share.rts.invalid/tv/unknown")
        // The report is matched on its "url" field, equal to the link opened.
        waitFor("the report") { server.middleware.deepLinkReports.any { it.get("url").asString == "https://share.rts.invalid/tv/unknown" } }
        assertTrue(screen() is VideoHomeFragment)
    }

    /** What the system's media session service does with a controller's "play from media id": passes it to the session's callback. */
    private fun playFromMediaId(session: MediaSessionCompat, mediaId: String) {
        // Reads the private framework field holding the session's callback stub. Its hidden
        // onPlayFromMediaId is then invoked with package "car", pid 0 and this process's uid. A
        // renamed field or method fails here with a reflection exception.
        val stub = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }.get(session.mediaSession)
        stub.javaClass.getDeclaredMethod("onPlayFromMediaId", String::class.java, Int::class.java, Int::class.java, String::class.java, Bundle::class.java)
            .apply { isAccessible = true }.invoke(stub, "car", 0, Process.myUid(), mediaId, null)
    }

    @Test
    fun mediaBrowserClientListsAndPlaysTheRadioLivestreams() {
        // A radio livestream of this test's own in the catalogue served.
        server.catalogue = Catalogue(catalogueJson.replaceFirst("\"media\": [", "\"media\": [{\"id\": \"live-radio3\", \"channel\": \"radio2\", \"type\": \"LIVESTREAM\", \"title\": \"Radio Three live\", \"clicks\": 90}, "))
        try {
            // The service the manifest declares for media browsers, bound as the system binds it for the client.
            val app = RuntimeEnvironment.getApplication()
            // single() fails unless exactly one service handles the media browser interface.
            val declared = app.packageManager.queryIntentServices(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE), 0).single().serviceInfo
            val service = Robolectric.setupService(PlayMediaBrowserService::class.java)
            // Robolectric's bindService for that component now returns this service's binder, so
            // the browser below connects to it.
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(declared.packageName, declared.name), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))

            var connected = false
            val browser = MediaBrowserCompat(app, ComponentName(declared.packageName, declared.name), object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() { connected = true }
            }, null)
            browser.connect()
            // onConnected sets the flag; waitFor polls it.
            waitFor("the client to connect") { connected }
            var items: List<MediaBrowserCompat.MediaItem>? = null
            // Subscribing to the root delivers its children once, through onChildrenLoaded.
            browser.subscribe(browser.root, object : MediaBrowserCompat.SubscriptionCallback() {
                override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) { items = children }
            })
            waitFor("the children") { items != null }
            // Order matters: the test's own livestream comes first.
            assertEquals(listOf("Radio Three live", "Radio One live", "Radio Two live"), items!!.map { it.description.title.toString() })
            assertTrue(items!!.all { it.isPlayable })

            // The client's controller holds the service's session: its "play" reaches the session's callback.
            assertEquals(service.session.sessionToken, browser.sessionToken)
            // The first item's media id is also the URN the player is expected to load.
            playFromMediaId(service.session, items!![0].mediaId!!)
            waitFor("the app's player to play it") { service.player.letterboxController.urn == items!![0].mediaId }
            // Disconnects before the finally block swaps the catalogue back.
            browser.disconnect()
        } finally {
            server.catalogue = Catalogue(catalogueJson)
        }
    }
}
