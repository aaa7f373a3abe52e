/*
 * Wraps a load result as Loading, Success or Error and maps it to a PlayState.
 */
package ch.srg.srgplayer.common.data

import ch.srg.dataProvider.integrationlayer.data.remote.ListResult
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState

sealed class PlayResponse<out T> {
    data class Loading<out T>(val body: T? = null) : PlayResponse<T>()
    data class Success<out T>(val body: T) : PlayResponse<T>()
    data class Error(val throwable: Throwable? = null) : PlayResponse<Nothing>()

    /**
     * Loading may carry earlier data, so both Loading and Success return their body, while Error
     * returns null.
     */
    fun bodyOrNull(): T? {
        return when (this) {
            is Success -> body
            is Loading -> body
            else -> null
        }
    }

    fun isLoading(): Boolean {
        return this is Loading
    }

    val isSuccess: Boolean
        get() = this is Success

    fun isError(): Boolean {
        return this is Error
    }

    /**
     * A Success with an empty ListResult or List becomes NoContentError, and a null or
     * non-collection body counts as Success. Every Error becomes NoInternetError, whatever its
     * throwable.
     */
    val toPlayState: PlayState
        get() = when (this) {
            is Loading -> PlayState.Loading
            is Success -> when (body) {
                is ListResult<*> -> if (body.isEmpty()) PlayState.NoContentError else PlayState.Success
                is List<*> -> if (body.isEmpty()) PlayState.NoContentError else PlayState.Success
                else -> PlayState.Success
            }
            is Error -> PlayState.NoInternetError
        }
}
