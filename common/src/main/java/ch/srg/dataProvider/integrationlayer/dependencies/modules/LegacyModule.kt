/*
 * Builds the legacy request chain: both Retrofit services come from the LEGACY Retrofit, then
 * LegacyIlDataProvider wraps LegacyIlService and LegacyIlDataProviderRemote wraps that. Every call
 * creates new objects, and IlDependencies keeps one of each by calling these lazily.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules

import ch.srg.dataProvider.integrationlayer.legacy.LegacyIlDataProviderRemote
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlMediaCompositionService
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class LegacyModule {

    @Provides
    fun providerIlService(@Named(IlRetrofitModule.LEGACY) retrofit: Retrofit): LegacyIlService =
        retrofit.create(LegacyIlService::class.java)

    @Provides
    fun provideMediaCompositionService(@Named(IlRetrofitModule.LEGACY) retrofit: Retrofit): LegacyIlMediaCompositionService =
        retrofit.create(LegacyIlMediaCompositionService::class.java)

    @Provides
    fun provideIlDataProvider(ilService: LegacyIlService): LegacyIlDataProvider = LegacyIlDataProvider(ilService)

    @Provides
    fun providerIlDataProviderRemote(ilDataProvider: LegacyIlDataProvider): LegacyIlDataProviderRemote =
        LegacyIlDataProviderRemote(ilDataProvider)
}
