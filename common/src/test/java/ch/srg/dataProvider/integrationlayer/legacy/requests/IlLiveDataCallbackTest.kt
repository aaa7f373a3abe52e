/*
 * Checks that IlLiveDataCallback turns every Retrofit outcome into one IlResponse held by the
 * MutableLiveData it wraps. A success, an HTTP error and a transport failure are fed in turn to
 * the same callback, and each one replaces the value held before it.
 */
package ch.srg.dataProvider.integrationlayer.legacy.requests

import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class IlLiveDataCallbackTest {

    @Test
    fun eachOutcomeOfACallReachesTheLiveDataAsOneResponse() {
        val liveData = MutableLiveData<IlResponse<String>>()
        val callback = IlLiveDataCallback(liveData)

        // The Call argument is null, so the callback builds its response from the Response alone.
        callback.onResponse(null, Response.success("body"))
        assertEquals(IlResponse.Status.SUCCESS, liveData.value!!.status)
        assertEquals("body", liveData.value!!.body)

        callback.onResponse(null, Response.error(404, "missing".toResponseBody()))
        assertEquals(IlResponse.Status.ERROR, liveData.value!!.status)
        assertEquals(404, liveData.value!!.responseCode)
        assertNull(liveData.value!!.body)

        val failure = IOException("offline")
        // A failure with no HTTP status still reports code 500 and keeps the very same exception
        // instance.
        callback.onFailure(null, failure)
        assertEquals(500, liveData.value!!.responseCode)
        assertFalse(liveData.value!!.isSuccessful)
        assertTrue(liveData.value!!.throwable === failure)
    }
}
