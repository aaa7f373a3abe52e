package ch.srg.srgplayer.common.dataprovider.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ch.srg.dataProvider.integrationlayer.data.remote.ListResult

/**
 * Pages through an integration-layer list: the first page comes from [pageCallBlock] (given the page size), the
 * following ones from [nextPageCallBlock] with the `next` address of the page before. A null result is an empty
 * last page.
 */
class IlPagingDataSource<T : Any>(
    private val pageCallBlock: suspend (Int) -> ListResult<T>?,
    private val nextPageCallBlock: suspend (String) -> ListResult<T>?
) : PagingSource<String, T>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> = try {
        val key = params.key
        // Only the first load uses the load size; later page sizes follow the `next` address.
        val result = if (key == null) pageCallBlock(params.loadSize) else nextPageCallBlock(key)
        // No previous key, so paging only appends. A missing `next` ends the list.
        LoadResult.Page(result?.list.orEmpty(), null, result?.next)
    } catch (e: Exception) {
        // Failures become an error page that paging can retry.
        LoadResult.Error(e)
    }

    /**
     * Next addresses only lead forward, so a refresh starts again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, T>): String? = null
}
