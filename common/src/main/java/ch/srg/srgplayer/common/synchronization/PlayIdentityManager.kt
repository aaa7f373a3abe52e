package ch.srg.srgplayer.common.synchronization

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * The app's view of sign-in: whether it is offered, whether the user must sign in, and the login
 * round trip that returns to the app through intent.
 */
interface PlayIdentityManager {
    val enabled: Boolean

    val needToLogin: Boolean

    /**
     * intent is where the login round trip comes back to. That activity then calls
     * handleLoginResult.
     */
    fun startLogin(context: Context, intent: Intent)

    /**
     * True when the activity was started with a successful login result.
     */
    fun handleLoginResult(activity: Activity): Boolean

    fun update()
}
