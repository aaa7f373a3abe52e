package ch.srg.srgplayer.common.dataprovider.paging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call

/**
 * Executes a [Call] off the calling coroutine's thread and returns the response body,
 * or `null` if the response has none.
 */
internal suspend fun <T> executeCall(call: Call<T>): T? {
    // execute() blocks, so it runs on the IO dispatcher instead of the caller's thread.
    return withContext(Dispatchers.IO) {
        // Non-2xx responses yield null here, not an exception.
        call.execute().body()
    }
}
