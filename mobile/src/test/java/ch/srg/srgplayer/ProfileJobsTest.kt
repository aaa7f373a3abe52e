/*
 * Tests the profile tab: each test first makes user data through the player (favourite, watch
 * later, history, download), a push or the sign-in form, then opens the matching profile entry and
 * waits for it to show that data. Entries are reached with navigateTo and a tap on the entry's
 * title string, so openFromProfile needs start to have run. The player's panel is read through the
 * overlay's child fragment manager, screen text through the current fragment's view, and stored
 * state through repositories from the app entry point. Robolectric shadows provide the
 * notification manager, the download manager, the web view and the queue of started activities.
 */
package ch.srg.srgplayer

import android.Manifest
import android.app.DownloadManager
import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ch.srg.identity.IdentityActivity
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.view.feature.FeatureListFragment
import ch.srg.srgplayer.view.player.metadata.ondemand.OnDemandMetaDataFragment
import ch.srg.srgplayer.view.profile.ProfileHomeFragment
import ch.srg.srgplayer.view.profile.download.DownloadFragment
import ch.srg.srgplayer.view.profile.favorite.FavoriteFragment
import ch.srg.srgplayer.view.profile.history.UserHistoryFragment
import ch.srg.srgplayer.view.profile.notification.UserNotificationFragment
import ch.srg.srgplayer.view.profile.userProfile.UserProfileHomeFragment
import ch.srg.srgplayer.view.profile.watchlater.WatchLaterFragment
import ch.srg.srgplayer.view.settings.SettingsFragment
import com.urbanairship.UAirship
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Job 8: the profile tab and the screens it leads to, on what the user did in the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-port-mdpi")
class ProfileJobsTest : ProfilePlayerBase() {

    /**
     * Null until the overlay has added a metadata fragment; the !! fails when the overlay fragment
     * itself is missing.
     */
    private fun panel() = activity.supportFragmentManager.findFragmentById(R.id.player_overlay)!!.childFragmentManager.findFragmentById(R.id.metadata_container)

    private fun openProfile() {
        navigateTo(R.id.profile_home)
        // The profile destination is confirmed before callers tap its entries, so a tap does not
        // race the navigation.
        waitFor("the profile") { screen() is ProfileHomeFragment }
    }

    private fun openFromProfile(title: Int) {
        openProfile()
        // Entries are found by their localised title, so this works in whatever language the
        // strings resolve to.
        clickText(activity.getString(title))
    }

    /**
     * Searches the current screen again on each call, since its list can be rebuilt after
     * navigation or a mode change; first throws if no list is shown.
     */
    private fun list(): RecyclerView = views(screen()!!.requireView()).filterIsInstance<RecyclerView>().first()

    /** The text shown by the current screen (not by the player overlay). */
    private fun onScreen(text: String) = text(text, screen()!!.requireView())

    /**
     * Same favourite read as in the player tests, passed to offMain.
     */
    private fun favouriteUrns(): List<String> = offMain { activity.getAppEntryPoint().userDataRepository.getFavoriteShowUrnsSynchronous() }

    /** Plays the media with this title from the video home and waits for its metadata. */
    private fun play(title: String) {
        clickText(title)
        // Matching the title ties the panel to this media, not only to the on-demand panel type.
        waitFor("the metadata of $title") { panel() is OnDemandMetaDataFragment && panel()!!.view?.findViewById<TextView>(R.id.media_title)?.text == title }
    }

    @Test
    fun profileHomeOffersTheAccountNotificationsListsAndSettings() {
        start()
        openProfile()
        listOf(R.string.sign_in, R.string.title_notifications, R.string.title_favorites, R.string.title_watchLater,
            R.string.title_history, R.string.title_downloads, R.string.title_settings).forEach { title ->
            waitFor(activity.getString(title)) { text(activity.getString(title)) != null }
        }
    }

    @Test
    fun favouritesSwipeToDeleteWithUndoEditModeAndNotifications() {
        // Notifications are allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Permission and the manager's enabled flag are both set before start, so the app finds
        // notifications allowed.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        start()
        play("Evening News of today")
        click(panel()!!.requireView().findViewById(R.id.button_toggle_favorite))
        waitFor("the favourite") { "urn:rts:show:tv:evening-news" in favouriteUrns() }
        // The overlay is closed so it does not cover the profile screens that follow.
        click(activity.findViewById(R.id.button_close))

        openFromProfile(R.string.title_favorites)
        waitFor("the favourites") { screen() is FavoriteFragment && onScreen("Evening News") != null }
        val fragment = screen() as FavoriteFragment

        // The bell subscribes to new episodes.
        click(views().first { it.id == R.id.button_toggle_subscribe })
        // Both the favourite and its subscribed state are read for the show bound to the first
        // row.
        waitFor("the subscription") { offMain { activity.getAppEntryPoint().userDataRepository.getFavoriteSynchronous(showOf(fragment)) } != null && offMain { activity.getAppEntryPoint().userDataRepository.isSubscribed(showOf(fragment)) } }

        // A swipe to the left removes it, with an undo.
        val swipe = FavoriteFragment::class.java.getDeclaredField("swipeController").apply { isAccessible = true }.get(fragment) as RecyclerItemTouchHelper<*>
        // onSwiped is called directly with LEFT, as the helper would be at the end of a real
        // swipe, skipping the gesture itself.
        swipe.onSwiped(list().findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        // The removal must show three ways: the stored list empties, the undo message appears and
        // the row leaves the screen.
        waitFor("the removal") { favouriteUrns().isEmpty() && text("Evening News removed from favorites") != null && onScreen("Evening News") == null }
        clickText(activity.getString(R.string.UNDO))
        // Undo must restore both the stored favourite and the row.
        waitFor("the undo") { "urn:rts:show:tv:evening-news" in favouriteUrns() && onScreen("Evening News") != null }

        // In edit mode a tap removes it.
        shadowOf(activity).clickMenuItem(R.id.action_edit)
        // The menu click must have switched the fragment's editable model into edit mode, where
        // the tap below removes instead of opening.
        assertTrue((screen() as FavoriteFragment).editableViewModel.isEditModeEnabled())
        click(onScreen("Evening News")!!)
        waitFor("the removal in edit mode") { favouriteUrns().isEmpty() }
    }

    /**
     * Reads the show from the data binding of the first row's holder, so it is the show the user
     * sees; the cast fails if the adapter uses another holder type.
     */
    private fun showOf(fragment: FavoriteFragment) =
        (list().findViewHolderForAdapterPosition(0) as ch.srg.srgplayer.view.profile.favorite.FavoriteAdapter.ViewHolder).binding.show!!

    @Test
    fun watchLaterListsWhatTheUserAdded() {
        start()
        play("Evening News of today")
        click(activity.findViewById(R.id.button_watch_later))
        // The watch-later entry is keyed by the media URN, while the favourite above is keyed by
        // the show.
        waitFor("the bookmark") { offMain { activity.getAppEntryPoint().userDataRepository.getWatchItLaterSynchronous("urn:rts:video:1001") } != null }
        openFromProfile(R.string.title_watchLater)
        waitFor("the watch later list") { screen() is WatchLaterFragment && onScreen("Evening News of today") != null }
    }

    @Test
    fun historyListsWhatTheUserPlayed() {
        start()
        play("Evening News of today")
        // Lets 1500 ms of real time pass with the media playing before the overlay is closed.
        Thread.sleep(1500)
        click(activity.findViewById(R.id.button_close))
        openFromProfile(R.string.title_history)
        waitFor("the history") { screen() is UserHistoryFragment && onScreen("Evening News of today") != null }
    }

    @Test
    fun downloadsShowProgressFreeSpaceAndDelete() {
        start()
        navigateTo(R.id.audio_home)
        clickText("Morning Radio of today")
        // The ?. chain yields null while the panel or its view is missing; only a shown button
        // ends the wait.
        waitFor("the download button") { panel()?.view?.findViewById<View>(R.id.button_download)?.isShown == true }
        click(panel()!!.requireView().findViewById(R.id.button_download))
        val manager = shadowOf(activity.getSystemService(DownloadManager::class.java))
        waitFor("the download request") { manager.requestCount == 1 }
        // The request id is not known beforehand, so ids 0 to 5 are tried and the first existing
        // request taken; firstNotNullOf throws if none exists.
        val request = (0L..5L).firstNotNullOf { manager.getRequest(it) }
        // 400 of 1000 bytes while running, which the list should show as 40 percent.
        shadowOf(request).apply { totalSize = 1000; bytesSoFar = 400; status = DownloadManager.STATUS_RUNNING }

        openFromProfile(R.string.title_downloads)
        waitFor("the download") { screen() is DownloadFragment && onScreen("Morning Radio of today") != null }
        // The screen polls the download manager every second: let the main looper's clock run.
        waitFor("its progress") {
            // Advances the main looper's clock by 200 ms per poll, so the screen's one-second poll
            // gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // 400 / 1000 gives 40, the progress the bar must reach.
            views().filterIsInstance<ProgressBar>().any { it.id == R.id.download_progress && it.progress == 40 }
        }
        // The free-space label is only required to be non-blank, not to hold a given figure.
        waitFor("the free space") { (shown(R.id.space_left) as? TextView)?.text?.isNotBlank() == true }

        shadowOf(activity).clickMenuItem(R.id.action_edit)
        assertTrue((screen() as DownloadFragment).editableViewModel.isEditModeEnabled())
        // In edit mode the tap deletes the download rather than playing it.
        click(onScreen("Morning Radio of today")!!)
        waitFor("the deletion") { onScreen("Morning Radio of today") == null }
    }

    @Test
    fun pushArrivesInTheNotificationsListAndOpensItsMedia() {
        start()
        // A push arrives through the push service (stand-in).
        val push = UAirship.shared().pushManager.deliver(mapOf("title" to "New episode", "alert" to "Evening News of today is online", "urn" to "urn:rts:video:1001"))
        openProfile()
        // After one push the profile home's badge must read 1.
        waitFor("the unread count") { (shown(R.id.notifications_count) as? TextView)?.text == "1" }

        openFromProfile(R.string.title_notifications)
        waitFor("the notification") { screen() is UserNotificationFragment && onScreen("Evening News of today is online") != null }
        // Before the tap the row carries an unread indicator.
        assertTrue(views(screen()!!.requireView()).any { it.id == R.id.unread_indicator })
        click(onScreen("New episode")!!)
        // Opening the notification marks it read, which removes the indicator.
        waitFor("it read") { views(screen()!!.requireView()).none { it.id == R.id.unread_indicator } }

        // Opening the push opens the app on the media's player.
        UAirship.shared().pushManager.open(push)
        // Opening the push queues an intent on the application; a new activity is started from it,
        // as a tap on a system notification would do.
        start(shadowOf(activity.application).nextStartedActivity)
        // Both the controller's URN and the on-demand panel must match the pushed media.
        waitFor("the media's player") { activity.player.letterboxController.urn == "urn:rts:video:1001" && panel() is OnDemandMetaDataFragment }
    }

    @Test
    fun userSignsInThroughTheLoginFormAndSignsOut() {
        start()
        openProfile()
        clickText(activity.getString(R.string.sign_in))
        // The sign-in entry starts IdentityActivity; its intent is taken from the application's
        // queue and the activity is built from that same intent.
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(IdentityActivity::class.java.name, started.component!!.className)
        val identity = Robolectric.buildActivity(IdentityActivity::class.java, started).setup().get()
        val web = identity.window.decorView.let { views(it) }.filterIsInstance<WebView>().first()
        val page = shadowOf(web).lastLoadedUrl
        // The page the web view loaded is fetched directly and must hold the login form.
        assertTrue(URL(page).readText().contains("<form method=\"post\" action=\"login\">"))

        // The browser posts the form; the page redirects to the app with the token.
        val post = (URL(page).openConnection() as HttpURLConnection).apply {
            // Replays the browser's form post, keeping the redirect parameter from the page's
            // query; redirects are not followed, so the Location header stays readable.
            requestMethod = "POST"
            instanceFollowRedirects = false
            doOutput = true
            outputStream.write(("redirect=" + Uri.encode(Uri.parse(page).getQueryParameter("redirect")) + "&user=anna@example.org").toByteArray())
        }
        // The form must answer with a redirect, whose Location is then handed to the web view
        // client.
        assertEquals(302, post.responseCode)
        val redirect = Uri.parse(post.getHeaderField("Location"))
        // The redirect reaches the web view client as a main-frame request, the path a real page
        // load would take through shouldOverrideUrlLoading.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Success needs both the identity screen finishing and the profile showing the account
        // name.
        waitFor("the signed-in account") { identity.isFinishing && text("anna") != null }

        clickText("anna")
        waitFor("the account") { screen() is UserProfileHomeFragment }
        click(shown(R.id.button_sign_in_out)!!)
        // Signing out turns the same button back into the sign-in label.
        waitFor("the sign-out") { (shown(R.id.button_sign_in_out) as? TextView)?.text == activity.getString(R.string.sign_in) }
    }

    @Test
    fun settingsChangePreferencesAndOpenConsentAndFeatures() {
        start()
        openFromProfile(R.string.title_settings)
        waitFor("the settings") { screen() is SettingsFragment }
        val settings = screen() as SettingsFragment
        assertFalse(settings.playPreferences.isVideoBackgroundEnable)
        click(text(activity.getString(R.string.settings_background_video))!!)
        // The switch writes the preference during the click, so no wait is needed before the
        // assert.
        assertTrue(settings.playPreferences.isVideoBackgroundEnable)

        clickText(activity.getString(R.string.settings_privacy))
        // The privacy entry opens a dialog; ShadowDialog's latest dialog is polled until it shows.
        waitFor("the consent choices") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        // Saving the choices applies them (crash reports and analytics included).
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // A non-empty consent list in the analytics library shows the saved choices were applied.
        waitFor("the consent applied") { ch.srg.analytics.SRGAnalytics.getConsents().isNotEmpty() }

        // The features (onboarding): each opens its screen.
        click(textStartingWith(activity.getString(R.string.title_features))!!)
        // The features list must show the favourite feature's title before it is tapped.
        waitFor("the features") { screen() is FeatureListFragment && text(activity.getString(R.string.MENU_FAVORITE)) != null }
        clickText(activity.getString(R.string.MENU_FAVORITE))
        // Tapping that feature opens the favourites screen itself.
        waitFor("the favourites feature") { screen() is FavoriteFragment }
    }
}
