package ch.srg.srgplayer.common.remote.synchronization

import ch.srg.identity.IdentityManager
import ch.srg.srgplayer.common.data.entity.UserEntity
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.synchronization.UserDataSynchronizer

import java.net.HttpURLConnection

import retrofit2.Call
import retrofit2.HttpException

/**
 * Exchanges data of the signed-in user with the profile service, with the user's token; does nothing
 * while nobody is signed in. A failed request throws, leaving the local changes to synchronize.
 */
abstract class RemoteUserDataSynchronizer(private val userDAO: UserDAO) : UserDataSynchronizer {

    /**
     * One round at a time per synchronizer, so two rounds cannot send the same changes twice.
     */
    @Synchronized
    override fun syncSynchronous(force: Boolean) {
        // Without an identity manager or a token, nothing is done.
        val token = IdentityManager.getInstance()?.authToken ?: return
        val user = userDAO.getCurrentUser()
        // The anonymous user has nothing to exchange.
        if (user.identityId != UserDAO.ANONYMOUS) {
            sync("Bearer $token", user, force)
        }
    }

    protected abstract fun sync(authorization: String, user: UserEntity, force: Boolean)
}

/** The body of a successful answer, null when it has none. */
internal fun <T> Call<T>.result(): T? {
    val response = execute()
    // Any non-2xx answer throws. A successful answer may still have no body.
    if (!response.isSuccessful) throw HttpException(response)
    return response.body()
}

/** Sends a removal; one already gone (404) counts as done. */
internal fun Call<Void>.remove() {
    val response = execute()
    // Only a non-2xx answer other than 404 throws.
    if (!response.isSuccessful && response.code() != HttpURLConnection.HTTP_NOT_FOUND) throw HttpException(response)
}
