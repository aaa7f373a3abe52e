/*
 * Builds paging sources for the screens. Lists of known URNs are paged by slicing the URN list.
 * Search and by-date lists fetch their first page with the page size, then follow each page's
 * `next` address through getMediaListNextUrl.
 */
package ch.srg.srgplayer.common.dataprovider.paging

import androidx.paging.PagingSource
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.dataProvider.integrationlayer.request.parameters.IlUrns
import javax.inject.Inject

/**
 * Builds the paging sources of the integration-layer lists the screens show.
 */
class PagingDataSourceProvider @Inject constructor(private val ilService: IlService, private val searchProvider: SearchProvider) {

    /**
     * The paging key is an index into urns, and each load fetches only the medias of its slice.
     */
    fun getMediaListFromUrns(urns: List<String>): PagingSource<Int, Media> =
        IlByUrnsPagingDataSource(urns) { ilService.getMediaListFromUrns(IlUrns(it)) }

    /**
     * it is the load size, wrapped as the page-size parameter of the search.
     */
    fun searchMedias(bu: Bu, query: String, params: SearchParams.MediaParams): PagingSource<String, Media> =
        IlPagingDataSource({ searchProvider.searchMedias(bu, query, params, IlPaging.Size(it)) }, { ilService.getMediaListNextUrl(it) })

    /** Episodes published on [date] (yyyy-MM-dd): TV ones, or a radio channel's when [radioChannelId] is set. */
    fun getMediaListByDate(bu: Bu, date: String, radioChannelId: String?): PagingSource<String, Media> =
        IlPagingDataSource({
            // it is the page size; a radio channel id switches the request to that channel's
            // audio.
            if (radioChannelId == null) ilService.getVideoByDate(bu, date, it) else ilService.getAudioByDate(bu, date, radioChannelId, it)
        }, { ilService.getMediaListNextUrl(it) })
}
