/*
 * Checks IlPagingDataSource and PagingDataSourceProvider as Paging 3 sources. Pages are loaded by
 * hand, first a refresh and then appends with each page's nextKey. The joined pages are compared
 * with the whole list fetched at once.
 */
package ch.srg.srgplayer.common.dataprovider.paging

import androidx.paging.PagingSource
import ch.srg.srgplayer.common.TestGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IlPagingDataSourceTest {
    private val graph = TestGraph()

    @After
    fun close() = graph.close()

    @Test
    fun pagesFollowTheNextAddressUntilTheLastPage() = runBlocking {
        val source = IlPagingDataSource(
            pageCallBlock = { graph.il.ilService.getSectionMediaList(graph.vendor, "topic-latest~sport", it) },
            nextPageCallBlock = { graph.pacRepository.getNextMediaList(it) }
        )
        val urns = mutableListOf<String>()
        var key: String? = null
        // The first page uses Refresh with a null key. Each later page uses Append with the key
        // the previous page gave, asking for three items each time, until nextKey is null.
        do {
            val params: PagingSource.LoadParams<String> =
                if (key == null) PagingSource.LoadParams.Refresh(null, 3, false) else PagingSource.LoadParams.Append(key, 3, false)
            val page = source.load(params) as PagingSource.LoadResult.Page
            urns += page.data.map { it.urn }
            key = page.nextKey
        } while (key != null)

        // The same section fetched in one call of size 100. Paging must give the same five URNs in
        // the same order.
        val all = graph.il.ilService.getSectionMediaList(graph.vendor, "topic-latest~sport", 100).list.map { it.urn }
        assertEquals(all, urns)
        assertEquals(5, urns.size)
    }

    @Test
    fun mediasByUrnsArePagedInSlicesOfTheirUrns() = runBlocking {
        val urns = listOf("urn:srf:video:1001", "urn:srf:video:1002", "urn:srf:audio:2001")
        val source = PagingDataSourceProvider(graph.il.ilService, graph.il.searchProvider).getMediaListFromUrns(urns)

        // Two loads of size two cover the three URNs in order, and the second load has no next
        // key.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page

        assertEquals(urns, (first.data + second.data).map { it.urn })
        assertNull(second.nextKey)
    }
}
