/*
 * Loads the shows of a section page by page and exposes them as list items. The base class
 * receives a loader lambda that takes the repository and the section, ignores its second argument,
 * and returns LiveData of PagingData. The channel id is read from the saved state each time the
 * loader runs, and it is null for TV.
 */
package ch.srg.srgplayer.view.section.show

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.paging.map
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.paging.IlPagingDataSource
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewViewModel
import ch.srg.srgplayer.view.section.BaseSectionOverviewViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The shows of a show section, page by page (for the radio "all shows" section, those of the section's channel).
 */
@HiltViewModel
class ShowSectionOverviewViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    pacRepository: PlayPacRepository,
    vendor: Vendor
) : BaseItemsSectionOverviewViewModel(application, savedStateHandle, channelDataRepository, pacRepository, vendor,
    PagedListLoader { repository, _, section: Section ->
        val channelId = BaseSectionOverviewViewModel.getRadioChannel(savedStateHandle)
        /**
         * Every loader call builds a new Pager with its own data source, so paging starts again
         * from the first page.
         */
        Pager(PagingUtils.createDefaultPageListConfig()) {
            // The first lambda makes the opening request for this section and channel. The second
            // lambda turns the value the data source hands it into the request for the following
            // page.
            IlPagingDataSource({ repository.getShowListForShowSectionCall(section, channelId) }, { repository.getNextShowList(it) })
        }.liveData.map { pagingData -> pagingData.map<Show, ItemData> { ItemData.ShowItemData(it) } }
    })
