/*
 * Media search converts the typed SearchParams.MediaParams into a string map, which IlService
 * sends as separate query parameters. Show search passes its arguments through unchanged. Both
 * suspend until IlService returns the parsed result.
 */
package ch.srg.dataProvider.integrationlayer.request

import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithMediaList
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithShowList
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlMediaType
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import javax.inject.Inject

/**
 * Searches medias and shows of a business unit.
 */
class SearchProvider @Inject constructor(private val ilService: IlService) {

    suspend fun searchMedias(bu: Bu, query: String, params: SearchParams.MediaParams, paging: IlPaging): SearchResultWithMediaList =
        ilService.searchMedias(bu, query, params.toQueryMap(), paging)

    suspend fun searchShows(bu: Bu, query: String, mediaType: IlMediaType?, paging: IlPaging): SearchResultWithShowList =
        ilService.searchShows(bu, query, mediaType, paging)

    /**
     * Only filters that are set become entries: null fields and empty URN lists yield null pairs,
     * which listOfNotNull drops. So params with just downloadAvailable = true give a map holding
     * only downloadAvailable=true. URN lists are joined with commas, and mediaType is sent by its
     * name.
     */
    private fun SearchParams.MediaParams.toQueryMap(): Map<String, String> = listOfNotNull(
        mediaType?.let { "mediaType" to it.name },
        showUrns.takeIf { it.isNotEmpty() }?.let { "showUrns" to it.joinToString(",") },
        topicUrns.takeIf { it.isNotEmpty() }?.let { "topicUrns" to it.joinToString(",") },
        subtitlesAvailable?.let { "subtitlesAvailable" to it.toString() },
        downloadAvailable?.let { "downloadAvailable" to it.toString() },
        playableAbroad?.let { "playableAbroad" to it.toString() }
    ).toMap()
}
