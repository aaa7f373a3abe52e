package ch.srg.srgplayer.common.dataprovider.middleware

import ch.srg.srgplayer.common.data.DeepLinkReport
import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.data.WhatIsNewResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app middleware: update check and "what's new" per app version, report of deep links the app
 * could not open.
 */
interface MiddlewareService {

    /**
     * Package name and version are sent as query parameters.
     */
    @GET("middleware/v1/update")
    fun checkUpdate(@Query("package") packageName: String, @Query("version") version: String): Call<UpdateResult>

    @GET("middleware/v1/whatsnew")
    fun getWhatIsNew(@Query("package") packageName: String, @Query("version") version: String): Call<WhatIsNewResult>

    /**
     * The answer carries no body that is read.
     */
    @POST("middleware/v1/deeplinks")
    fun sendDeepLinkReport(@Body report: DeepLinkReport): Call<Void>
}
