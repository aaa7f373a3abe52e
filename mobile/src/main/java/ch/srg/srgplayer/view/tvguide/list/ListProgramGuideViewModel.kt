package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.srg.srgplayer.common.dataprovider.programGuide.PlayChannelRepositoryImpl
import ch.srg.srgplayer.common.model.PlayChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

/**
 * The guide list of the day given as "DATE" (today without it): its channels, as the guide last listed them (none
 * before a guide has loaded once; [refreshChannels] reads them again).
 */
@HiltViewModel
class ListProgramGuideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val channelRepository: PlayChannelRepositoryImpl
) : ViewModel() {
    /**
     * Epoch milliseconds under ARG_DATE. Without it, the date is the moment the view model is
     * created.
     */
    val date: Date = savedStateHandle.get<Long>(ProgramGuidePageViewModel.ARG_DATE)?.let { Date(it) } ?: Date()

    private val _channels = MutableLiveData<List<PlayChannel>>()
    val channels: LiveData<List<PlayChannel>> = _channels

    init {
        refreshChannels()
    }

    /**
     * Each call posts the repository's current list, which replaces the previous one. It runs once
     * from init, and again whenever called.
     */
    fun refreshChannels() {
        viewModelScope.launch { _channels.value = channelRepository.getChannels() }
    }
}
