/*
 * Exposes only program lists; the request is enqueued at once and the LiveData is returned before
 * any answer arrives.
 */
package ch.srg.dataProvider.integrationlayer.legacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.srg.dataProvider.integrationlayer.data.remote.ProgramCompositionListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlLiveDataCallback
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider
import java.util.Date

/**
 * [LegacyIlDataProvider] requests run in the background, each answered once through a [LiveData]
 * (LOADING until the response arrives).
 */
class LegacyIlDataProviderRemote(private val ilDataProvider: LegacyIlDataProvider) {

    /**
     * pageSize is 50 unless given, so it is never null on this path, although LegacyIlDataProvider
     * accepts null.
     */
    fun programListLiveData(
        vendor: Vendor,
        transmission: Transmission,
        channelId: String,
        pageSize: Int = 50,
        minEndTime: Date? = null,
        maxStartTime: Date? = null,
        segmentUrn: String? = null
    ): LiveData<IlResponse<ProgramCompositionListResult>> {
        // Starts at status LOADING (the other arguments are null and 0), so observers see the
        // pending state before the callback replaces it.
        val liveData = MutableLiveData(IlResponse<ProgramCompositionListResult>(null, 0, null, IlResponse.Status.LOADING))
        // enqueue runs the call in the background; when the provider is built on the legacy
        // Retrofit, the callback is posted to the main thread, where IlLiveDataCallback sets the
        // value.
        ilDataProvider.getProgramList(vendor, transmission, channelId, pageSize, minEndTime, maxStartTime, segmentUrn)
            .enqueue(IlLiveDataCallback(liveData))
        // Returned while the request may still be running; callers observe it for the outcome.
        return liveData
    }
}
