/*
 * Builds the rows of a show teaser section. Once the section info response succeeds, it fetches
 * that section's media together with its show. It then derives two outputs from that one response:
 * the show on its own, and a list made of a header item, one item per media, and an empty
 * placeholder when nothing else is there. The same mapping also sets the screen state from the
 * response status.
 */
package ch.srg.srgplayer.view.section.show.teaser

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.view.section.BaseSectionOverviewViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShowTeaserSectionOverviewViewModel @Inject constructor(application: Application,
                                                             savedStateHandle: SavedStateHandle,
                                                             channelDataRepository: ChannelDataRepository,
                                                             val playPacRepository: PlayPacRepository,
                                                             val vendor: Vendor) : BaseSectionOverviewViewModel(application, savedStateHandle, channelDataRepository) {

    /**
     * Holds the show of the latest media response, or null when that response failed or had no
     * show.
     */
    val show: LiveData<Show?>
    /**
     * Reassigned in init to the mapped list, so when the map lambda reads this field's value it
     * gets the previous list it emitted itself.
     */
    var mediaListWithShowResult: LiveData<List<ItemData>?> = MediatorLiveData()

    init {
        // switchMap drops the previous request whenever section info changes. A failed or bodiless
        // section response yields null, which leaves data without a source, so it emits nothing
        // for that response.
        val data: LiveData<IlResponse<MediaListWithShowResult>?> = sectionInfoResponse.switchMap { input ->
            if (input?.isSuccessful == true) {
                input.body?.let { sectionInfo ->
                    playPacRepository.getMediaListForMediaSectionWithShow(sectionInfo)
                }
            } else {
                null
            }
        }

        show = data.map { input ->
            input?.let {
                if (it.isSuccessful) {
                    it.body?.show
                } else {
                    null
                }
            }
        }
            
        mediaListWithShowResult = data.map { response ->
            when (response?.status) {
                // A SUCCESS status with a null body counts as no content rather than success.
                IlResponse.Status.LOADING -> setState(PlayState.Loading)
                IlResponse.Status.ERROR -> setState(PlayState.NoInternetError)
                IlResponse.Status.SUCCESS -> if (response.body != null) {
                    setState(PlayState.Success)
                } else {
                    setState(PlayState.NoContentError)
                }
                else -> {}
            }

            val mediaList: MutableList<ItemData> = ArrayList()
            // The header row needs both a show and loaded section info. The media rows follow in
            // the order the response iterates them.
            if (response?.isSuccessful == true && response?.body != null) {
                response.body?.let {
                    it.show?.let { it1 ->
                        sectionInfoResponse.value?.body?.let { sectionInfo ->
                            mediaList.add(ItemData.SectionWithShowItemData(sectionInfo, it1))
                        }
                    }
                    // Show the media with the given order
                    for (media in it) {
                        mediaList.add(ItemData.MediaItemData(media))
                    }
                }
            } else if (state.value == PlayState.Loading) {
                // While loading, the previous rows are re-emitted so they stay on screen instead
                // of being cleared.
                mediaListWithShowResult.value?.let { 
                    if (it.isNotEmpty()) { 
                        mediaList.addAll(it)
                    }
                }
            }
            // A size of 1 or less means at most the header. A header with zero media becomes
            // header plus placeholder, and an error becomes just the placeholder. No placeholder
            // is added while loading.
            if (mediaList.size <= 1 && state.value != PlayState.Loading) {
                mediaList.add(ItemData.EmptyItemData())
            }
            mediaList
        }
    }
}
