package ch.srg.srgplayer.common.offline.identity

import android.app.Activity
import android.content.Context
import android.content.Intent

import ch.srg.srgplayer.common.synchronization.PlayIdentityManager

/**
 * Sign-in is not offered: the user data stays on the device.
 */
class OfflinePlayIdentityManager : PlayIdentityManager {
    override val enabled: Boolean = false

    override val needToLogin: Boolean = false

    /**
     * Login is never started, and no result is ever handled.
     */
    override fun startLogin(context: Context, intent: Intent) = Unit

    override fun handleLoginResult(activity: Activity): Boolean = false

    override fun update() = Unit
}
