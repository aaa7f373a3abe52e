/*
 * Loads the sections of one radio channel's audio page and exposes them with a load state, an
 * empty-list message derived from that state, and a fixed page view for tracking. The channel is
 * chosen once, at construction. Without a channel nothing loads, and the state is a no-content
 * error. The view model listens to the preferences from construction until onCleared and reloads
 * on every change.
 */
package ch.srg.srgplayer.view.home.audio

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.data.pac.PacPage
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.ModuleStylePacDataProvider
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The audio home of one radio channel: the local "RADIO" page, narrowed to the channel given as the navigation
 * argument `radioChannelId` (else the first configured channel). Reloads when a preference changes.
 */
@HiltViewModel
class AudioHomeViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    channelDataRepository: ChannelDataRepository,
    config: PlaySRGConfig,
    private val playPreferences: PlayPreferences
) : AutoRetryViewModel(application), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Uses the navigation argument first, then the first configured radio channel, and is null
     * only when both are missing. For example, with no argument and configured channels [A, B],
     * the result is A.
     */
    val channelId: String? = savedStateHandle.get<String>(ARG_RADIO_CHANNEL_ID)
        ?: config.radioChannelConfigList.firstOrNull()?.channelId
    /**
     * Null when there is no id; otherwise it is whatever the repository returns for that id.
     */
    val channelData: ChannelData? = channelId?.let { channelDataRepository.findChannelData(it) }

    /**
     * The page is built even when the channel id is null, but retry loads it only when the id is
     * set.
     */
    private val pacPage = PacPage(application, channelId)
    val sections: LiveData<List<PacSection>> = pacPage.sections

    /** Without a radio channel there is no page to load. */
    override val state: LiveData<PlayState> = if (channelId == null) MutableLiveData(PlayState.NoContentError) else pacPage.state
    /**
     * Follows state, so a null channel id yields the default message for NoContentError.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { EmptyListView.Message.createDefaultMessageFromState(it) }
    /**
     * Built once. Its last part is the channel's name, or else the id, or else an empty text.
     */
    val pageViewData: LiveData<PageViewData> = MutableLiveData(
        PageViewData(
            application.getString(R.string.title_home), application.getString(R.string.type_landingpage),
            application.getString(R.string.level_root), application.getString(R.string.level_audio), channelData?.name ?: channelId.orEmpty()
        )
    )

    /**
     * The listener registered here must be matched by the removal in onCleared. The first load
     * starts immediately.
     */
    init {
        playPreferences.registerOnSharedPreferenceChangeListener(this)
        retry()
    }

    /**
     * Reloads the RADIO page on each call. With no channel it does nothing, so the state stays
     * NoContentError.
     */
    override fun retry() {
        if (channelId != null) pacPage.load(ModuleStylePacDataProvider.RADIO_PAGE_ID)
    }

    /**
     * Any key triggers a full reload, even one unrelated to this page.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) = retry()

    /**
     * Pairs with the registration in init, so a cleared view model no longer reacts to preference
     * changes.
     */
    override fun onCleared() {
        super.onCleared()
        playPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    companion object {
        /**
         * Key read from the SavedStateHandle; it must match the name of the navigation argument.
         */
        const val ARG_RADIO_CHANNEL_ID = "radioChannelId"
    }
}
