/*
 * Holds the section id to load and turns it into a section request through the PAC repository. It
 * derives title, description and play state from the results. Setting the id drives everything,
 * because switchMap replaces the request each time the id is set. The derived LiveData only update
 * while something observes them, and retry sets the current id again to issue a fresh request.
 */
package ch.srg.srgplayer.view.section

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SectionOverviewLoaderViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val vendor: Vendor,
    val playPreferences: PlayPreferences,
    val playPacRepository: PlayPacRepository,
) : AutoRetryViewModel(application) {
    /**
     * Read once at construction from the saved state; null when no such argument was passed.
     */
    val radioChannel = savedStateHandle.get<String>("radioChannelId")

    private val mutableSectionId: MutableLiveData<String> = MutableLiveData()
    val sectionId: LiveData<String>
        get() = mutableSectionId

    /**
     * The PAC-published preference is read inside the lambda, so each new id uses its value at
     * that moment.
     */
    val sectionInfoResponse: LiveData<IlResponse<Section>> = mutableSectionId.switchMap { id ->
        playPacRepository.getSection(vendor, id, playPreferences.isPacPublished)
    }

    // Last successfully loaded section
    private val data = MediatorLiveData<Section?>().apply {
        // Only successful responses with a body replace the value, so the title and description
        // keep the last loaded section during later loading or error responses.
        addSource(sectionInfoResponse) {
            if (it != null && it.isSuccessful && it.body != null) {
                value = it.body!!
            }
        }
    }
    val sectionTitle: LiveData<String?> = data.map {
        it?.representation?.properties?.title
    }

    val sectionDescription: LiveData<String?> = data.map {
        it?.representation?.properties?.description
    }

    /**
     * Maps every response, including loading and error, so the state follows the current request
     * rather than the last success.
     */
    override val state: LiveData<PlayState> = sectionInfoResponse.map {
        BaseSectionOverviewViewModel.stateFromResponse(it)
    }

    override val stateMessage = state.map(stateToMessage(EmptyListView.Message))

    fun setSectionId(sectionId: String) {
        mutableSectionId.value = sectionId
    }

    override fun retry() {
        // Does nothing when no id has been set yet; otherwise it sets the same id again to start a
        // new request.
        mutableSectionId.value?.also { id ->
            setSectionId(id)
        }
    }
}
