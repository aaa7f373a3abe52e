/*
 * Builds the Retrofit instance for the legacy request path. get resolves the base Uri, the
 * OkHttpClient, the Gson converter factory and the LiveData call adapter factory from their
 * providers, then passes all four to IlRetrofitModule.provideLegacyRetrofitBase. It differs from
 * the plain Retrofit base factory only by that extra call adapter argument. A null result from the
 * module is rejected before it reaches any consumer.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import android.net.Uri;

import ch.srg.dataProvider.integrationlayer.legacy.requests.callAdapter.LiveDataCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class IlRetrofitModule_ProvideLegacyRetrofitBaseFactory implements Factory<Retrofit> {
  private final IlRetrofitModule module;

  private final Provider<Uri> uriProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<GsonConverterFactory> gsonFactoryProvider;

  /**
   * Source of the call adapter that the module method receives next to the converter; the binding
   * behind it is chosen by the component that calls create.
   */
  private final Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider;

  public IlRetrofitModule_ProvideLegacyRetrofitBaseFactory(
      IlRetrofitModule module,
      Provider<Uri> uriProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    this.module = module;
    this.uriProvider = uriProvider;
    this.httpClientProvider = httpClientProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
    this.liveDataCallAdapterFactoryProvider = liveDataCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The four providers are called left to right, in argument order, on every get. Each
    // dependency is resolved before the module method runs, and a failure in any provider stops
    // the build.
    return provideLegacyRetrofitBase(
        module,
        uriProvider.get(),
        httpClientProvider.get(),
        gsonFactoryProvider.get(),
        liveDataCallAdapterFactoryProvider.get());
  }

  public static IlRetrofitModule_ProvideLegacyRetrofitBaseFactory create(
      IlRetrofitModule module,
      Provider<Uri> uriProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider,
      Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    return new IlRetrofitModule_ProvideLegacyRetrofitBaseFactory(
        module, uriProvider, httpClientProvider, gsonFactoryProvider, liveDataCallAdapterFactoryProvider);
  }

  public static Retrofit provideLegacyRetrofitBase(
      IlRetrofitModule instance,
      Uri urlBase,
      OkHttpClient httpClient,
      GsonConverterFactory gsonFactory,
      LiveDataCallAdapterFactory liveDataCallAdapterFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyRetrofitBase(urlBase, httpClient, gsonFactory, liveDataCallAdapterFactory));
  }
}
