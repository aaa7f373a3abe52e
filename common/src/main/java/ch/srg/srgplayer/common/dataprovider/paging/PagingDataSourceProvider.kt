package ch.srg.srgplayer.common.dataprovider.paging

import androidx.paging.PagingSource
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.IlUrns
import javax.inject.Inject

/**
 * Builds the paging sources of the integration-layer lists the screens show.
 */
class PagingDataSourceProvider @Inject constructor(private val ilService: IlService, searchProvider: SearchProvider) {

    fun getMediaListFromUrns(urns: List<String>): PagingSource<Int, Media> =
        IlByUrnsPagingDataSource(urns) { ilService.getMediaListFromUrns(IlUrns(it)) }
}
