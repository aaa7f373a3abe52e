package ch.srg.srgplayer.view.section

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ch.srg.dataProvider.integrationlayer.data.remote.ListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel

/**
 * Base of the "see all" screens of a section. The section itself is loaded by the loader screen and handed over
 * through [sectionInfoResponse]; setting it again (see [retry]) reloads the content.
 */
open class BaseSectionOverviewViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    protected val channelDataRepository: ChannelDataRepository
) : AutoRetryViewModel(application) {
    /** Radio channel of the section, null for TV. */
    val radioChannel: String? = getRadioChannel(savedStateHandle)

    /**
     * Null until the loader screen hands a response over, so the page view and the content stay
     * empty before then.
     */
    val sectionInfoResponse = MutableLiveData<IlResponse<Section>?>()

    /** Page view of the section, sent once the section is known: its title under video or audio. */
    val pageViewData: LiveData<PageViewData> = MediatorLiveData<PageViewData>().apply {
        addSource(sectionInfoResponse) { response ->
            val section = response?.body ?: return@addSource
            val level = if (radioChannel == null) R.string.level_video else R.string.level_audio
            // The title falls back to the section id when the representation has none.
            value = PageViewData(
                section.representation.title ?: section.id,
                application.getString(R.string.type_overview),
                arrayOf(application.getString(R.string.level_root), application.getString(level))
            )
        }
    }

    override fun retry() {
        // LiveData notifies observers even when the value is unchanged, so this re-runs the load.
        // Before any response was set, it sends null.
        sectionInfoResponse.value = sectionInfoResponse.value
    }

    companion object {
        const val ARG_RADIO_CHANNEL_ID = "radioChannelId"

        fun getRadioChannel(savedStateHandle: SavedStateHandle): String? = savedStateHandle.get<String>(ARG_RADIO_CHANNEL_ID)

        /** The list state of an integration-layer response: an empty or missing body is "no content". */
        fun stateFromResponse(response: IlResponse<*>?): PlayState = when (response?.status) {
            IlResponse.Status.SUCCESS -> {
                val body = response.body
                // Only a ListResult body can count as empty. Any other non-null body is content.
                if (body == null || (body is ListResult<*> && body.isEmpty())) PlayState.NoContentError else PlayState.Success
            }
            // Every error is shown as a connection error, whatever its cause. A null response, or
            // any other status, means Loading.
            IlResponse.Status.ERROR -> PlayState.NoInternetError
            else -> PlayState.Loading
        }
    }
}
