/*
 * Maps each list request onto one LegacyIlService call, turning URN lists into a single
 * comma-joined string and Dates or Calendars into formatted strings. Nothing runs here: each
 * method returns an unexecuted Call, which the caller must enqueue or execute once. Several video
 * lists share one service method, told apart by a list name and two optional flags.
 */
package ch.srg.dataProvider.integrationlayer.legacy.requests

import ch.srg.dataProvider.integrationlayer.data.remote.DateSerializer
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Integration-layer lists as Retrofit [Call]s. `pageSize` is the size of the first page (null: the
 * server's default); later pages are fetched with the `…NextUrl` calls and the result's `next`.
 */
class LegacyIlDataProvider(private val ilService: LegacyIlService) {

    /**
     * URNs are joined with commas, so ["a", "b"] is sent as "a,b".
     */
    fun getMediaListFromUrns(urns: List<String>): Call<MediaListResult> = ilService.getMediaListFromUrns(urns.joinToString(","))

    fun getShowListFromUrns(urns: List<String>): Call<ShowListResult> = ilService.getShowListFromUrns(urns.joinToString(","))

    /**
     * next is passed through unchanged, exactly as the previous MediaListResult gave it.
     */
    fun getMediaListNextUrl(next: String): Call<MediaListResult> = ilService.getMediaListNextUrl(next)

    fun getLatestTopic(topicUrn: String, pageSize: Int?): Call<MediaListResult> = ilService.getLatestByTopic(topicUrn, pageSize)

    fun getMostClickedByTopic(topicUrn: String, pageSize: Int?): Call<MediaListResult> =
        ilService.getMostClickedByTopic(topicUrn, pageSize)

    fun getRecommended(urn: String, pageSize: Int?): Call<MediaListResult> = ilService.getRecommended(urn, pageSize)

    /**
     * Same service method as the other video lists; only this one sets onlyEpisodes, and it leaves
     * the sign-language flag null.
     */
    fun getVideoTrendingAndEditorial(vendor: Vendor, pageSize: Int?, onlyEpisodes: Boolean): Call<MediaListResult> =
        ilService.getVideoList(vendor, "trendingAndEditorial", pageSize, onlyEpisodes, null)

    /**
     * Sets the sign-language flag and leaves onlyEpisodes null; the service takes pageSize before
     * the flags, unlike this method's parameter order.
     */
    fun getVideoScheduledLiveStream(vendor: Vendor, signLanguageOnly: Boolean, pageSize: Int?): Call<MediaListResult> =
        ilService.getVideoList(vendor, "scheduledLivestreams", pageSize, null, signLanguageOnly)

    /**
     * These four lists differ only by list name and go through videoList.
     */
    fun getMostClickedVideo(vendor: Vendor, pageSize: Int?): Call<MediaListResult> = videoList(vendor, "mostClicked", pageSize)

    fun getSoonExpiringVideo(vendor: Vendor, pageSize: Int?): Call<MediaListResult> = videoList(vendor, "soonExpiring", pageSize)

    fun getLatestEpisodes(vendor: Vendor, pageSize: Int?): Call<MediaListResult> = videoList(vendor, "latestEpisodes", pageSize)

    fun getVideoWebFirst(vendor: Vendor, pageSize: Int?): Call<MediaListResult> = videoList(vendor, "webFirst", pageSize)

    /**
     * The day is formatted in the Calendar's own time zone, so 23:30 local time keeps its local
     * day even where UTC has already moved to the next one.
     */
    fun getVideoByDate(vendor: Vendor, date: Calendar, pageSize: Int?): Call<MediaListResult> =
        ilService.getVideoByDate(vendor, day(date), pageSize)

    fun getAudioByDate(vendor: Vendor, date: Calendar, channelId: String, pageSize: Int?): Call<MediaListResult> =
        ilService.getAudioByDate(vendor, day(date), channelId, pageSize)

    fun getVideoSportScheduledLiveStream(
        vendor: Vendor,
        type: LiveCenterType,
        onlyEventsWithResult: Boolean,
        pageSize: Int?
    ): Call<MediaListResult> = ilService.getVideoSportScheduledLiveStream(vendor, type, onlyEventsWithResult, pageSize)

    /**
     * The channel lists share one service method; the media kind ("video" or "audio") and the list
     * name select the list.
     */
    fun getVideoLatestByChannel(vendor: Vendor, channelId: String, pageSize: Int?): Call<MediaListResult> =
        ilService.getChannelList(vendor, "video", "latest", channelId, pageSize)

    fun getLatestAudioForChannel(vendor: Vendor, channelId: String, pageSize: Int?): Call<MediaListResult> =
        ilService.getChannelList(vendor, "audio", "latest", channelId, pageSize)

    fun getLatestAudioEpisodesForChannel(vendor: Vendor, channelId: String, pageSize: Int?): Call<MediaListResult> =
        ilService.getChannelList(vendor, "audio", "latestEpisodes", channelId, pageSize)

    fun getMostClickedAudioForChannel(vendor: Vendor, channelId: String, pageSize: Int?): Call<MediaListResult> =
        ilService.getChannelList(vendor, "audio", "mostClicked", channelId, pageSize)

    /**
     * showUrns are comma-joined and both dates are formatted by time(); a null filter or date is
     * passed on as null, with the maximum date placed before the minimum as the service expects.
     */
    fun getLatestByShows(
        showUrns: List<String>,
        filter: MediaFilter?,
        maxPublishDate: Date?,
        minPublishDate: Date?,
        pageSize: Int?
    ): Call<MediaListResult> =
        ilService.getLatestByShows(showUrns.joinToString(","), filter, maxPublishDate?.let(::time), minPublishDate?.let(::time), pageSize)

    /**
     * Episode compositions page like media lists: the first page is fetched by showUrn, later ones
     * by the next URL.
     */
    fun getEpisodeComposition(showUrn: String, pageSize: Int?): Call<EpisodeCompositionListResult> =
        ilService.getEpisodeComposition(showUrn, pageSize)

    fun getEpisodeCompositionNextUrl(next: String): Call<EpisodeCompositionListResult> = ilService.getEpisodeCompositionNextUrl(next)

    /**
     * Songs page the same way, starting from vendor and channelId.
     */
    fun getSongList(vendor: Vendor, channelId: String, pageSize: Int?): Call<SongListResult> = ilService.getSongList(vendor, channelId, pageSize)

    fun getSongListNextUrl(next: String): Call<SongListResult> = ilService.getSongListNextUrl(next)

    /**
     * minEndTime and maxStartTime are both optional and formatted like the dates in
     * getLatestByShows; segmentUrn is passed on as it is.
     */
    fun getProgramList(
        vendor: Vendor,
        transmission: Transmission,
        channelId: String,
        pageSize: Int?,
        minEndTime: Date?,
        maxStartTime: Date?,
        segmentUrn: String?
    ): Call<ProgramCompositionListResult> =
        ilService.getProgramList(vendor, transmission, channelId, pageSize, minEndTime?.let(::time), maxStartTime?.let(::time), segmentUrn)

    /**
     * Passes null for both flags, since the plain lists use neither.
     */
    private fun videoList(vendor: Vendor, listName: String, pageSize: Int?) = ilService.getVideoList(vendor, listName, pageSize, null, null)

    /**
     * A new formatter on each call, so no SimpleDateFormat (not thread-safe) is shared;
     * Locale.ROOT keeps digits independent of the device locale.
     */
    private fun day(date: Calendar) = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { timeZone = date.timeZone }.format(date.time)

    /**
     * No time zone is set, so, unlike in day(), the formatter uses the device's default zone.
     */
    private fun time(date: Date) = SimpleDateFormat(DateSerializer.PATTERN, Locale.ROOT).format(date)
}
