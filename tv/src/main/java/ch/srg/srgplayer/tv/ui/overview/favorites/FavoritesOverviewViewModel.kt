/*
 * Builds the favorites grid. Its Pager asks the PAC repository for the favorite shows on the first
 * load and returns an empty ShowListResult for any page after that. The resulting PagingData flow
 * is cached in viewModelScope. The title and the page-view analytics are single-value flows built
 * from string resources. The analytics level list pairs the root level with a level derived from
 * the "transmission" argument read from SavedStateHandle. stateMessage turns the base class state
 * into the text and icon shown when the grid is empty.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.SRGIdentifierMetadata
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.paging.IlPagingDataSource
import ch.srg.srgplayer.common.utils.extension.getAnalyticsLevel
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class FavoritesOverviewViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val pacRepository: PlayPacRepository
) : BaseGridOverviewViewModel(application) {

    /**
     * SavedStateHandle.get returns null when the navigation arguments hold no "transmission" key,
     * so this value is nullable.
     */
    private val transmission = savedStateHandle.get<TransmissionType>("transmission")

    /**
     * Assigned once in the init block; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var data: Flow<PagingData<out SRGIdentifierMetadata>>

    init {
        // The factory lambda builds a fresh IlPagingDataSource each time the pager needs a source,
        // so a refresh queries the repository again. cachedIn keeps the loaded pages in
        // viewModelScope, so a UI that collects again gets them without a new request.
        data = Pager(
            PagingUtils.createDefaultPageListConfig(),
            pagingSourceFactory = {
                IlPagingDataSource(
                    { pacRepository.getFavoriteShows() },
                    // all favorite shows come with the first request, so the next page is always empty
                    { ShowListResult(emptyList()) })
            }).flow
            .cachedIn(this.viewModelScope)
    }

    override val title =
        flowOf(getApplication<Application>().getString(R.string.MENU_FAVORITE))

    /**
     * Only NoContentError gets the favorites text, the tutorial hint and the empty-favorites icon.
     * Every other state falls back to the default message for that state.
     */
    override val stateMessage = state.map {
        when (it) {
            PlayState.NoContentError -> EmptyListView.Message(
                R.string.NO_FAVORITE, R.string.FAVORITE_TUTORIAL,
                R.drawable.ic_favorite_empty
            )
            else -> EmptyListView.Message.createDefaultMessageFromState(it)
        }
    }
    /**
     * The level array keeps the root level first and the transmission level second. The second
     * entry comes from a transmission value that may be null.
     */
    override val pageViewData: Flow<PageViewData> = flowOf(
        PageViewData(
            getApplication<Application>().getString(R.string.title_favorites),
            getApplication<Application>().getString(R.string.type_detail),
            arrayOf(
                getApplication<Application>().getString(R.string.level_root),
                transmission.getAnalyticsLevel(getApplication())
            )
        )
    )
}
