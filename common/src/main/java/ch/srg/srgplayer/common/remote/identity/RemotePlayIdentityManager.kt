/*
 * Keeps the local current user in step with the identity library's profile state. On construction
 * it requests a profile if none is cached, then observes every profile result and, once a result
 * is no longer loading, makes the matching user current in UserDAO on an IO coroutine. Login
 * counts as needed while there is no account or the auth token is empty. Starting a login is
 * tracked and routed through a pending intent, and a returning activity's callback result is
 * checked to record a successful login.
 */
package ch.srg.srgplayer.common.remote.identity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.annotation.VisibleForTesting

import ch.srg.identity.IdentityManager
import ch.srg.identity.data.model.UserProfile
import ch.srg.identity.utils.Result
import ch.srg.identity.utils.UserProfileResult
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.common.utils.AppUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RemotePlayIdentityManager @Inject constructor (
    @get:VisibleForTesting val identityManager: IdentityManager,
    private val tracker: Tracker,
    private val userDAO: UserDAO
) : PlayIdentityManager {

    override val enabled: Boolean = true

    override val needToLogin: Boolean
        get() = isDisconnectedOrUnauthorized()

    init {
        if (identityManager.userProfileResult.value == null) {
            identityManager.fetchUserProfile()
        }
        // observeForever needs no lifecycle owner, so results reach this object even when no
        // screen is active.
        identityManager.userProfileResult.observeForever { result ->
            if (result?.status != Result.Status.LOADING) {
                // Each settled result starts its own coroutine on Dispatchers.IO, because UserDAO
                // touches the database.
                MainScope().launch(Dispatchers.IO) {
                    updateWithResult(result)
                }
            }
        }
    }

    override fun startLogin(context: Context, intent: Intent) {
        tracker.trackIdentityDisplayLogin()
        val pendingIntent = AppUtils.createPendingIntent(context, intent)
        identityManager.startLogin(context, pendingIntent)
    }

    override fun handleLoginResult(activity: Activity): Boolean {
        return if (IdentityManager.getInstance().getCallbackResult(activity) == IdentityManager.CALLBACK_RESULT_LOGGED_IN) {
            tracker.trackIdentityLogin()
            true
        } else {
            false
        }
    }

    override fun update() {
        identityManager.fetchUserProfile()
    }

    @VisibleForTesting
    fun updateWithResult(result: UserProfileResult?) {
        // The signed-out check comes first: without an account or token, ANONYMOUS becomes current
        // whatever the result holds. When signed in, a result without data leaves the current user
        // unchanged.
        if (isDisconnectedOrUnauthorized()) {
            userDAO.getOrCreateCurrentUser(UserDAO.ANONYMOUS)
        } else if (result?.data != null) {
            val id = (result.data as UserProfile).id
            userDAO.getOrCreateCurrentUser(id)
        }
    }

    private fun isDisconnectedOrUnauthorized(): Boolean {
        // An account whose auth token is null or empty still counts as disconnected.
        return identityManager.identityAccount == null
                || TextUtils.isEmpty(identityManager.authToken)
    }

}
