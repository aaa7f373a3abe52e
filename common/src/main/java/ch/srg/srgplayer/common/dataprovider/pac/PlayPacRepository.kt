/*
 * Sends page, section and list requests either to the app's own definitions or to the integration
 * layer, choosing by the local-id checks of ModuleStylePacDataProvider. Pages come back as Result,
 * so failures are caught. getSection and the section-with-show list come back as LiveData that
 * emits a loading response and then a success or an error response built from the exception. The
 * plain suspend list calls let failures reach the caller. Local media sections map to fixed
 * service lists, and the radio ones need a channel id. The user's lists are adapted from
 * PlayDataProvider.
 */
package ch.srg.srgplayer.common.dataprovider.pac

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ch.srg.dataProvider.integrationlayer.data.remote.LiveCenterType
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.IlUrns
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.data.pac.Product
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider.Companion as Local
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The configured (PAC) pages and the content of their sections. Pages and sections with a local id are the app's own
 * ([ModuleStylePacDataProvider]), their lists the integration layer's predefined ones; the user's lists (watch later,
 * favourites) come from [PlayDataProvider]. A [channelId] narrows a section to that radio channel.
 */
class PlayPacRepository @Inject constructor(
    @ApplicationContext context: Context,
    private val playDataProvider: PlayDataProvider,
    private val moduleStylePacDataProvider: ModuleStylePacDataProvider,
    private val ilDataProvider: IlDataProvider,
    private val ilService: IlService
) {

    // region pages
    suspend fun getPage(vendor: Vendor, pageId: String, isPublished: Boolean, channelId: String?): Result<Page> =
        if (Local.isLocalPageId(pageId)) moduleStylePacDataProvider.getPage(vendor, pageId, channelId)
        else runCatching { ilService.getPage(vendor, pageId, isPublished) }

    /**
     * The product's name is sent as the landing-page key, and a failure becomes Result.failure
     * instead of an exception.
     */
    suspend fun getLandingPageByProduct(vendor: Vendor, product: Product, isPublished: Boolean): Result<Page> =
        runCatching { ilService.getLandingPage(vendor, product.name, isPublished) }

    suspend fun getPageForTopic(vendor: Vendor, topicUrn: String, isPublished: Boolean): Result<Page> =
        runCatching { ilService.getTopicPage(vendor, topicUrn, isPublished) }

    /**
     * The show URN and the product name both go to the service, so the same show can have a
     * different page per product.
     */
    suspend fun getPageForShow(vendor: Vendor, product: Product, showUrn: String, isPublished: Boolean): Result<Page> =
        runCatching { ilService.getShowPage(vendor, showUrn, product.name, isPublished) }

    /**
     * Emits a loading response first, then the section.
     */
    fun getSection(vendor: Vendor, id: String, isPublished: Boolean): LiveData<IlResponse<Section>> = ilResponse {
        // A local id whose definition can't be built throws from getOrThrow, and ilResponse turns
        // that into an error response.
        if (Local.isLocalSectionId(id)) moduleStylePacDataProvider.getSection(vendor, id).getOrThrow()
        else ilService.getSection(vendor, id, isPublished)
    }

    /**
     * A local simple section gets the app's own title and link; others are used as they come.
     */
    fun getSimpleSection(section: Section): Section =
        if (Local.isLocalSectionId(section.id)) moduleStylePacDataProvider.getSection(section.vendor, section.id).getOrDefault(section)
        else section
    // endregion

    // region section content
    suspend fun getMediaListFromSectionCall(section: Section, channelId: String?, vendor: Vendor = section.vendor): MediaListResult =
        if (Local.isLocalSectionId(section.id)) getLocalMediaList(vendor, section.id, channelId)
        else ilService.getSectionMediaList(vendor, section.id)

    /**
     * There is no local-id check here, so even a local section id is asked of the integration
     * layer.
     */
    suspend fun getMediaListForMediaSectionWithShowCall(section: Section): MediaListWithShowResult =
        ilService.getSectionMediaListWithShow(section.vendor, section.id)

    /**
     * The map only widens the type to a nullable IlResponse; each value passes through unchanged.
     */
    fun getMediaListForMediaSectionWithShow(section: Section): LiveData<IlResponse<MediaListWithShowResult>?> =
        ilResponse { getMediaListForMediaSectionWithShowCall(section) }.map<IlResponse<MediaListWithShowResult>, IlResponse<MediaListWithShowResult>?> { it }

    /**
     * Only the local all-radio-shows section with a channel becomes that channel's alphabetical
     * list. Without a channel, the same id is asked of the integration layer as an ordinary
     * section.
     */
    suspend fun getShowListForShowSectionCall(section: Section, channelId: String?): ShowListResult =
        if (section.id == Local.RADIO_ALL_SHOWS && channelId != null) ilDataProvider.getRadioAlphabeticalShows(section.vendor, channelId)
        else ilService.getSectionShowList(section.vendor, section.id)

    /**
     * The section's id is not used, so every topic section yields the vendor's TV topics.
     */
    suspend fun getTopicListForSectionCall(section: Section): TopicListResult = ilDataProvider.getTopics(section.vendor, Transmission.TV)

    /**
     * No page size is passed here, unlike IlDataProvider.getLatestEpisodesByShow.
     */
    suspend fun getMediaListFromShowPageCall(showUrn: String): MediaListResult = ilService.getLatestEpisodesByShowUrns(IlUrns(listOf(showUrn)))

    /**
     * nextUrl is the `next` address of a previous media page; show lists have their own follow-up
     * call below.
     */
    suspend fun getNextMediaList(nextUrl: String): MediaListResult = ilService.getMediaListNextUrl(nextUrl)

    suspend fun getNextShowList(nextUrl: String): ShowListResult = ilService.getShowListNextUrl(nextUrl)

    /**
     * The lists behind the local sections' ids.
     */
    private suspend fun getLocalMediaList(vendor: Vendor, sectionId: String, channelId: String?): MediaListResult = when (sectionId) {
        // The live sections map to the livestreams lists by media type, and the two radio live
        // variants share one list.
        Local.TV_LIVE -> ilService.getMediaList(vendor, "video", "livestreams")
        Local.RADIO_LIVE, Local.RADIO_LIVE_SATELLITE -> ilService.getMediaList(vendor, "audio", "livestreams")
        Local.TV_SCHEDULED_LIVE_STREAMS -> ilService.getMediaList(vendor, "video", "scheduledLivestreams")
        // Same scheduled list as the line above, restricted by the signLanguageOnly flag.
        Local.TV_SCHEDULED_LIVE_STREAMS_SIGN_LANGUAGE -> ilService.getMediaList(vendor, "video", "scheduledLivestreams", signLanguageOnly = true)
        // The scheduled section and its "all" variant send the same request, as do the two episode
        // variants below.
        Local.TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS, Local.TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS_ALL ->
            ilService.getLiveCenterMediaList(vendor, LiveCenterType.SCHEDULED_LIVESTREAM)
        Local.TV_LIVE_CENTER_EPISODES, Local.TV_LIVE_CENTER_EPISODES_ALL -> ilService.getLiveCenterMediaList(vendor, LiveCenterType.EPISODE)
        else -> {
            // The remaining local ids are per radio channel. A null channel id throws
            // IllegalArgumentException here, and getMediaListFromSectionCall passes that to its
            // caller.
            val channel = requireNotNull(channelId) { "Section $sectionId needs a radio channel" }
            when (sectionId) {
                Local.RADIO_LATEST_VIDEOS -> ilService.getChannelMediaList(vendor, "video", "latest", channel)
                Local.RADIO_LIST_EPISODE_LATEST -> ilService.getChannelMediaList(vendor, "audio", "latestEpisodes", channel)
                // Most popular and trending share the mostClicked list.
                Local.RADIO_MOST_POPULAR, Local.RADIO_TRENDING -> ilService.getChannelMediaList(vendor, "audio", "mostClicked", channel)
                else -> ilService.getChannelMediaList(vendor, "audio", "latest", channel)
            }
        }
    }
    // endregion

    // region the user's lists
    fun getWatchLaterMediasLiveData(channelId: String?): LiveData<Result<MediaListResult>> {
        // Any channel id means radio and also narrows the medias to that channel; null means all
        // TV watch later medias.
        val transmission = if (channelId == null) Transmission.TV else Transmission.RADIO
        val responses = playDataProvider.getWatchLaterMediasLiveData(transmission, channelId)
        // Loading responses are dropped, so the mediator first emits only once a result or an
        // error arrives.
        return MediatorLiveData<Result<MediaListResult>>().apply {
            addSource(responses) { response ->
                when (response.status) {
                    // A success without a body becomes an empty list, not a failure.
                    IlResponse.Status.SUCCESS -> value = Result.success(response.body ?: MediaListResult())
                    // When no throwable is attached, the failure carries the response code
                    // instead, e.g. "Error 500".
                    IlResponse.Status.ERROR -> value = Result.failure(response.throwable ?: IllegalStateException("Error ${response.responseCode}"))
                    else -> Unit
                }
            }
        }
    }

    /**
     * channelId defaults to null, which gives the favourite shows of every channel.
     */
    fun getFavoriteShowsLiveData(channelId: String? = null): LiveData<PlayResponse<ShowListResult>> =
        playDataProvider.getFavoriteShowsLiveData(channelId)

    fun getLatestEpisodeFromFavoritesLiveData(channelId: String?, limit: Int): LiveData<PlayResponse<MediaListResult>> =
        playDataProvider.getLatestEpisodeFromFavoritesLiveData(channelId, limit)

    /**
     * Both suspend variants pass a null channel, so they cover all favourite shows.
     */
    suspend fun getFavoriteShows(): ShowListResult = playDataProvider.getFavoriteShows(null)

    suspend fun getLatestEpisodeFromFavorites(pageSize: Int): MediaListResult = playDataProvider.getLatestEpisodeFromFavorites(null, pageSize)
    // endregion

    private fun <T> ilResponse(call: suspend () -> T): LiveData<IlResponse<T>> = liveData {
        // The block runs when the LiveData becomes active; response code 0 with no body marks the
        // loading state.
        emit(IlResponse(null, 0, null, IlResponse.Status.LOADING))
        emit(
            try {
                // The code 200 is set here because call() returns only the body.
                IlResponse(call(), 200, null, IlResponse.Status.SUCCESS)
            } catch (e: Exception) {
                // Only Exception is caught; IlResponse.create builds the response from it.
                IlResponse.create(e)
            }
        )
    }
}
