/*
 * Gives analytics the identity library's last known user ID, which may be null; the constructor
 * initializes the identity singleton with the application context before getInstance is used.
 */
package ch.srg.srgplayer.common.remote.identity

import android.content.Context

import ch.srg.analytics.UserIdProvider
import ch.srg.identity.IdentityManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class RemoteUserIdProvider @Inject constructor(@ApplicationContext context: Context) : UserIdProvider {

    init {
        IdentityManager.init(context)
    }

    override fun getUserId(): String? =  IdentityManager.getInstance().lastKnownUserId
}
