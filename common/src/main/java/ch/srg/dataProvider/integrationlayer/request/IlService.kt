/*
 * Retrofit turns each suspend function into one GET request and returns the parsed body. On a
 * non-success HTTP status or a network failure it throws instead of returning. Wrapper types fill
 * path and query values through their toString: Bu gives its enum name, IlPaging gives a number or
 * unlimited, and IlUrns gives a comma-joined list. Parameters declared as vendor: Vendor still
 * bind the bu placeholder, so both types fill the same path slot. Defaults of null leave their
 * query parameter out.
 */
package ch.srg.dataProvider.integrationlayer.request

import ch.srg.dataProvider.integrationlayer.data.remote.LiveCenterType
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.NowAndNext
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramGuide
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithMediaList
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithShowList
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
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

    /**
     * paging has no default here: IlPaging.Size(50) sends pageSize=50, and IlPaging.Unlimited
     * sends pageSize=unlimited.
     */
    @GET("2.0/{bu}/songList/radio/byChannel/{channelId}")
    suspend fun getRadioSongListByChannelId(
        @Path("bu") bu: Bu,
        @Path("channelId") channelId: String,
        @Query("pageSize") paging: IlPaging
    ): SongListResult

    /**
     * IlUrns(listOf("a", "b")) goes out as urns=a,b, and an empty list sends an empty value.
     */
    @GET("2.0/mediaList/byUrns")
    suspend fun getMediaListFromUrns(@Query("urns") urns: IlUrns): MediaListResult

    /**
     * next replaces base URL and path; an absolute value is requested unchanged.
     */
    @GET
    suspend fun getMediaListNextUrl(@Url next: String): MediaListResult

    @GET
    suspend fun getShowListNextUrl(@Url next: String): ShowListResult

    /**
     * date is a raw path string; pageSize defaults to null, which leaves the parameter out.
     */
    @GET("2.0/{bu}/mediaList/video/byDate/{date}")
    suspend fun getVideoByDate(@Path("bu") bu: Bu, @Path("date") date: String, @Query("pageSize") pageSize: Int? = null): MediaListResult

    @GET("2.0/{bu}/mediaList/audio/byDate/{date}/byChannel/{channelId}")
    suspend fun getAudioByDate(@Path("bu") bu: Bu, @Path("date") date: String, @Path("channelId") channelId: String, @Query("pageSize") pageSize: Int? = null): MediaListResult

    /**
     * Each entry of filters becomes its own query parameter beside q and pageSize, and an empty
     * map adds none.
     */
    @GET("2.0/{bu}/searchResultMediaList")
    suspend fun searchMedias(
        @Path("bu") bu: Bu,
        @Query("q") query: String,
        @QueryMap filters: Map<String, String>,
        @Query("pageSize") paging: IlPaging
    ): SearchResultWithMediaList

    /**
     * A null mediaType omits the parameter; otherwise IlMediaType sends the MediaType's name.
     */
    @GET("2.0/{bu}/searchResultShowList")
    suspend fun searchShows(
        @Path("bu") bu: Bu,
        @Query("q") query: String,
        @Query("mediaType") mediaType: IlMediaType?,
        @Query("pageSize") paging: IlPaging
    ): SearchResultWithShowList

    /**
     * The whole Media object is the response body, with no list wrapper around it.
     */
    @GET("2.0/media/byUrn/{urn}")
    suspend fun getMediaByUrn(@Path("urn") urn: String): Media

    @GET("2.0/showList/byUrns")
    suspend fun getShowListFromUrns(@Query("urns") urns: IlUrns): ShowListResult

    @GET("2.0/mediaList/recommended/byUrn/{urn}")
    suspend fun getRecommendedMediaList(@Path("urn") urn: String, @Query("pageSize") pageSize: Int? = null): MediaListResult

    /**
     * IlUrns supplies the comma-joined show URNs; a null pageSize leaves the page size to the
     * server.
     */
    @GET("2.0/mediaList/latestEpisodes/byShowUrns")
    suspend fun getLatestEpisodesByShowUrns(@Query("urns") showUrns: IlUrns, @Query("pageSize") pageSize: Int? = null): MediaListResult

    /** [mediaType]: video or audio; [listName]: livestreams, and for video also trendingAndEditorial, mostClicked, soonExpiring, latestEpisodes, webFirst, scheduledLivestreams. */
    @GET("2.0/{bu}/mediaList/{mediaType}/{listName}")
    suspend fun getMediaList(
        @Path("bu") vendor: Vendor,
        @Path("mediaType") mediaType: String,
        @Path("listName") listName: String,
        @Query("pageSize") pageSize: Int? = null,
        @Query("onlyEpisodes") onlyEpisodes: Boolean? = null,
        @Query("signLanguageOnly") signLanguageOnly: Boolean? = null
    ): MediaListResult

    /**
     * Only the live center type is required; a null pageSize omits the parameter.
     */
    @GET("2.0/{bu}/mediaList/video/scheduledLivestreams/liveCenter")
    suspend fun getLiveCenterMediaList(@Path("bu") vendor: Vendor, @Query("type") type: LiveCenterType, @Query("pageSize") pageSize: Int? = null): MediaListResult

    /** [listName]: latest (video); latest, latestEpisodes, mostClicked (audio). */
    @GET("2.0/{bu}/mediaList/{mediaType}/{listName}/byChannel/{channelId}")
    suspend fun getChannelMediaList(
        @Path("bu") vendor: Vendor,
        @Path("mediaType") mediaType: String,
        @Path("listName") listName: String,
        @Path("channelId") channelId: String,
        @Query("pageSize") pageSize: Int? = null
    ): MediaListResult

    /**
     * Called with only vendor and transmission, this sends pageSize=unlimited and no channelId,
     * because the paging default is Unlimited and channelId defaults to null.
     */
    @GET("2.0/{bu}/showList/{transmission}/alphabetical")
    suspend fun getAlphabeticalShows(
        @Path("bu") vendor: Vendor,
        @Path("transmission") transmission: Transmission,
        @Query("channelId") channelId: String? = null,
        @Query("pageSize") paging: IlPaging = IlPaging.Unlimited
    ): ShowListResult

    /**
     * Here transmission goes in the query, whereas getAlphabeticalShows puts it in the path.
     */
    @GET("2.0/{bu}/showList/mostClickedSearchResults")
    suspend fun getMostClickedSearchShows(@Path("bu") vendor: Vendor, @Query("transmission") transmission: Transmission): ShowListResult

    @GET("2.0/{bu}/topicList/{transmission}")
    suspend fun getTopics(@Path("bu") vendor: Vendor, @Path("transmission") transmission: Transmission): TopicListResult

    /**
     * All three values are path segments, so none can be omitted.
     */
    @GET("2.0/{bu}/nowAndNext/{transmission}/byChannel/{channelId}")
    suspend fun getNowAndNext(@Path("bu") vendor: Vendor, @Path("transmission") transmission: Transmission, @Path("channelId") channelId: String): NowAndNext

    /** [date]: yyyy-MM-dd. */
    @GET("2.0/{bu}/programGuide/tv/byDate/{date}")
    suspend fun getProgramGuide(@Path("bu") vendor: Vendor, @Path("date") date: String): ProgramGuide

    /**
     * Takes the same date format and returns the same result type as getProgramGuide, from a
     * separate endpoint.
     */
    @GET("2.0/{bu}/programGuideNonSrg/tv/byDate/{date}")
    suspend fun getProgramGuideNonSrg(@Path("bu") vendor: Vendor, @Path("date") date: String): ProgramGuide

    /**
     * isPublished is a non-null Boolean, so every page request sends isPublished=true or
     * isPublished=false.
     */
    @GET("2.0/{bu}/page/{pageId}")
    suspend fun getPage(@Path("bu") vendor: Vendor, @Path("pageId") pageId: String, @Query("isPublished") isPublished: Boolean): Page

    @GET("2.0/{bu}/page/byProduct/{product}")
    suspend fun getLandingPage(@Path("bu") vendor: Vendor, @Path("product") product: String, @Query("isPublished") isPublished: Boolean): Page

    @GET("2.0/{bu}/page/byTopicUrn/{topicUrn}")
    suspend fun getTopicPage(@Path("bu") vendor: Vendor, @Path("topicUrn") topicUrn: String, @Query("isPublished") isPublished: Boolean): Page

    /**
     * product and isPublished are both always sent as query values, beside the show URN in the
     * path.
     */
    @GET("2.0/{bu}/page/byShowUrn/{showUrn}")
    suspend fun getShowPage(
        @Path("bu") vendor: Vendor,
        @Path("showUrn") showUrn: String,
        @Query("product") product: String,
        @Query("isPublished") isPublished: Boolean
    ): Page

    @GET("2.0/{bu}/section/{sectionId}")
    suspend fun getSection(@Path("bu") vendor: Vendor, @Path("sectionId") sectionId: String, @Query("isPublished") isPublished: Boolean): Section

    /**
     * Shares its URL with getSectionMediaListWithShow; this one parses a MediaListResult and can
     * pass pageSize.
     */
    @GET("2.0/{bu}/mediaList/bySection/{sectionId}")
    suspend fun getSectionMediaList(@Path("bu") vendor: Vendor, @Path("sectionId") sectionId: String, @Query("pageSize") pageSize: Int? = null): MediaListResult

    /** The section's medias with the show they belong to. */
    @GET("2.0/{bu}/mediaList/bySection/{sectionId}")
    suspend fun getSectionMediaListWithShow(@Path("bu") vendor: Vendor, @Path("sectionId") sectionId: String): MediaListWithShowResult

    /**
     * A null pageSize omits the parameter, as with the section's media list.
     */
    @GET("2.0/{bu}/showList/bySection/{sectionId}")
    suspend fun getSectionShowList(@Path("bu") vendor: Vendor, @Path("sectionId") sectionId: String, @Query("pageSize") pageSize: Int? = null): ShowListResult
}
