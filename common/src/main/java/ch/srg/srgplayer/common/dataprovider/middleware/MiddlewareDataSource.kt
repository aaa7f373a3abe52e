package ch.srg.srgplayer.common.dataprovider.middleware

import ch.srg.srgplayer.common.data.DeepLinkReport
import ch.srg.srgplayer.common.data.UpdateResult
import ch.srg.srgplayer.common.data.WhatIsNewResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

/**
 * Middleware requests answered through callbacks. An update check without an update to offer
 * ([UpdateResult.Type.None]) has no release note and ends in `onFailure`, like a failed request.
 */
class MiddlewareDataSource @Inject constructor(private val middlewareService: MiddlewareService) {

    /**
     * onSuccess only when there is an update to offer.
     */
    interface CheckCallback {
        fun onSuccess(updateResult: UpdateResult)
        fun onFailure()
    }

    interface WhatIsNewCallback {
        fun onSuccess(whatIsNewResult: WhatIsNewResult)
        fun onFailure()
    }

    /**
     * An error status, an empty body, a network failure and "no update" all end in onFailure.
     */
    fun checkUpdate(packageName: String, version: String, callback: CheckCallback) {
        middlewareService.checkUpdate(packageName, version).enqueueResult { result ->
            if (result != null && result.type != UpdateResult.Type.None) callback.onSuccess(result) else callback.onFailure()
        }
    }

    fun getWhatIsNew(packageName: String, version: String, callback: WhatIsNewCallback) {
        middlewareService.getWhatIsNew(packageName, version).enqueueResult { result ->
            if (result != null) callback.onSuccess(result) else callback.onFailure()
        }
    }

    fun sendDeepLinkReport(report: DeepLinkReport) {
        // The outcome is ignored; the report is sent once and not retried.
        middlewareService.sendDeepLinkReport(report).enqueueResult { }
    }

    /** [onResult] gets the body of a successful answer, else null. */
    private fun <T> Call<T>.enqueueResult(onResult: (T?) -> Unit) = enqueue(object : Callback<T> {
        // A non-2xx answer and a successful answer without a body both give null.
        override fun onResponse(call: Call<T>, response: Response<T>) = onResult(if (response.isSuccessful) response.body() else null)
        override fun onFailure(call: Call<T>, t: Throwable) = onResult(null)
    })
}
