/*
 * Builds a middleware client on its own cached OkHttpClient, separate from the integration-layer
 * one, and a Retrofit MiddlewareService pointed at the configured middlewareUrl.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.content.Context
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MiddlewareModule {

    @Provides
    @Singleton
    @Named(MIDDLEWARE)
    fun providerOkHttpClientMiddleware(@ApplicationContext context: Context): OkHttpClient =
        OkHttpClient.Builder().cache(Cache(File(context.cacheDir, MIDDLEWARE), CACHE_SIZE)).build()

    /**
     * Unscoped: each injection creates a new Retrofit service, all sharing the one cached client.
     * The converter uses a default Gson.
     */
    @Provides
    fun provideMiddlewareService(config: PlaySRGConfig, @Named(MIDDLEWARE) okHttpClient: OkHttpClient): MiddlewareService =
        Retrofit.Builder().baseUrl(config.middlewareUrl).client(okHttpClient).addConverterFactory(GsonConverterFactory.create())
            .build().create(MiddlewareService::class.java)

    companion object {
        const val MIDDLEWARE = "middleware"
        // 1024 * 1024 = 1,048,576 bytes, a 1 MiB cache limit.
        private const val CACHE_SIZE = 1024L * 1024L
    }
}
