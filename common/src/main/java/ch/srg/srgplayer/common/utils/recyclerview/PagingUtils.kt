package ch.srg.srgplayer.common.utils.recyclerview

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingConfig
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import java.io.IOException

/**
 * A refresh that loaded nothing counts as no content only once appending reached the end; until
 * then it is Success.
 */
object PagingUtils {
    private const val PAGE_SIZE = 20

    /**
     * With placeholders off, the adapter's count holds loaded items only.
     */
    fun createDefaultPageListConfig() = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)

    /**
     * The screen state of a paged list: loading while the first page loads, an error when it failed
     * (no internet for I/O failures), no content when it loaded nothing.
     */
    fun getPagingListState(loadStates: CombinedLoadStates, itemCount: Int): PlayState = when (val refresh = loadStates.refresh) {
        is LoadState.Loading -> PlayState.Loading
        is LoadState.Error -> if (refresh.error is IOException) PlayState.NoInternetError else PlayState.NoContentError
        is LoadState.NotLoading -> if (itemCount == 0 && loadStates.append.endOfPaginationReached) PlayState.NoContentError else PlayState.Success
    }
}
