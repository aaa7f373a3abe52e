/*
 * Loads the alphabetical show list for either TV or one radio channel and exposes it as LiveData
 * in three shapes: load state with its empty-list message, a flat list with "#" shows moved last,
 * and rows grouped by first character. Everything hangs off mediaTypeChannel: each value set or
 * posted on it starts a new request through switchMap, and every derived chain recomputes from
 * that response. The channel id comes from the saved state at construction, so a null or empty id
 * selects TV. Analytics page data is derived from the same trigger, and retry re-emits the current
 * trigger.
 */
package ch.srg.srgplayer.common.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.resultToLiveData
import ch.srg.srgplayer.common.utils.extension.firstCharacter
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.view.show.ShowAzRow
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent

import java.util.Objects

import javax.inject.Inject

class ShowAtoZViewModel @Inject constructor(application: Application, savedStateHandle: SavedStateHandle, private val vendor: Vendor, private val ilDataProvider: IlDataProvider, private val channelDataRepository: ChannelDataRepository) :
    AutoRetryViewModel(application) {
    /**
     * Single trigger for loading; switchMap does not compare input values, so any emission, even
     * an equal one, runs the request again.
     */
    val mediaTypeChannel = MutableLiveData<MediaTypeChannel>()
    override val state: LiveData<PlayState>
    val listShow: LiveData<List<Show>>
    val showsGroupedAlphabetically: LiveData<List<ShowAzRow>>
    val pageViewData: LiveData<PageViewData>
    override val stateMessage: LiveData<EmptyListView.Message?>

    init {
        val channelId = savedStateHandle.get<String>(ARG_RADIO_CHANNEL_ID)
        val response = mediaTypeChannel.switchMap { mediaTypeChannel ->
            resultToLiveData {
                if (mediaTypeChannel.mediaType == MediaType.VIDEO) {
                    ilDataProvider.getTvAlphabeticalShows(vendor)
                } else {
                    // radioChannel is non-null here because AUDIO is chosen only for a non-empty
                    // channel id.
                    ilDataProvider.getRadioAlphabeticalShows(vendor, mediaTypeChannel.radioChannel!!)
                }
            }
        }
        this.state = response.map { LoadableContent.stateFromShowListResponse(it) }
        stateMessage = state.map { requestState ->
            when (requestState) {
                // An empty result gets its own no-programmes message; every other state uses the
                // default message for that state.
                PlayState.NoContentError -> EmptyListView.Message(R.string.NO_PROGRAMMES_AVAILABLE, 0, R.drawable.ic_alert)
                else -> EmptyListView.Message.createDefaultMessageFromState(requestState)
            }
        }
        listShow = response.map { showLoadResponse ->
            if (showLoadResponse.isSuccess) {
                showLoadResponse.bodyOrNull()?.list?.let { list ->
                    // Shows whose first character is "#" are moved to the end of the list
                    val nonHashSignShows = ArrayList<Show>()
                    val hashSignShows = ArrayList<Show>()
                    for (show in list) {
                        // Stable partition: for A1, #2, B3, #4 the result is A1, B3, #2, #4,
                        // keeping the order inside each group.
                        if (show.firstCharacter == "#") {
                            hashSignShows.add(show)
                        } else {
                            nonHashSignShows.add(show)
                        }
                    }
                    nonHashSignShows.addAll(hashSignShows)
                    return@map nonHashSignShows
                }
            }
            emptyList()
        }
        showsGroupedAlphabetically = listShow.map { shows ->
            val showsGroupedByAlphabetically = ArrayList<ShowAzRow>()
            // Groups consecutive shows only, so the input must already keep equal first characters
            // together; A, A, B gives rows A with two shows and B with one.
            var previousLetter = ""
            var filtered = ArrayList<Show>()
            for (show in shows) {
                // A change of first character closes the pending group before a new one starts.
                if (show.firstCharacter != previousLetter) {
                    if (filtered.isNotEmpty()) {
                        showsGroupedByAlphabetically.add(ShowAzRow(previousLetter, filtered))
                    }
                    previousLetter = show.firstCharacter
                    filtered = ArrayList()
                }
                filtered.add(show)
            }
            // Flushes the last group, which the loop never closes itself.
            showsGroupedByAlphabetically.add(ShowAzRow(previousLetter, filtered))
            showsGroupedByAlphabetically
        }
        // Set after the chains above exist; LiveData hands this value to them once they are
        // observed.
        mediaTypeChannel.value = MediaTypeChannel(channelId)

        pageViewData = mediaTypeChannel.map {
            if (it.mediaType == MediaType.VIDEO)
                PageViewData(application.getString(R.string.title_showsAZ), application.getString(R.string.type_overview), arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_video)))
            else {
                val channelData = channelDataRepository.findChannelData(it.radioChannel!!)!!
                // Radio pages add the channel's name as a third level.
                PageViewData(application.getString(R.string.title_showsAZ), application.getString(R.string.type_overview), arrayOf(application.getString(R.string.level_root), application.getString(R.string.level_audio), channelData.name))
            }
        }
    }

    fun forceRefresh() {
        // Does nothing before the first value; otherwise postValue re-emits the same object later
        // on the main thread, which reruns the load.
        mediaTypeChannel.value?.let {
            mediaTypeChannel.postValue(mediaTypeChannel.value)
        }
    }

    override fun retry() {
        forceRefresh()
    }

    class MediaTypeChannel(val radioChannel: String?) {
        val mediaType: MediaType

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as MediaTypeChannel
            return radioChannel == that.radioChannel && mediaType == that.mediaType
        }

        override fun hashCode(): Int {
            return Objects.hash(radioChannel, mediaType)
        }

        init {
            // TextUtils.isEmpty is true for both null and "", so both pick VIDEO, yet the two
            // objects compare unequal because radioChannel differs.
            mediaType = if (TextUtils.isEmpty(radioChannel)) MediaType.VIDEO else MediaType.AUDIO
        }
    }

    companion object {
        /**
         * Saved-state key for the radio channel id; when it is absent the TV list is loaded.
         */
        const val ARG_RADIO_CHANNEL_ID = "radioChannelId"
    }
}
