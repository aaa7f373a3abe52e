package ch.srg.srgplayer.common.dataprovider.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ch.srg.dataProvider.integrationlayer.data.remote.ListResult

/**
 * Pages through the items of known URNs, asking [block] for the next page-size slice of [urns] each time (the key is
 * the index of the slice's first URN).
 */
class IlByUrnsPagingDataSource<T : Any>(
    private val urns: List<String>,
    private val block: suspend (List<String>) -> ListResult<T>?
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
        // The first load starts at the first URN.
        val start = params.key ?: 0
        // Example: 120 URNs and load size 50 give keys 0, 50 and 100. The last slice is 100 to 120
        // and has no next key.
        val end = (start + params.loadSize).coerceAtMost(urns.size)
        // A null result is an empty page, not an end of paging.
        val items = if (start < end) block(urns.subList(start, end))?.list.orEmpty() else emptyList()
        LoadResult.Page(items, null, end.takeIf { it < urns.size })
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * A refresh starts again from the first URN.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
