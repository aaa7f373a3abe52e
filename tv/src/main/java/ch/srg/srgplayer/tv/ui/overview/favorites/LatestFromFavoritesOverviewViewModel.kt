/*
 * Supplies the grid of latest episodes from favorites, with its analytics page view, title, paged
 * items and empty-state message. The transmission type read from saved state is used only for the
 * analytics level. Items come from pacRepository through an IlPagingDataSource wrapped by a Pager.
 * The empty-state message is derived from the base class state.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn

import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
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

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * View model for the grid of latest episodes from favorite shows.
 */
public class LatestFromFavoritesOverviewViewModel @Inject constructor(
  application: Application,
  savedStateHandle: SavedStateHandle,
  private val pacRepository: PlayPacRepository
) : BaseGridOverviewViewModel(application) {

  /**
   * Read from the navigation arguments under the key "transmission". It is null when the key is
   * absent, and that null is passed on to getAnalyticsLevel.
   */
  private val transmission: TransmissionType? = savedStateHandle["transmission"]

  override val pageViewData: Flow<PageViewData> = flowOf(
      PageViewData(
          application.getString(R.string.title_latest_episodes_from_favorites),
          application.getString(R.string.type_detail),
          application.getString(R.string.level_root),
          transmission.getAnalyticsLevel(application)
      )
  )

  override val title: Flow<String> = flowOf(application.getString(R.string.LATEST_EPISODES_FROM_FAVORITES))

  /**
   * run keeps pagingConfig local while letting the loader reuse its pageSize, so the single
   * request matches the Pager's configured page size.
   */
  override val data: Flow<PagingData<out SRGIdentifierMetadata>> = run {
    val pagingConfig = PagingUtils.createDefaultPageListConfig()
    // The factory lambda builds a fresh IlPagingDataSource each time the Pager needs one, for
    // example after an invalidation. cachedIn keeps the loaded pages in viewModelScope, so a new
    // collector, such as a recreated view, reuses them instead of reloading.
    Pager(pagingConfig) {
      IlPagingDataSource(
          // Always requests one page of the configured size; the loader argument is not used.
          { pacRepository.getLatestEpisodeFromFavorites(pageSize = pagingConfig.pageSize) },
          // There are no further pages.
          { MediaListResult(emptyList()) }
      )
    }.flow.cachedIn(viewModelScope)
  }

  /**
   * An empty favorites result (NoContentError) shows favorites-specific text, a tutorial and an
   * icon; every other state falls back to the shared default message.
   */
  override val stateMessage: LiveData<EmptyListView.Message?> = state.map {
    when (it) {
      PlayState.NoContentError -> EmptyListView.Message(R.string.NO_FAVORITE, R.string.FAVORITE_TUTORIAL, R.drawable.ic_favorite_empty)
      else -> EmptyListView.Message.createDefaultMessageFromState(it)
    }
  }
}
