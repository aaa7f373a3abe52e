/*
 * Retrofit asks get about each service method. Any return type other than LiveData yields null, so
 * Retrofit tries its other factories. A LiveData whose argument is not a parameterized IlResponse
 * fails with IllegalArgumentException. The adapter reports the IlResponse argument T as the body
 * type, so the converter parses T. adapt then hands both outcomes to IlLiveDataCallback, which
 * writes into the MutableLiveData returned to the caller.
 */
package ch.srg.dataProvider.integrationlayer.legacy.requests.callAdapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlLiveDataCallback
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

/**
 * Lets service methods return `LiveData<IlResponse<T>>`: the call is enqueued at once and its
 * outcome set on the LiveData (Retrofit's callback executor must be the main thread).
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        require(getRawType(responseType) == IlResponse::class.java && responseType is ParameterizedType) {
            "LiveData must hold an IlResponse<T>"
        }
        // Without a callback executor from Retrofit, the callback runs directly on the thread that
        // delivers the response.
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, responseType), retrofit.callbackExecutor() ?: Executor { it.run() })
    }

    private class LiveDataCallAdapter<T>(private val bodyType: Type, private val executor: Executor) : CallAdapter<T, LiveData<IlResponse<T>>> {

        override fun responseType() = bodyType

        /**
         * Each adapt call returns a fresh LiveData, so every service call gets its own result
         * holder.
         */
        override fun adapt(call: Call<T>): LiveData<IlResponse<T>> = MutableLiveData<IlResponse<T>>().also {
            val callback = IlLiveDataCallback(it)
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) = executor.execute { callback.onResponse(call, response) }

                override fun onFailure(call: Call<T>, t: Throwable) = executor.execute { callback.onFailure(call, t) }
            })
        }
    }
}
