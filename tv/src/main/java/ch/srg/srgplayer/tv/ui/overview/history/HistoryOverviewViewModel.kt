/*
 * Builds the data for the TV history grid: a paged list of the user's history medias, a fixed
 * title, page-view analytics data and an empty-state message. Each distinct value of the history
 * LiveData becomes a flow item, and flatMapLatest swaps in a new pager for it and cancels the
 * previous one. The item ids of that history are handed as URNs to the paging source provider. The
 * message is derived from the inherited state LiveData.
 */
package ch.srg.srgplayer.tv.ui.overview.history

import android.app.Application

import androidx.lifecycle.LiveData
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
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.paging.PagingDataSourceProvider
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class HistoryOverviewViewModel @Inject constructor(
    application: Application,
    pagingDataSourceProvider: PagingDataSourceProvider,
    mediaUserInformationRepository: MediaUserInformationRepository
) : BaseGridOverviewViewModel(application) {
    /**
     * Assigned once in init from the history flow below.
     */
    override lateinit var data: Flow<PagingData<out SRGIdentifierMetadata>>
    override val pageViewData: Flow<PageViewData>
    override val title:Flow<String>
    override val stateMessage: LiveData<EmptyListView.Message?>

    init {
        val historyTitle = application.getString(R.string.title_history)
        val typeDetail = application.getString(R.string.type_detail)
        // Analytics levels in hierarchy order, root first and then user.
        val levels = arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_user))

        // The page-view data and the title are constant, so single-value flows are enough.
        pageViewData = flowOf(PageViewData(historyTitle, typeDetail, levels))
        title = flowOf(application.getString(R.string.HISTORY))

        // Rebuild the pager of history medias each time the user history changes
        data = mediaUserInformationRepository.liveDataHistory
            .distinctUntilChanged()
            .asFlow()
            .flatMapLatest { userHistory ->
                if (userHistory.isNotEmpty()) {
                        // A new Pager is built for each non-empty history, and its source factory
                        // captures that history's item ids in their list order. cachedIn keeps the
                        // loaded pages for as long as viewModelScope lives, so a new collector
                        // reuses them instead of reloading.
                        Pager(
                            config = PagingUtils.createDefaultPageListConfig(),
                            pagingSourceFactory = { pagingDataSourceProvider.getMediaListFromUrns(userHistory.map { it.itemId }) }
                        ).flow
                            .cachedIn(viewModelScope)
                } else {
                    // An empty history gives an empty page list, and no source is built for zero
                    // URNs.
                    // Complete load states, so the screen learns the list is empty.
                    flowOf(PagingData.empty(LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true))))
                }
            }

        // The message is recomputed on every state change and never reads the history list itself.
        stateMessage = state.map { playState ->
            when (playState) {
                // Only NoContentError gets the history-specific title, text and icon. Every other
                // state falls back to the default message built from that state.
                PlayState.NoContentError -> EmptyListView.Message(R.string.NO_HISTORY, R.string.HISTORY_EMPTY_MESSAGE, R.drawable.ic_history_empty)
                else -> EmptyListView.Message.createDefaultMessageFromState(playState)
            }
        }
    }
}
