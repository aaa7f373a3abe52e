package ch.srg.dataProvider.integrationlayer.request

import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithMediaList
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithShowList
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlMediaType
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.dataProvider.integrationlayer.request.parameters.IlUrns
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Integration-layer requests as suspend calls. A list result's `next` is the URL of its next page,
 * fetched with the matching `…NextUrl` call.
 */
interface IlService {

    @GET("2.0/{bu}/songList/radio/byChannel/{channelId}")
    suspend fun getRadioSongListByChannelId(
        @Path("bu") bu: Bu,
        @Path("channelId") channelId: String,
        @Query("pageSize") paging: IlPaging
    ): SongListResult

    @GET("2.0/mediaList/byUrns")
    suspend fun getMediaListFromUrns(@Query("urns") urns: IlUrns): MediaListResult

    @GET
    suspend fun getMediaListNextUrl(@Url next: String): MediaListResult

    @GET
    suspend fun getShowListNextUrl(@Url next: String): ShowListResult

    @GET("2.0/{bu}/searchResultMediaList")
    suspend fun searchMedias(
        @Path("bu") bu: Bu,
        @Query("q") query: String,
        @QueryMap filters: Map<String, String>,
        @Query("pageSize") paging: IlPaging
    ): SearchResultWithMediaList

    @GET("2.0/{bu}/searchResultShowList")
    suspend fun searchShows(
        @Path("bu") bu: Bu,
        @Query("q") query: String,
        @Query("mediaType") mediaType: IlMediaType?,
        @Query("pageSize") paging: IlPaging
    ): SearchResultWithShowList
}
