/*
 * Holds the state of a show's detail screen on TV. The show is decoded from the showJson argument
 * when one was passed; otherwise it is fetched by URN, and once emitted it drives the favorite
 * lookup and the page-view data. The PacPage is loaded at construction and again by retry(), and
 * its sections or its failure decide hasAvailableEpisodes. The episode list pages through the
 * show's latest episodes on its own, cached in viewModelScope.
 */
package ch.srg.srgplayer.tv.ui.shows.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.lifecycle.asLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.Product
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.IlPagingDataSource
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.Serialization
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.tv.R
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * A show (from the "showJson" argument, else loaded by "urn"), its favorite state, its page and its episodes.
 */
class ShowDetailTvViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    pagingDataSourceProvider: PagingDataSourceProvider,
    private val ilDataProvider: IlDataProvider,
    userDataRepository: UserDataRepository,
    config: PlaySRGConfig,
) : AutoRetryViewModel(application) {
    /**
     * The urn argument is required, and a missing one throws at construction. It is used even when
     * showJson is present, for the page and the episodes.
     */
    private val urn: String = savedStateHandle["urn"]!!
    private val showJson: String? = savedStateHandle["showJson"]

    /**
     * Only the network load is wrapped in runCatching. On a failure the state becomes
     * NoInternetError and the block returns without emitting, so the favorite and page-view
     * LiveData stay empty. A null show gives NoContentError.
     */
    val liveDataShow: LiveData<Show> = liveData {
        val show = showJson?.let { Serialization.ilJson.decodeFromString(Show.serializer(), it) }
            ?: runCatching { ilDataProvider.getShowByUrn(urn) }.getOrElse { setState(PlayState.NoInternetError); return@liveData }
        if (show != null) emit(show) else setState(PlayState.NoContentError)
    }

    /**
     * Null until liveDataShow has emitted, and the liveData block runs only once it has an active
     * observer.
     */
    val show: Show?
        get() = liveDataShow.value

    /**
     * switchMap swaps in a new favorite query each time a show is emitted and drops the previous
     * one.
     */
    val liveDataFavoriteEntity: LiveData<FavoriteEntity?> = liveDataShow.switchMap { userDataRepository.getFavorite(it) }

    /**
     * Loading starts here, at construction, so the page is requested before any observer attaches.
     */
    val pacPage = PacPage(application, showUrn = urn).also { it.loadShowPage(Product.PLAY_VIDEO, urn) }

    /**
     * True when the show's page lists its available episodes (or has no page), which then show as one grid.
     */
    val hasAvailableEpisodes: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each loaded page recomputes the flag, so a page with sections but no AvailableEpisodes
        // representation gives false.
        addSource(pacPage.pageInfo) { page -> value = page.sectionList.orEmpty().any { it.representation.name == "AvailableEpisodes" } }
        // Either failure state sets true so that episodes still show as the grid. Other states
        // leave the last value as it is.
        addSource(pacPage.state) { if (it == PlayState.NoContentError || it == PlayState.NoInternetError) value = true }
    }

    /**
     * The first load asks getLatestEpisodesByShow with the page size, and later loads follow the
     * next token with getNextMediaList. cachedIn keeps loaded pages for every collector until the
     * view model is cleared.
     */
    private val episodes: Flow<PagingData<Media>?> = Pager(PagingUtils.createDefaultPageListConfig()) {
        IlPagingDataSource({ pageSize -> ilDataProvider.getLatestEpisodesByShow(urn, pageSize) }, { next -> ilDataProvider.getNextMediaList(next) })
    }.flow.cachedIn(viewModelScope)

    val showEpisodePagedList: LiveData<PagingData<Media>?> = episodes.asLiveData()

    val pageViewData: LiveData<PageViewData?> = liveDataShow.map<Show, PageViewData?> { show ->
        PageViewData(
            show.title,
            application.getString(R.string.type_detail),
            arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_video)),
        )
    }

    /**
     * Maps each state to the default empty-list message, so an error state from the show or the
     * page shows its message.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { EmptyListView.Message.createDefaultMessageFromState(it) }

    /**
     * Only the page is reloaded here. The show and the episode pager keep their current data.
     */
    override fun retry() {
        pacPage.loadShowPage(Product.PLAY_VIDEO, urn)
    }
}
