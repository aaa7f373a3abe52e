/*
 * Feeds the watch later grid by turning the user's watch later URN list into paged medias, and
 * supplies the title, analytics page data and empty-state message. Every change to the URN list
 * starts a new pager and drops the previous one. An empty list skips paging altogether.
 */
package ch.srg.srgplayer.tv.ui.overview.watchlater

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ch.srg.dataProvider.integrationlayer.data.remote.SRGIdentifierMetadata
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.utils.extension.getAnalyticsLevel
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

/**
 * The user's watch later list, newest first, as a grid of medias.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WatchLaterOverviewViewModel @Inject constructor(
    application: Application,
    pagingDataSourceProvider: PagingDataSourceProvider,
    savedStateHandle: SavedStateHandle,
    userDataRepository: UserDataRepository,
) : BaseGridOverviewViewModel(application) {
    /**
     * Read once from the saved arguments; a missing value falls back to UNKNOWN, which still
     * supplies the third analytics level.
     */
    private val transmission = savedStateHandle.get<TransmissionType>("transmission") ?: TransmissionType.UNKNOWN

    override val title: Flow<String> = flowOf(application.getString(R.string.WATCH_LATER_TITLE))

    /**
     * Levels come out as root, user, then the transmission's level.
     */
    override val pageViewData: Flow<PageViewData> = flowOf(
        PageViewData(
            application.getString(R.string.title_watch_later),
            application.getString(R.string.type_detail),
            arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_user), transmission.getAnalyticsLevel(application))
        )
    )

    /**
     * distinctUntilChanged keeps an identical list from rebuilding the pager, and flatMapLatest
     * cancels the old pager's flow when a new list arrives.
     */
    override val data: Flow<PagingData<out SRGIdentifierMetadata>> = userDataRepository.watchLaterItemId
        .distinctUntilChanged()
        .asFlow()
        .flatMapLatest { urns ->
            if (urns.isNotEmpty()) {
                // Each non-empty list gets its own Pager, cached in viewModelScope so collectors
                // share loaded pages until the next list replaces it.
                Pager(PagingUtils.createDefaultPageListConfig()) { pagingDataSourceProvider.getMediaListFromUrns(urns) }.flow.cachedIn(viewModelScope)
            } else {
                // Complete load states, so the screen learns the list is empty.
                flowOf(PagingData.empty(LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true))))
            }
        }

    /**
     * Only NoContentError is replaced, with the watch later texts and icon, and every other state
     * gets the default message built from that state.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { playState ->
        when (playState) {
            PlayState.NoContentError -> EmptyListView.Message(R.string.NO_WATCH_LATER, R.string.WATCH_LATER_EMPTY_MESSAGE, R.drawable.ic_action_watch_later_off)
            else -> EmptyListView.Message.createDefaultMessageFromState(playState)
        }
    }
}
