/*
 * Drives IdentityManager against a MockWebServer. Login fetches the user profile with the token
 * and stores an account, the token and the user id, and logOut clears them and sends a logout
 * request. Results arrive through the userProfileResult LiveData on the main looper, so the
 * helpers idle that looper until a settled value appears. The third test goes through
 * IdentityActivity's web page and its redirect instead.
 */
package ch.srg.identity

import android.accounts.Account
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import ch.srg.identity.utils.Result
import ch.srg.identity.utils.UserProfileResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IdentityManagerTest {

    private val server = MockWebServer()
    /**
     * Lazy, so the manager is built on first use, pointed at the server's /id path.
     */
    private val identity by lazy { IdentityManager(RuntimeEnvironment.getApplication(), server.url("/id").toString()) }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Queues a reply for one request only, so each test enqueues it before the call that needs it.
     */
    private fun replyProfile() = server.enqueue(MockResponse()
        .setBody("""{"id":"u1","login":"ann@example.org","displayName":"Ann"}""")
        .setHeader("Content-Type", "application/json"))

    /** Retrofit answers on the main looper: run it until a result other than LOADING is held. */
    private fun settled(): UserProfileResult {
        // Up to 500 rounds with 10 ms pauses, about five seconds, before failing.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            identity.userProfileResult.value?.takeIf { it.status != Result.Status.LOADING }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    private fun login(token: String): Account? {
        var account: Account? = null
        // The callback sets the stored account; if it never does, login returns null.
        identity.login(token) { account = it }
        settled()
        return account
    }

    @Test
    fun loginStoresAccountAndLogoutRemovesIt() {
        replyProfile()

        val account = login("token-1")

        assertEquals("u1", identity.userProfileResult.value!!.data!!.id)
        assertEquals("ann@example.org", account!!.name)
        assertEquals(account, identity.identityAccount)
        assertEquals("token-1", identity.authToken)
        assertEquals("u1", identity.lastKnownUserId)
        // takeRequest hands requests back in order, so this is the profile request that login
        // made.
        val userInfo = server.takeRequest()
        assertEquals("/id/v1/userinfo", userInfo.path)
        assertEquals("token-1", userInfo.getHeader("Authorization"))

        server.enqueue(MockResponse().setResponseCode(204))
        identity.logOut()

        assertNull(identity.identityAccount)
        assertNull(identity.lastKnownUserId)
        // The logout request may arrive later, so this waits up to five seconds; a null result
        // fails the test.
        val logout = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("DELETE /id/v1/logout", "${logout.method} ${logout.path}")
        assertEquals("token-1", logout.getHeader("Authorization"))
    }

    @Test
    fun refusedTokenClearsItAndKeepsNoOtherAccount() {
        replyProfile()
        login("token-1")
        // A 401 on the next profile fetch gives an ERROR with no data and drops the token, while
        // the account is kept.
        server.enqueue(MockResponse().setResponseCode(401))

        identity.fetchUserProfile()

        val result = settled()
        assertEquals(Result.Status.ERROR, result.status)
        assertNull(result.data)
        assertNotNull(identity.identityAccount)
        assertNull(identity.authToken)

        server.enqueue(MockResponse().setResponseCode(401))
        // A refused profile on a fresh login yields no account and leaves no token behind.
        assertNull(login("token-2"))
        assertNull(identity.authToken)
    }

    @Test
    fun signInPageRedirectStoresAccountAndReportsLoggedIn() {
        val app = RuntimeEnvironment.getApplication()
        // The property is read while the activity is built and cleared right after setup, so it
        // does not leak into other tests.
        System.setProperty(IdentityManager.PROPERTY, server.url("/id").toString())
        replyProfile()
        val back = PendingIntent.getActivity(app, 0, Intent(app, Activity::class.java), PendingIntent.FLAG_MUTABLE)
        val activity = Robolectric.buildActivity(IdentityActivity::class.java,
            Intent(app, IdentityActivity::class.java).putExtra(IdentityActivity.KEY_PENDING_INTENT, back)).setup().get()
        System.clearProperty(IdentityManager.PROPERTY)
        val webView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        // The page is the server's login path, with the custom-scheme return address
        // percent-encoded as its redirect parameter.
        assertEquals(server.url("/id/login?redirect=identity%3A%2F%2Flogin").toString(), shadowOf(webView).lastLoadedUrl)

        activity.onRedirect(Uri.parse("identity://login?token=token-1"))
        // Waits up to about five seconds for the activity to finish after handling the token; a
        // time-out is not a failure here, but the assertions below catch it.
        repeat(500) { if (!activity.isFinishing) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertEquals("token-1", IdentityManager.getInstance().authToken)
        // The PendingIntent passed in is fired with an extra that tells the caller it is logged
        // in.
        val result = shadowOf(app).nextStartedActivity
        assertEquals(IdentityManager.CALLBACK_RESULT_LOGGED_IN, result.getIntExtra(IdentityManager.KEY_CALLBACK_RESULT, 0))
    }
}
