package ch.srg.dataProvider.integrationlayer.legacy.requests

import androidx.lifecycle.LiveData
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Media compositions (chapters, segments, resources) of a URN, for playback.
 */
interface LegacyIlMediaCompositionService {

    /**
     * Returns LiveData, so it needs LiveDataCallAdapterFactory, and the request starts as soon as
     * this is called.
     */
    @GET("2.0/mediaComposition/byUrn/{urn}")
    fun getMediaComposition(@Path("urn") urn: String): LiveData<IlResponse<MediaComposition>>
}
