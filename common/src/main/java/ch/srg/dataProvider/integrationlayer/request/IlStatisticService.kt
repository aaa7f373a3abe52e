package ch.srg.dataProvider.integrationlayer.request

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Usage statistics sent to the integration layer (they feed its "most clicked" lists).
 */
interface IlStatisticService {

    /**
     * Returns Response, so a non-2xx status is reported in it rather than thrown.
     */
    @POST("2.0/mediaStatistic/byUrn/{urn}/clicked")
    suspend fun postMediaClicked(@Path("urn") urn: String): Response<Unit>
}
