/*
 * Builds by hand the same object graph the Dagger modules describe, calling each module's factory
 * class directly. Data flows from ilHost to the URL factory and base URL, and from context to
 * vector and cache, then to the HTTP client builder and client. Gson and the client feed the plain
 * and legacy Retrofits, which in turn back the services and providers. Nearly everything is lazy,
 * so the first read of a public service builds only the chain it needs, and no call order is
 * required. Each IlDependencies instance holds its own client, cache and services.
 */
package ch.srg.dataProvider.integrationlayer.dependencies

import android.app.Application
import android.content.Context
import android.net.Uri
import ch.srg.dataProvider.integrationlayer.SRGUrlFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.GsonModule
import ch.srg.dataProvider.integrationlayer.dependencies.modules.GsonModule_ProvideGsonBuilderFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.GsonModule_ProviderGsonFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlAppModule
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlAppModule_ProvideContextFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlRetrofitModule
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlRetrofitModule_ProvideLegacyRetrofitBaseFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlRetrofitModule_ProvideLiveDataCallAdapterFactoryFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlRetrofitModule_ProvideRetrofitBaseFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlServiceModule
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlServiceModule_ProvideIlServiceFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.LegacyModule
import ch.srg.dataProvider.integrationlayer.dependencies.modules.LegacyModule_ProvideIlDataProviderFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.LegacyModule_ProvideMediaCompositionServiceFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.LegacyModule_ProviderIlDataProviderRemoteFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.LegacyModule_ProviderIlServiceFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.OkHttpModule
import ch.srg.dataProvider.integrationlayer.dependencies.modules.OkHttpModule_GetVectorFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.OkHttpModule_ProvideHttpClientFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.OkHttpModule_ProvideOkHttpClientBuilderFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.OkHttpModule_ProviderCacheFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.SRGConfigModule
import ch.srg.dataProvider.integrationlayer.dependencies.modules.SRGConfigModule_ProvideIlHostFactory
import ch.srg.dataProvider.integrationlayer.dependencies.modules.SRGConfigModule_ProvideUrlFactoryFactory
import ch.srg.dataProvider.integrationlayer.legacy.LegacyIlDataProviderRemote
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlMediaCompositionService
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.IlStatisticService
import ch.srg.dataProvider.integrationlayer.request.ImageProvider_Factory
import ch.srg.dataProvider.integrationlayer.request.ImageProvider
import ch.srg.dataProvider.integrationlayer.request.SearchProvider
import ch.srg.dataProvider.integrationlayer.request.SearchProvider_Factory
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client's object graph for one host, wired from the modules' factories (one instance of
 * each, except [okHttpClientBuilder], which is new on every read).
 */
class IlDependencies(context: Context, ilHost: IlHost) {

    /**
     * The config module is the only source of ilHost and urlFactory below.
     */
    private val configModule = SRGConfigModule(ilHost)
    /**
     * Only the application context is stored, so an Activity passed in is not held; the cast
     * requires that context to be an Application.
     */
    private val appModule = IlAppModule(context.applicationContext as Application)
    private val okHttpModule = OkHttpModule()
    private val gsonModule = GsonModule()
    private val retrofitModule = IlRetrofitModule()
    private val legacyModule = LegacyModule()

    /**
     * This is recomputed on each read, but it always returns the one Application held by
     * appModule.
     */
    private val context: Context get() = IlAppModule_ProvideContextFactory.provideContext(appModule)
    /**
     * Built on first use; every builder handed out by okHttpClientBuilder shares this single Cache
     * object.
     */
    private val cache: Cache by lazy { OkHttpModule_ProviderCacheFactory.providerCache(okHttpModule, context) }
    /**
     * Computed once, so a later change of UI mode is not picked up by this instance.
     */
    private val vector: String by lazy { OkHttpModule_GetVectorFactory.getVector(okHttpModule, context) }
    /**
     * The shared client is built from its own fresh builder; builders read later from
     * okHttpClientBuilder are separate, so changes made to them never reach this client.
     */
    private val okHttpClient: OkHttpClient by lazy { OkHttpModule_ProvideHttpClientFactory.provideHttpClient(okHttpModule, okHttpClientBuilder) }
    /**
     * Parsed again from the URL factory's ilUrl on each read; each Retrofit reads it only once,
     * when it is built.
     */
    private val urlBase: Uri get() = Uri.parse(urlFactory.ilUrl)
    /**
     * A new converter on each read, all of them wrapping the one lazy gson.
     */
    private val gsonConverterFactory: GsonConverterFactory get() = GsonConverterFactory.create(gson)

    /**
     * The plain Retrofit, behind ilService and ilStatisticService; it is built on the first read
     * of either.
     */
    private val retrofit: Retrofit by lazy {
        IlRetrofitModule_ProvideRetrofitBaseFactory.provideRetrofitBase(retrofitModule, urlBase, okHttpClient, gsonConverterFactory)
    }
    /**
     * Shares okHttpClient, and so the cache and the vector parameter, with retrofit; it adds the
     * LiveData adapter and main-thread callbacks used by the legacy services.
     */
    private val legacyRetrofit: Retrofit by lazy {
        IlRetrofitModule_ProvideLegacyRetrofitBaseFactory.provideLegacyRetrofitBase(
            retrofitModule, urlBase, okHttpClient, gsonConverterFactory,
            IlRetrofitModule_ProvideLiveDataCallAdapterFactoryFactory.provideLiveDataCallAdapterFactory(retrofitModule)
        )
    }

    /**
     * The same IlHost given to the constructor, passed back out through the config module.
     */
    val ilHost: IlHost = SRGConfigModule_ProvideIlHostFactory.provideIlHost(configModule)
    /**
     * A single factory for this instance; urlBase and imageProvider both use it.
     */
    val urlFactory: SRGUrlFactory = SRGConfigModule_ProvideUrlFactoryFactory.provideUrlFactory(configModule)
    /**
     * Built once, from a GsonBuilder made just for it.
     */
    val gson: Gson by lazy { GsonModule_ProviderGsonFactory.providerGson(gsonModule, GsonModule_ProvideGsonBuilderFactory.provideGsonBuilder(gsonModule)) }
    /**
     * Each read returns a new builder carrying the shared cache and the vector interceptor; a
     * caller can extend it to make its own client without touching okHttpClient.
     */
    val okHttpClientBuilder: OkHttpClient.Builder
        get() = OkHttpModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(okHttpModule, context, vector, cache)

    /**
     * A throwaway IlServiceModule is enough here, since it holds no state.
     */
    val ilService: IlService by lazy { IlServiceModule_ProvideIlServiceFactory.provideIlService(IlServiceModule(), retrofit) }
    /**
     * Created straight from retrofit without a module, so it shares the plain Retrofit with
     * ilService.
     */
    val ilStatisticService: IlStatisticService by lazy { retrofit.create(IlStatisticService::class.java) }
    /**
     * Wraps the same ilService instance, so search requests go through the plain Retrofit.
     */
    val searchProvider: SearchProvider by lazy { SearchProvider_Factory.newInstance(ilService) }
    val imageProvider: ImageProvider by lazy { ImageProvider_Factory.newInstance(urlFactory) }
    /**
     * Built on legacyRetrofit, so its call adapter and main-thread callbacks apply to this
     * service.
     */
    val mediaCompositionService: LegacyIlMediaCompositionService by lazy {
        LegacyModule_ProvideMediaCompositionServiceFactory.provideMediaCompositionService(legacyModule, legacyRetrofit)
    }
    /**
     * The LegacyIlService made here is kept only by this provider; the graph stores no other
     * reference to it.
     */
    val legacyIlDataProvider: LegacyIlDataProvider by lazy {
        LegacyModule_ProvideIlDataProviderFactory.provideIlDataProvider(
            legacyModule, LegacyModule_ProviderIlServiceFactory.providerIlService(legacyModule, legacyRetrofit)
        )
    }
    /**
     * Wraps the same legacyIlDataProvider, so both share one LegacyIlService.
     */
    val legacyIlDataProviderRemote: LegacyIlDataProviderRemote by lazy {
        LegacyModule_ProviderIlDataProviderRemoteFactory.providerIlDataProviderRemote(legacyModule, legacyIlDataProvider)
    }
}
