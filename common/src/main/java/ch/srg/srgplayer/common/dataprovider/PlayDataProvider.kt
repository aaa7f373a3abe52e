package ch.srg.srgplayer.common.dataprovider

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService
import ch.srg.dataProvider.integrationlayer.request.parameters.IlUrns
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistDelegate
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.PlayPlaylist
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * What the player and the user's lists need from the integration layer: the playlist and related medias of a media,
 * and the medias and shows of the user's watch later list and favourites.
 */
class PlayDataProvider @Inject constructor(
    private val ilService: IlService,
    ilStatisticService: IlStatisticService,
    private val userDataRepository: UserDataRepository,
    middlewareService: MiddlewareService,
    middlewareDataSource: MiddlewareDataSource,
    playPreferences: PlayPreferences
) {

    /**
     * The media followed by its recommendations; only the media when played stand-alone.
     */
    fun getMediaPlayList(urn: String, standAlone: Boolean): PlaylistDelegate =
        PlayPlaylist(urn, standAlone) { ilService.getRecommendedMediaList(it).list.map(Media::urn) }

    /**
     * A stand-alone media has no related content, so no request is made and the list is empty.
     */
    fun getRelatedContentList(urn: String, standAlone: Boolean): LiveData<PlayResponse<MediaListResult>> = response {
        if (standAlone) MediaListResult(emptyList()) else ilService.getRecommendedMediaList(urn)
    }

    /**
     * The watch later medias of a transmission (of the radio channel if given), newest bookmark first, again after
     * each change of the list.
     */
    fun getWatchLaterMediasLiveData(transmission: Transmission, radioChannelId: String?): LiveData<IlResponse<MediaListResult>> =
        userDataRepository.watchLaterItemId.switchMap { urns ->
            liveData {
                // Loading comes first, with code 0 and no body, so observers can show progress
                // until the request ends.
                emit(IlResponse(null, 0, null, IlResponse.Status.LOADING))
                emit(
                    try {
                        // The watch later list holds TV and radio medias alike, so it is narrowed
                        // only after loading.
                        val medias = mediasByUrns(urns).filter { it.isOf(transmission, radioChannelId) }
                        IlResponse(MediaListResult(medias), 200, null, IlResponse.Status.SUCCESS)
                    } catch (e: Exception) {
                        // Any failure becomes an error response, so the LiveData still ends with a
                        // value.
                        IlResponse.create(e)
                    }
                )
            }
        }

    /**
     * The favourite shows (of the radio channel if given), the latest added first, again after each change.
     */
    fun getFavoriteShowsLiveData(channelId: String?): LiveData<PlayResponse<ShowListResult>> =
        userDataRepository.favoriteShowUrns.switchMap { urns -> response { favoriteShows(urns, channelId) } }

    /**
     * The latest episodes of the favourite shows (of the radio channel if given), again after each change.
     */
    fun getLatestEpisodeFromFavoritesLiveData(channelId: String?, limit: Int): LiveData<PlayResponse<MediaListResult>> =
        userDataRepository.favoriteShowUrns.switchMap { urns -> response { latestEpisodes(urns, channelId, limit) } }

    /**
     * Reads the favourites once, without following later changes.
     */
    suspend fun getFavoriteShows(channelId: String?): ShowListResult = favoriteShows(favoriteUrns(), channelId)

    suspend fun getLatestEpisodeFromFavorites(channelId: String?, limit: Int): MediaListResult =
        latestEpisodes(favoriteUrns(), channelId, limit)

    /**
     * The synchronous read is kept off the main thread.
     */
    private suspend fun favoriteUrns() = withContext(Dispatchers.IO) { userDataRepository.getFavoriteShowUrnsSynchronous() }

    private suspend fun favoriteShows(urns: List<String>, channelId: String?): ShowListResult {
        // An empty favourites list needs no request.
        if (urns.isEmpty()) return ShowListResult(emptyList())
        val shows = ilService.getShowListFromUrns(IlUrns(urns)).list
        // Without a channel every favourite show is kept.
        return ShowListResult(shows.filter { channelId == null || it.primaryChannelId == channelId })
    }

    /**
     * The shows of a radio channel are first found from the favourites, as episodes are asked for by show.
     */
    private suspend fun latestEpisodes(urns: List<String>, channelId: String?, limit: Int): MediaListResult {
        // Without a channel the favourites' URNs are used as they are, with no show lookup.
        val showUrns = if (channelId == null) urns else favoriteShows(urns, channelId).list.map { it.urn }
        // No favourite show on the channel: an empty list, with no request.
        if (showUrns.isEmpty()) return MediaListResult(emptyList())
        return ilService.getLatestEpisodesByShowUrns(IlUrns(showUrns), limit)
    }

    /**
     * Medias in the order of [urns], asked for in slices the integration layer accepts.
     */
    private suspend fun mediasByUrns(urns: List<String>): List<Media> {
        // Example: 120 URNs make three requests of 50, 50 and 20. A URN the integration layer does
        // not return is left out, and a URN listed twice gives its media twice.
        val medias = urns.chunked(URNS_PER_REQUEST).flatMap { ilService.getMediaListFromUrns(IlUrns(it)).list }.associateBy { it.urn }
        return urns.mapNotNull { medias[it] }
    }

    /**
     * Audio counts as radio and any other type as TV. A radio channel matches by the media's
     * channel or its show's primary channel.
     */
    private fun Media.isOf(transmission: Transmission, radioChannelId: String?): Boolean =
        (mediaType == MediaType.AUDIO) == (transmission == Transmission.RADIO) &&
            (radioChannelId == null || channel?.id == radioChannelId || show?.primaryChannelId == radioChannelId)

    /**
     * Loading, then success or error. The error keeps the exception rather than ending the
     * LiveData.
     */
    private fun <T> response(call: suspend () -> T): LiveData<PlayResponse<T>> = liveData {
        emit(PlayResponse.Loading())
        emit(
            try {
                PlayResponse.Success(call())
            } catch (e: Exception) {
                PlayResponse.Error(e)
            }
        )
    }

    private companion object {
        /**
         * Example: 50 URNs per request, so 51 watch later items need two requests.
         */
        const val URNS_PER_REQUEST = 50
    }
}
