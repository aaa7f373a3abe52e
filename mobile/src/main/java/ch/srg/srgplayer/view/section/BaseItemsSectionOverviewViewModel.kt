/*
 * Turns the section response held by the base view model into paged item data. Each new
 * sectionInfoResponse that is successful and has a body goes, with the PAC repository and vendor,
 * to the injected PagedListLoader. Any other response yields no source.
 */
package ch.srg.srgplayer.view.section

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.data.model.adapter.ItemData

open class BaseItemsSectionOverviewViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    private val pacRepository: PlayPacRepository,
    private val vendor: Vendor,
    dataLoader: PagedListLoader
) :
    BaseSectionOverviewViewModel(application, savedStateHandle, channelDataRepository) {

    /**
     * This is a fun interface, so a subclass can pass a lambda that chooses the request for a
     * section. It may return null.
     */
    fun interface PagedListLoader {
        fun loadPagedList(
            pacRepository: PlayPacRepository,
            vendor: Vendor,
            sectionInfo: Section
        ): LiveData<PagingData<ItemData>>?
    }

    /**
     * switchMap drops the previous source when a new response arrives, so only the latest
     * section's paging is observed. cachedIn keeps the paging data in viewModelScope.
     */
    val pagedListMedia = sectionInfoResponse.switchMap {
        if (it != null && it.isSuccessful && it.body != null) {
            dataLoader.loadPagedList(
                pacRepository = pacRepository,
                vendor = vendor,
                sectionInfo = it.body!!
            )
        } else {
            // With a null source, pagedListMedia emits nothing for a failed or empty response.
            null
        }
    }.cachedIn(viewModelScope)
}
