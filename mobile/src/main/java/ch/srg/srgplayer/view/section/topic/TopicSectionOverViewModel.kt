/*
 * Feeds the topic section screen a paged list of topics. It hands the base class a loader that,
 * given a section, builds a Pager over that section's topic list request. The loader then wraps
 * each loaded topic as a topic row item.
 */
package ch.srg.srgplayer.view.section.topic

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.paging.map
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.paging.IlPagingDataSource
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TopicSectionOverViewModel @Inject constructor(application: Application, 
                                                    savedStateHandle: SavedStateHandle,
                                                    channelDataRepository: ChannelDataRepository,
                                                    pacRepository: PlayPacRepository,
                                                    vendor: Vendor) : BaseItemsSectionOverviewViewModel(application, savedStateHandle, channelDataRepository, pacRepository, vendor, object : PagedListLoader {
    /**
     * Called by the base class with the section to page. It returns a LiveData that emits a new
     * PagingData for each load.
     */
    override fun loadPagedList(pacRepository: PlayPacRepository,
                               vendor: Vendor, sectionInfo: Section): LiveData<PagingData<ItemData>> {

        // The factory builds a fresh IlPagingDataSource on every call, as Paging requires a new
        // PagingSource after each invalidation. Both lambdas ignore their argument: the first
        // issues the topic list request for sectionInfo, and the second yields an empty
        // TopicListResult.
        val pager = Pager(
            config = PagingUtils.createDefaultPageListConfig(),
            pagingSourceFactory = {
                IlPagingDataSource(
                    { _ ->  pacRepository.getTopicListForSectionCall(sectionInfo) },
                    { _ -> TopicListResult(emptyList()) }
                )
            }
        )
        
        // The outer map transforms each PagingData emission. The inner PagingData map turns every
        // Topic into a TopicItemData, typed as ItemData to match the declared return type.
        return pager.liveData.map { pagingData ->
            pagingData.map<Topic, ItemData> { topic ->
                ItemData.TopicItemData(topic)  
            }
        }
    }
})
