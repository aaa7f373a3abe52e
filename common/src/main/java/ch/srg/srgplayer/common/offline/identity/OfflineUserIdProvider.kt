package ch.srg.srgplayer.common.offline.identity

import ch.srg.analytics.UserIdProvider

/**
 * Without sign-in there is no user id to report.
 */
class OfflineUserIdProvider : UserIdProvider {
    /**
     * The same null on every call.
     */
    override fun getUserId(): String? = null
}
