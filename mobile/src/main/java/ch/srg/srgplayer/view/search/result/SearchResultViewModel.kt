/*
 * Builds the search result stream from two query inputs and a retry counter. Both setQueryParam
 * overloads update state flows, and any change or a retry restarts the pipeline. The pipeline
 * fetches the matching shows once, then pages the medias and prefixes the show row and headers.
 * Row taps arrive through mediaHandler and showHandler, which turn them into one-shot LiveData
 * events for an observer. emptyDescription follows whether the current media query has filters.
 */
package ch.srg.srgplayer.view.search.result

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu
import ch.srg.dataProvider.integrationlayer.request.parameters.IlMediaType
import ch.srg.dataProvider.integrationlayer.request.parameters.IlPaging
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.view.search.QueryMediaParams
import ch.srg.srgplayer.common.view.search.QueryShowParams
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.identity.viewmodel.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Search results: the shows matching the query (one row, first) and the paged medias matching the query and its
 * filters, each group under a header. Nothing while the query is blank.
 */
@HiltViewModel
class SearchResultViewModel @Inject constructor(
    application: Application,
    vendor: Vendor,
    private val bu: Bu,
    private val pagedListDataProvider: PagingDataSourceProvider,
    private val searchProvider: SearchProvider,
    config: PlaySRGConfig,
    downloadRepository: DownloadRepository,
    mediaUserInformationRepository: MediaUserInformationRepository
) : AutoRetryViewModel(application) {

    /** A header row of the results. */
    data class Header(@StringRes val title: Int)

    /** The row of matching shows. */
    data class ShowRow(val shows: List<Show>)

    /**
     * Null means no media query yet; searchResult then emits empty paging data even if a show
     * query is set.
     */
    private val queryMediaParams = MutableStateFlow<QueryMediaParams?>(null)
    private val queryShowParams = MutableStateFlow<QueryShowParams?>(null)
    /**
     * Only changes to this value matter: bumping it makes combine emit again and reruns the search
     * with the same params.
     */
    private val retryCount = MutableStateFlow(0)

    /**
     * These are declared as LiveData but created as SingleLiveEvent; the handlers below cast them
     * back in order to set values.
     */
    val mediaClickEvent: LiveData<Media?> = SingleLiveEvent()
    val mediaLongClickEvent: LiveData<Media?> = SingleLiveEvent()
    val showClickEvent: LiveData<Show?> = SingleLiveEvent()
    val showLongClickEvent: LiveData<Show?> = SingleLiveEvent()

    private val _emptyDescription = MutableLiveData<Int?>()
    /** Why nothing was found, as a string resource; null for the plain "no result". */
    val emptyDescription: LiveData<Int?> = _emptyDescription

    /**
     * Both handlers only post events and leave navigation and menus to the observers. Long clicks
     * always report as consumed.
     */
    val mediaHandler = object : ItemListHandler<Media> {
        override fun itemClicked(item: Media) {
            (mediaClickEvent as SingleLiveEvent).value = item
        }

        override fun itemLongClicked(item: Media): Boolean {
            (mediaLongClickEvent as SingleLiveEvent).value = item
            return true
        }
    }

    val showHandler = object : ItemListHandler<Show> {
        override fun itemClicked(item: Show) {
            (showClickEvent as SingleLiveEvent).value = item
        }

        override fun itemLongClicked(item: Show): Boolean {
            (showLongClickEvent as SingleLiveEvent).value = item
            return true
        }
    }

    /**
     * flatMapLatest cancels the running search whenever the params or retryCount change, so only
     * the newest query's pages reach the adapter. cachedIn keeps the loaded pages in
     * viewModelScope, so a new collector gets them without refetching.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val searchResult: Flow<PagingData<Any>> = combine(queryMediaParams, queryShowParams, retryCount) { media, show, _ -> media to show }
        .flatMapLatest { (media, show) ->
            if (media == null) {
                flowOf(PagingData.empty())
            } else {
                // A null show query gives no show row. The show search runs once per emission,
                // before paging starts, and its result is reused for every page.
                val shows = show?.let { searchShows(it) }.orEmpty()
                // The separator callback sees before == null only at the start of the list, so the
                // medias header appears once, above the first media. With no media at all, after
                // is null as well and no header is added.
                Pager(PagingConfig(PAGE_SIZE)) { pagedListDataProvider.searchMedias(bu, media.query, media.mediaParams) }.flow.map { page ->
                    val withHeader = page.map { it as Any }.insertSeparators { before: Any?, after: Any? ->
                        if (before == null && after != null) Header(R.string.MEDIAS_LABEL) else null
                    }
                    // insertHeaderItem prepends, so the second call ends up first. The order is
                    // therefore Header(SHOWS_LABEL), ShowRow, Header(MEDIAS_LABEL), then the
                    // medias.
                    if (shows.isEmpty()) withHeader else withHeader.insertHeaderItem(item = ShowRow(shows)).insertHeaderItem(item = Header(R.string.SHOWS_LABEL))
                }
            }
        }.cachedIn(viewModelScope)

    /**
     * Any failure other than cancellation yields an empty list, so a failing show search only
     * hides the show row and does not stop the medias.
     */
    private suspend fun searchShows(params: QueryShowParams): List<Show> = try {
        // Asks for at most SHOW_COUNT shows. A null media type is passed on as null rather than
        // wrapped in IlMediaType.
        searchProvider.searchShows(bu, params.query, params.showParams.mediaType?.let { IlMediaType(it) }, IlPaging.Size(SHOW_COUNT)).list
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }

    fun setQueryParam(params: QueryMediaParams?) {
        queryMediaParams.value = params
        // Set together with the query so the empty message matches it. If any filter is active,
        // the with-filters text is chosen; a null query or one without filters gives null.
        _emptyDescription.value = if (params != null && hasFilters(params.mediaParams)) R.string.SEARCH_NO_RESULT_WITH_FILTERS else null
    }

    fun setQueryParam(params: QueryShowParams?) {
        queryShowParams.value = params
    }

    override fun retry() {
        // A counter is needed because a StateFlow drops values equal to the current one. Setting
        // the same params again would not rerun the search, but a new count does.
        retryCount.value++
    }

    /**
     * PAGE_SIZE sets the Pager page size; SHOW_COUNT caps how many shows the show row holds.
     */
    companion object {
        private const val PAGE_SIZE = 20
        private const val SHOW_COUNT = 20

        /**
         * Returns true when any filter is set: a non-empty show or topic urn list, or any of the
         * three flags non-null. false counts as set too, so a query with only downloadAvailable =
         * false gives true.
         */
        fun hasFilters(params: SearchParams.MediaParams): Boolean =
            params.showUrns.isNotEmpty() || params.topicUrns.isNotEmpty() || params.subtitlesAvailable != null ||
                params.downloadAvailable != null || params.playableAbroad != null
    }
}
