package ch.srg.srgplayer.common.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ch.srg.srgplayer.common.data.PlayResponse
import kotlinx.coroutines.CancellationException

/** Runs [block] once observed: Loading, then its result as Success or its failure as Error. */
fun <T> resultToLiveData(block: suspend () -> T): LiveData<PlayResponse<T>> = liveData {
    // Emitted once the LiveData is observed, before block runs.
    emit(PlayResponse.Loading())
    emit(
        try {
            PlayResponse.Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PlayResponse.Error(e)
        }
    )
}
