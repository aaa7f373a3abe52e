/*
 * Declares Retrofit suspend calls that fetch a vendor's TV program guide for one date, in two path
 * variants.
 */
package ch.srg.srgplayer.common.dataprovider

import ch.srg.dataProvider.integrationlayer.data.remote.ProgramGuide

import retrofit2.http.GET
import retrofit2.http.Path

interface IlSuspendService {

    @GET("2.0/{vendorName}/programGuide/tv/byDate/{date}")
    suspend fun programGuide(@Path("vendorName") vendorName: String, @Path("date") date: String): ProgramGuide

    /**
     * Unlike programGuide, this path ends in .json; as a Retrofit suspend call returning the body
     * type, a non-2xx response throws rather than returning.
     */
    @GET("2.0/{vendorName}/programGuideNonSrg/tv/byDate/{date}.json")
    suspend fun programGuideNonSrg(@Path("vendorName") vendorName: String, @Path("date") date: String): ProgramGuide

}
