/*
 * Binds StatusRepository to StatusRepositoryImpl as a singleton and provides a
 * StatusMessageService built with Retrofit. The service sits in a companion object because an
 * abstract module can hold @Provides methods only as static ones.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusMessageService
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepository
import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusRepositoryImpl
import ch.srg.srgplayer.common.utils.config.BuConfig
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class StatusServiceModule {

    /**
     * Requests for StatusRepository receive the StatusRepositoryImpl, so that class needs an
     * injectable constructor. The singleton scope keeps one instance.
     */
    @Binds
    @Singleton
    abstract fun bindStatusRepositoryProvider(statusRepository: StatusRepositoryImpl): StatusRepository

    /**
     * Unscoped, so each injection builds a new Retrofit service. It uses a default Gson rather
     * than the integration layer's.
     */
    companion object {
        /** On the player's OkHttp client, at the business unit's status-message host. */
        @Provides
        fun providerStatusMessageService(buConfig: BuConfig, okHttpClient: OkHttpClient): StatusMessageService =
            Retrofit.Builder().baseUrl(buConfig.statusMessageUrl).client(okHttpClient).addConverterFactory(GsonConverterFactory.create())
                .build().create(StatusMessageService::class.java)
    }
}
