/*
 * Holds the query word in the SavedStateHandle and the media filters in a StateFlow mirrored into
 * LiveData. Both feed combined media and show query flows, which emit null for a blank word and
 * skip values equal to the previous one. A separate LiveData fetches filter aggregations again for
 * each new query word. Every filter change goes through updateMediaParams, which keeps the flow
 * and the LiveData in step.
 */
package ch.srg.srgplayer.common.view.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import kotlinx.coroutines.CancellationException
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

/**
 * The search screen's query word (kept across process death) and filters, combined into the media and show queries
 * the result rows run; no query while the word is blank.
 */
class SearchQueryParamViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val searchProvider: SearchProvider,
    private val bu: Bu,
    private val config: PlaySRGConfig
) : ViewModel() {
    /**
     * Changes only through setQueryWord, which writes the same key; starts empty.
     */
    val queryWord: StateFlow<String> = savedStateHandle.getStateFlow(KEY_QUERY, "")
    private val mediaParamsFlow = MutableStateFlow(SearchParams.MediaParams())
    private val _mediaParams = MutableLiveData(mediaParamsFlow.value)
    val mediaParams: LiveData<SearchParams.MediaParams> = _mediaParams

    val queryMediaParams: Flow<QueryMediaParams?> = combine(queryWord, mediaParamsFlow) { query, params ->
        if (query.isBlank()) null else QueryMediaParams(query, params)
    }.distinctUntilChanged()

    /**
     * Also null when the configuration has no show search. Only the media type carries over, so a
     * change to the topic or show filters gives an equal value, which is dropped.
     */
    val queryShowParams: Flow<QueryShowParams?> = combine(queryWord, mediaParamsFlow) { query, params ->
        if (query.isBlank() || !config.isShowSearchSupported) null else QueryShowParams(query, SearchParams.ShowParams(params.mediaType))
    }.distinctUntilChanged()

    /** The shows and topics the current query's media fall in, to filter by. */
    val mediaAggregations: LiveData<IlResponse<MediaAggregations>> = queryWord.asLiveData().switchMap { query ->
        liveData {
            // Runs anew for each query word and cancels the previous run. The media type is read
            // once here, so changing it alone does not fetch again.
            emit(IlResponse<MediaAggregations>(null, 0, null, IlResponse.Status.LOADING))
            emit(
                try {
                    // One item per page is enough because only the aggregations are used. Topic
                    // and show filters are left out, so the aggregations cover the whole query.
                    val result = searchProvider.searchMedias(bu, query, SearchParams.MediaParams(mediaParamsFlow.value.mediaType), IlPaging.Size(1))
                    IlResponse(result.aggregations ?: MediaAggregations(), 200, null, IlResponse.Status.SUCCESS)
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation by a newer word ends the block instead of
                    // being emitted as an error.
                    throw e
                } catch (e: Exception) {
                    IlResponse.create<MediaAggregations>(e)
                }
            )
        }
    }

    fun setQueryWord(query: String) {
        savedStateHandle[KEY_QUERY] = query
    }

    fun setMediaType(mediaType: MediaType) {
        updateMediaParams(mediaParamsFlow.value.copy(mediaType = mediaType))
    }

    fun setTopicUrns(urns: Set<String>) {
        updateMediaParams(mediaParamsFlow.value.copy(topicUrns = urns))
    }

    fun setShowUrns(urns: Set<String>) {
        updateMediaParams(mediaParamsFlow.value.copy(showUrns = urns))
    }

    fun updateMediaParams(params: SearchParams.MediaParams) {
        mediaParamsFlow.value = params
        _mediaParams.value = params
    }

    companion object {
        private const val KEY_QUERY = "query"
    }
}
