/*
 * Supplies the paged media list for a section overview. The only custom part is the loader handed
 * to BaseItemsSectionOverviewViewModel. It builds a Pager over IlPagingDataSource, exposes it as
 * LiveData, wraps each Media in ItemData.MediaItemData and, when the section has a description,
 * adds a description item in front. The other constructor arguments go to the base class
 * unchanged.
 */
package ch.srg.srgplayer.view.section.media

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.paging.insertHeaderItem
import androidx.paging.map
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.paging.IlPagingDataSource
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewViewModel
import ch.srg.srgplayer.view.section.BaseSectionOverviewViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MediaSectionOverViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    pacRepository: PlayPacRepository,
    vendor: Vendor
) : BaseItemsSectionOverviewViewModel(application, savedStateHandle, channelDataRepository, pacRepository, vendor, object : BaseItemsSectionOverviewViewModel.PagedListLoader {
    override fun loadPagedList(
        repository: PlayPacRepository,
        vendor: Vendor,
        sectionInfo: Section
    ): LiveData<PagingData<ItemData>> {
        // The factory makes a new IlPagingDataSource whenever the Pager asks for one. Its first
        // lambda fetches the section's first page, reading the radio channel from savedStateHandle
        // on each call. The second passes its argument to getNextMediaList for later pages.
        return Pager(PagingUtils.createDefaultPageListConfig(),
                pagingSourceFactory = {
                    IlPagingDataSource(
                        { repository.getMediaListFromSectionCall(sectionInfo, BaseSectionOverviewViewModel.getRadioChannel(savedStateHandle)) },
                        { repository.getNextMediaList(it) }
                    )
                }
            ).liveData.map { pagingData ->
                // A non-blank section description is shown as a header item
                if (sectionInfo.representation.description.isNullOrBlank()) {
                    // Mapping to ItemData rather than MediaItemData makes both branches match the
                    // declared return type and lets a description item of another ItemData subtype
                    // be inserted.
                    pagingData.map<Media, ItemData> { ItemData.MediaItemData(it) }
                } else {
                    // The description item sits before the first media item, so each media item's
                    // adapter position moves up by one.
                    pagingData.map<Media, ItemData> { ItemData.MediaItemData(it) }.insertHeaderItem(item = ItemData.SectionDescriptionItemData(sectionInfo))
                }
            }
        }
})
