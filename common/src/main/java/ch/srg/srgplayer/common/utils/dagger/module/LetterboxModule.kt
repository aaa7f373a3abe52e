/*
 * Builds one SRGLetterboxDependencies from the application Context and an IlHost, then lets the
 * other bindings read their pieces from that object, either directly or through another binding.
 * As a result, all consumers share whatever it holds. The last binding combines three of those
 * pieces, the URL factory, the Gson and the OkHttp builder, into a Retrofit-made IlSuspendService.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import android.content.Context
import ch.srg.dataProvider.integrationlayer.SRGUrlFactory
import ch.srg.dataProvider.integrationlayer.legacy.LegacyIlDataProviderRemote
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService
import ch.srg.dataProvider.integrationlayer.request.ImageProvider
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager
import ch.srg.srgplayer.common.dataprovider.IlSuspendService
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/** The player's and the integration-layer client's objects, all from one [SRGLetterboxDependencies]. */
@Module
@InstallIn(SingletonComponent::class)
class LetterboxModule {

    /**
     * Scoped to the singleton component, so the Context and IlHost are read once and the bindings
     * below all work off the same instance.
     */
    @Provides
    @Singleton
    fun providerLetterboxDependencies(@ApplicationContext context: Context, ilHost: IlHost): SRGLetterboxDependencies =
        SRGLetterboxDependencies(context, ilHost)

    @Provides
    @Singleton
    fun provideIlService(dependencies: SRGLetterboxDependencies): IlService = dependencies.ilDependencies.ilService

    @Provides
    @Singleton
    fun provideIlStatisticService(dependencies: SRGLetterboxDependencies): IlStatisticService = dependencies.ilDependencies.ilStatisticService

    /**
     * With no scope, this property is read again on each injection, as are the image provider,
     * Gson and builder bindings below. Whether it yields the same object each time is up to
     * SRGLetterboxDependencies.
     */
    @Provides
    fun provideSearchProvider(dependencies: SRGLetterboxDependencies): SearchProvider = dependencies.ilDependencies.searchProvider

    @Provides
    fun provideImageProvider(dependencies: SRGLetterboxDependencies): ImageProvider = dependencies.ilDependencies.imageProvider

    @Provides
    @Singleton
    fun provideUrlFactory(dependencies: SRGLetterboxDependencies): SRGUrlFactory = dependencies.ilDependencies.urlFactory

    @Provides
    fun provideIlGson(dependencies: SRGLetterboxDependencies): Gson = dependencies.ilDependencies.gson

    @Provides
    @Singleton
    fun provideLegacyIlDataProvider(dependencies: SRGLetterboxDependencies): LegacyIlDataProvider =
        dependencies.ilDependencies.legacyIlDataProvider

    @Provides
    @Singleton
    fun provideLegacyIlDataProviderRemote(dependencies: SRGLetterboxDependencies): LegacyIlDataProviderRemote =
        dependencies.ilDependencies.legacyIlDataProviderRemote

    /**
     * The builder itself is handed out, not a client, so that providerIlSuspendService can build
     * its own client from it.
     */
    @Provides
    fun providerOkHttpBuilder(dependencies: SRGLetterboxDependencies): OkHttpClient.Builder = dependencies.ilDependencies.okHttpClientBuilder

    /**
     * The scope means build() runs once here. providerIlSuspendService calls build() separately,
     * so the service gets a second client instance.
     */
    @Provides
    @Singleton
    fun providerOkHttp(dependencies: SRGLetterboxDependencies): OkHttpClient = dependencies.ilDependencies.okHttpClientBuilder.build()

    @Provides
    @Singleton
    fun providerUserInteraction(dependencies: SRGLetterboxDependencies): LetterboxUserInteractionManager =
        dependencies.letterboxUserInteractionManager

    /**
     * Retrofit needs the ilUrl path to end in a slash, or build() throws. The converter uses the
     * Gson from provideIlGson rather than a default one, unlike the middleware and status-message
     * services.
     */
    @Provides
    @Singleton
    fun providerIlSuspendService(urlFactory: SRGUrlFactory, gson: Gson, builder: OkHttpClient.Builder): IlSuspendService =
        Retrofit.Builder().baseUrl(urlFactory.ilUrl).client(builder.build()).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(IlSuspendService::class.java)
}
