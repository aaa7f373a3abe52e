package ch.srg.dataProvider.integrationlayer.dependencies.modules

import android.content.Context
import android.content.res.Configuration
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/**
 * HTTP client of the integration layer: a disk cache, and the `vector` query parameter (the kind
 * of device asking, "tv" or "mobile") on every request.
 */
@Module
class OkHttpModule {

    @Provides
    fun getVector(context: Context): String {
        // Keeps only the type bits of uiMode, because the night-mode bits share the same field.
        val uiModeType = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        return if (uiModeType == Configuration.UI_MODE_TYPE_TELEVISION) "tv" else "mobile"
    }

    /**
     * The limit is 10 × 1024 × 1024 = 10485760 bytes, stored under cacheDir/il.
     */
    @Provides
    fun providerCache(context: Context): Cache = Cache(File(context.cacheDir, "il"), 10L * 1024 * 1024)

    @Provides
    fun provideOkHttpClientBuilder(context: Context, vector: String, cache: Cache): OkHttpClient.Builder =
        OkHttpClient.Builder().cache(cache).addInterceptor { chain ->
            val request = chain.request()
            // setQueryParameter replaces any vector already on the url, so no second one is added.
            val url = request.url.newBuilder().setQueryParameter("vector", vector).build()
            chain.proceed(request.newBuilder().url(url).build())
        }

    @Provides
    fun provideHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()
}
