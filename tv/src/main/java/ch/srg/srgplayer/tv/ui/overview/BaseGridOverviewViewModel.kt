/*
 * Abstract base for grid overview screens: subclasses supply paged items, a title and analytics
 * page data, each as a Flow, on top of AutoRetryViewModel.
 */
package ch.srg.srgplayer.tv.ui.overview

import android.app.Application

import androidx.paging.PagingData

import ch.srg.dataProvider.integrationlayer.data.remote.SRGIdentifierMetadata
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

import kotlinx.coroutines.flow.Flow

abstract class BaseGridOverviewViewModel(application: Application) :
    AutoRetryViewModel(application) {

    abstract val data: Flow<PagingData<out SRGIdentifierMetadata>>

    abstract val title: Flow<String>

    abstract val pageViewData: Flow<PageViewData>

    /**
     * Retrying does nothing here; subclasses may override it.
     */
    override fun retry() = Unit
}
