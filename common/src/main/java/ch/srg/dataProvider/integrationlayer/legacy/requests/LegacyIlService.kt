/*
 * Each method maps one integration-layer GET endpoint to a Retrofit Call, which sends nothing
 * until the caller executes or enqueues it. Path placeholders are filled from the arguments, with
 * Vendor and Transmission used by their string form. Every nullable query argument is left out of
 * the URL when null, so the server's own default applies. Paging continues through the three
 * NextUrl methods, which take a whole URL instead of a path.
 */
package ch.srg.dataProvider.integrationlayer.legacy.requests

import ch.srg.dataProvider.integrationlayer.data.remote.EpisodeCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.LiveCenterType
import ch.srg.dataProvider.integrationlayer.data.remote.MediaFilter
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SongListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Integration-layer requests as Retrofit calls; [LegacyIlDataProvider] formats the arguments.
 * Dates are `yyyy-MM-dd` (path) or ISO 8601 (query), URN lists are comma-separated.
 */
interface LegacyIlService {

    /**
     * The URN list travels as one query value, and only null would drop it, so an empty string
     * still sends urns= with no value.
     */
    @GET("2.0/mediaList/byUrns")
    fun getMediaListFromUrns(@Query("urns") urns: String): Call<MediaListResult>

    @GET("2.0/showList/byUrns")
    fun getShowListFromUrns(@Query("urns") urns: String): Call<ShowListResult>

    /**
     * The Url annotation replaces base URL and path: an absolute next is requested unchanged, and
     * a relative one is resolved against the base URL.
     */
    @GET
    fun getMediaListNextUrl(@Url next: String): Call<MediaListResult>

    /**
     * A null pageSize omits the parameter, while 20 adds pageSize=20.
     */
    @GET("2.0/mediaList/latest/byTopicUrn/{topicUrn}")
    fun getLatestByTopic(@Path("topicUrn") topicUrn: String, @Query("pageSize") pageSize: Int?): Call<MediaListResult>

    @GET("2.0/mediaList/mostClicked/byTopicUrn/{topicUrn}")
    fun getMostClickedByTopic(@Path("topicUrn") topicUrn: String, @Query("pageSize") pageSize: Int?): Call<MediaListResult>

    @GET("2.0/mediaList/recommended/byUrn/{urn}")
    fun getRecommended(@Path("urn") urn: String, @Query("pageSize") pageSize: Int?): Call<MediaListResult>

    /**
     * Only showUrns is required. filter, both publish-date bounds and pageSize are each added only
     * when non-null, so a call with all four null sends just urns.
     */
    @GET("2.0/mediaList/latestEpisodes/byShowUrns")
    fun getLatestByShows(
        @Query("urns") showUrns: String,
        @Query("filter") filter: MediaFilter?,
        @Query("maxPublishDate") maxPublishDate: String?,
        @Query("minPublishDate") minPublishDate: String?,
        @Query("pageSize") pageSize: Int?
    ): Call<MediaListResult>

    /** [listName]: trendingAndEditorial, mostClicked, soonExpiring, latestEpisodes, webFirst, scheduledLivestreams. */
    @GET("2.0/{vendor}/mediaList/video/{listName}")
    fun getVideoList(
        @Path("vendor") vendor: Vendor,
        @Path("listName") listName: String,
        @Query("pageSize") pageSize: Int?,
        @Query("onlyEpisodes") onlyEpisodes: Boolean?,
        @Query("signLanguageOnly") signLanguageOnly: Boolean?
    ): Call<MediaListResult>

    @GET("2.0/{vendor}/mediaList/video/byDate/{date}")
    fun getVideoByDate(@Path("vendor") vendor: Vendor, @Path("date") date: String, @Query("pageSize") pageSize: Int?): Call<MediaListResult>

    /**
     * type and onlyEventsWithResult are non-null, so both are always sent; only pageSize may be
     * omitted.
     */
    @GET("2.0/{vendor}/mediaList/video/scheduledLivestreams/liveCenter")
    fun getVideoSportScheduledLiveStream(
        @Path("vendor") vendor: Vendor,
        @Query("type") type: LiveCenterType,
        @Query("onlyEventsWithResult") onlyEventsWithResult: Boolean,
        @Query("pageSize") pageSize: Int?
    ): Call<MediaListResult>

    /** [listName]: latest (video); latest, latestEpisodes, mostClicked (audio). */
    @GET("2.0/{vendor}/mediaList/{mediaType}/{listName}/byChannel/{channelId}")
    fun getChannelList(
        @Path("vendor") vendor: Vendor,
        @Path("mediaType") mediaType: String,
        @Path("listName") listName: String,
        @Path("channelId") channelId: String,
        @Query("pageSize") pageSize: Int?
    ): Call<MediaListResult>

    /**
     * Audio by date is scoped to one channel, so channelId is a path segment next to the date.
     */
    @GET("2.0/{vendor}/mediaList/audio/byDate/{date}/byChannel/{channelId}")
    fun getAudioByDate(
        @Path("vendor") vendor: Vendor,
        @Path("date") date: String,
        @Path("channelId") channelId: String,
        @Query("pageSize") pageSize: Int?
    ): Call<MediaListResult>

    /**
     * Returns the first page of a show's episode compositions; a following page's URL goes to
     * getEpisodeCompositionNextUrl.
     */
    @GET("2.0/episodeComposition/latestByShow/byUrn/{showUrn}")
    fun getEpisodeComposition(@Path("showUrn") showUrn: String, @Query("pageSize") pageSize: Int?): Call<EpisodeCompositionListResult>

    @GET
    fun getEpisodeCompositionNextUrl(@Url next: String): Call<EpisodeCompositionListResult>

    /**
     * Radio songs of one channel; a following page's URL is fetched with getSongListNextUrl.
     */
    @GET("2.0/{vendor}/songList/radio/byChannel/{channelId}")
    fun getSongList(@Path("vendor") vendor: Vendor, @Path("channelId") channelId: String, @Query("pageSize") pageSize: Int?): Call<SongListResult>

    @GET
    fun getSongListNextUrl(@Url next: String): Call<SongListResult>

    /**
     * transmission fills a path segment. minEndTime, maxStartTime, segmentUrn and pageSize are
     * optional query values, each omitted when null.
     */
    @GET("2.0/{vendor}/programList/{transmission}/byChannel/{channelId}")
    fun getProgramList(
        @Path("vendor") vendor: Vendor,
        @Path("transmission") transmission: Transmission,
        @Path("channelId") channelId: String,
        @Query("pageSize") pageSize: Int?,
        @Query("minEndTime") minEndTime: String?,
        @Query("maxStartTime") maxStartTime: String?,
        @Query("segmentUrn") segmentUrn: String?
    ): Call<ProgramCompositionListResult>
}
