/*
 * Loads the most clicked TV shows in search for a vendor and exposes them together with a load
 * state and an empty-list message. The vendor is held in a MutableLiveData, and each emission
 * starts a new request through switchMap. State, list and message are all derived from that single
 * response stream, so a retry refreshes all three.
 */
package ch.srg.srgplayer.common.view.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.IlDataProvider
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.resultToLiveData
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.common.viewmodel.base.LoadableContent
import javax.inject.Inject

class MostSearchedShowViewModel @Inject constructor(
    application: Application,
    vendor: Vendor,
    private val ilDataProvider: IlDataProvider,
    private val config: PlaySRGConfig
) : AutoRetryViewModel(application) {

    /**
     * Shadows the constructor parameter of the same name, which is why the switchMap below refers
     * to this.vendor.
     */
    private val vendor = MutableLiveData(vendor)

    /**
     * switchMap stops following the previous request when the vendor emits again, so only the
     * latest response reaches the mappers.
     */
    private val data = this.vendor.switchMap {
        resultToLiveData {
            ilDataProvider.getMostClickedSearchShow(it, Transmission.TV)
        }
    }

    override val state: LiveData<PlayState> = data.map { LoadableContent.stateFromShowListResponse(it) }

    /**
     * Falls back to an empty list when show search is disabled in the config, the request failed
     * or the body is null.
     */
    val mostSearchedShowList: LiveData<List<Show>?> = data.map { playResponse: PlayResponse<ShowListResult> ->
        if (config.isShowSearchSupported && playResponse.isSuccess && playResponse.bodyOrNull() != null) {
            playResponse.bodyOrNull()!!.list
        } else {
            listOf()
        }
    }

    /**
     * Derived from state rather than from the raw response.
     */
    override val stateMessage: LiveData<EmptyListView.Message?> = state.map { LoadableContent.stateMessageMapper(
        EmptyListView.Message).invoke(it)}

    // Re-emitting the current vendor triggers a new request
    override fun retry() {
       vendor.value = vendor.value
    }

}
