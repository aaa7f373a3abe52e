package ch.srg.srgplayer.common.dataprovider.statusMessage

import ch.srg.srgplayer.common.data.StatusMessageData
import retrofit2.http.GET
import retrofit2.http.Path

/** Service status messages of a business unit ("data" is null when there is none). */
interface StatusMessageService {

    /**
     * Retrofit throws on a non-2xx answer.
     */
    @GET("status/v1/{bu}/message")
    suspend fun getStatusMessage(@Path("bu") bu: String): StatusMessageData
}
