/*
 * Runs a show search and a media search side by side and merges their latest responses into a
 * single UiState stream for the search screen. Callers post query parameters, and each switchMap
 * turns them into a liveData coroutine that emits Loading followed by Success or Error. The
 * mediator sends every new response from either side through updateStatus, together with the
 * latest value from the other side. retry re-posts the current parameters so both searches run
 * again. The topic list is loaded on its own and is not part of the search result.
 */
package ch.srg.srgplayer.tv.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithMediaList
import ch.srg.dataProvider.integrationlayer.data.remote.SearchResultWithShowList
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlMediaType
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider
import ch.srg.srgplayer.common.utils.resultToLiveData
import ch.srg.srgplayer.common.view.search.QueryMediaParams
import ch.srg.srgplayer.common.view.search.QueryShowParams
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    private val bu: Bu,
    private val vendor: Vendor,
    private val searchProvider: SearchProvider,
    private val playDataProvider: PlayDataProvider,
    private val ilDataProvider: IlDataProvider
) : ViewModel() {

    /**
     * Each new value replaces the previous search on its side, because switchMap drops the old
     * liveData source and so cancels its coroutine.
     */
    private val queryMediaParams: MutableLiveData<QueryMediaParams> = MutableLiveData()
    private val queryShowParams: MutableLiveData<QueryShowParams> = MutableLiveData()

    private val _searchResult = MediatorLiveData<UiState>()
    val searchResult: LiveData<UiState> = _searchResult

    /**
     * A failed response or one with no body maps to an empty list, so observers never receive
     * null.
     */
    val topicList: LiveData<List<Topic>> = resultToLiveData { ilDataProvider.getTopics(vendor, Transmission.TV) }.map {
        it.bodyOrNull()?.list ?: emptyList()
    }

    /**
     * Loading carries the lists that have already arrived, so partial results can stay visible
     * while the other search is still running.
     */
    sealed interface UiState {

        object Error : UiState

        data class Loading(val showList: List<Show> = emptyList(), val mediaList: List<Media> = emptyList()): UiState

        data class Success(val showList: List<Show> = emptyList(), val mediaList: List<Media> = emptyList()): UiState
    }

    init {

        val mediaData = queryMediaParams.switchMap { params ->
            if (params == null || params.query.isEmpty()) {
                MutableLiveData<PlayResponse<out SearchResultWithMediaList>>()
            } else {
                // The builder block runs only while the result is observed.
                liveData {
                    emit(PlayResponse.Loading())
                    try {
                        // Medias are capped at one page of 50, while shows below are fetched
                        // unpaged.
                        val response = searchProvider.searchMedias(
                            bu,
                            params.query,
                            params.mediaParams,
                            IlPaging.Size(50)
                        )

                        emit(PlayResponse.Success(response))
                    } catch (e: Exception) {
                        emit(PlayResponse.Error(e))
                    }
                }
            }
        }

        val showData = queryShowParams.switchMap { params ->
            if (params == null || params.query.isEmpty()) {
                MutableLiveData<PlayResponse<out SearchResultWithShowList>>()
            } else {
                liveData {
                    emit(PlayResponse.Loading())
                    try {
                        val response = searchProvider.searchShows(
                            bu,
                            params.query,
                            params.showParams.mediaType?.let { IlMediaType(it) },
                            IlPaging.Unlimited
                        )

                        emit(PlayResponse.Success(response))
                    } catch (e: Exception) {
                        emit(PlayResponse.Error(e))
                    }
                }
            }
        }

        // Both sources feed one mediator, so a response on either side is combined with the other
        // side's most recent value.
        _searchResult.addSource(showData) { showResponse ->
            _searchResult.value = updateStatus(showResponse, mediaData.value)
        }
        _searchResult.addSource(mediaData) { mediaResponse ->
            _searchResult.value = updateStatus(showData.value, mediaResponse)
        }
    }

    /**
     * Loading wins over everything else, so one pending side hides an error on the other side. For
     * example, shows Success with media still null gives Loading(shows, empty), both Success gives
     * Success, and Success plus Error gives Error.
     */
    private fun updateStatus(
        showResponse: PlayResponse<SearchResultWithShowList>?,
        mediaResponse: PlayResponse<SearchResultWithMediaList>?
    ): UiState {
        // A search that has not emitted yet counts as still loading
        val nonNullShowResponse = showResponse ?: PlayResponse.Loading<SearchResultWithShowList>()
        val nonNullMediaResponse = mediaResponse ?: PlayResponse.Loading<SearchResultWithMediaList>()
        return when {
            (nonNullShowResponse.isLoading() || nonNullMediaResponse.isLoading()) -> {
                UiState.Loading(showResponse?.bodyOrNull()?.list ?: emptyList(), mediaResponse?.bodyOrNull()?.list ?: emptyList())
            }

            (nonNullShowResponse.isSuccess && nonNullMediaResponse.isSuccess) -> {
                UiState.Success(
                    showResponse?.bodyOrNull()?.list ?: emptyList(),
                    mediaResponse?.bodyOrNull()?.list ?: emptyList()
                )
            }

            else -> {
                UiState.Error
            }
        }
    }

    /**
     * postValue lets this be called from any thread, and the value is delivered later on the main
     * thread.
     */
    fun setQueryMediaParams(param: QueryMediaParams?) = queryMediaParams.postValue(param)

    fun setQueryShowParams(param: QueryShowParams?) = queryShowParams.postValue(param)

    fun retry() {
        // Posting the same value again still notifies switchMap, which starts a new liveData and
        // repeats the request.
        queryMediaParams.postValue(queryMediaParams.value)
        queryShowParams.postValue(queryShowParams.value)
    }
}
