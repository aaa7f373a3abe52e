/*
 * Both Retrofits start from one builder, so they share the base URL, the HTTP client and the Gson
 * converter. Only the legacy one adds the LiveData adapter and the main-thread executor, and the
 * LEGACY name keeps the two apart for Dagger.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules

import android.net.Uri
import android.os.Handler
import android.os.Looper
import ch.srg.dataProvider.integrationlayer.legacy.requests.callAdapter.LiveDataCallAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Two Retrofits on the integration-layer host: the plain one (suspend services) and the [LEGACY]
 * one, whose callbacks run on the main thread and which also returns LiveData.
 */
@Module
class IlRetrofitModule {

    @Provides
    fun provideRetrofitBase(urlBase: Uri, httpClient: OkHttpClient, gsonFactory: GsonConverterFactory): Retrofit =
        builder(urlBase, httpClient, gsonFactory).build()

    @Provides
    @Named(LEGACY)
    fun provideLegacyRetrofitBase(
        urlBase: Uri,
        httpClient: OkHttpClient,
        gsonFactory: GsonConverterFactory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit {
        // Every callback of an enqueued call is posted through this handler to the main thread.
        val mainHandler = Handler(Looper.getMainLooper())
        return builder(urlBase, httpClient, gsonFactory)
            .addCallAdapterFactory(liveDataCallAdapterFactory)
            .callbackExecutor { mainHandler.post(it) }
            .build()
    }

    @Provides
    fun provideLiveDataCallAdapterFactory(): LiveDataCallAdapterFactory = LiveDataCallAdapterFactory()

    /**
     * baseUrl takes the Uri's string form, and Retrofit rejects a base URL whose path doesn't end
     * in '/'.
     */
    private fun builder(urlBase: Uri, httpClient: OkHttpClient, gsonFactory: GsonConverterFactory) =
        Retrofit.Builder().baseUrl(urlBase.toString()).client(httpClient).addConverterFactory(gsonFactory)

    companion object {
        const val LEGACY = "legacy"
    }
}
