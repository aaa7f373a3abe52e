/*
 * Builds a Retrofit from a base Uri, an OkHttpClient and a Gson converter factory by resolving
 * each from its provider and passing them to IlRetrofitModule.provideRetrofitBase. Unlike the
 * legacy variant, it takes no call adapter factory. Its Retrofit type is the input that the
 * IlService factory and the legacy service factories in this package take.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import android.net.Uri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class IlRetrofitModule_ProvideRetrofitBaseFactory implements Factory<Retrofit> {
  private final IlRetrofitModule module;

  private final Provider<Uri> uriProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<GsonConverterFactory> gsonFactoryProvider;

  public IlRetrofitModule_ProvideRetrofitBaseFactory(
      IlRetrofitModule module,
      Provider<Uri> uriProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider) {
    this.module = module;
    this.uriProvider = uriProvider;
    this.httpClientProvider = httpClientProvider;
    this.gsonFactoryProvider = gsonFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right: Uri, then client, then converter. Each get repeats all
    // three lookups and the module call.
    return provideRetrofitBase(
        module, uriProvider.get(), httpClientProvider.get(), gsonFactoryProvider.get());
  }

  public static IlRetrofitModule_ProvideRetrofitBaseFactory create(
      IlRetrofitModule module,
      Provider<Uri> uriProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonFactoryProvider) {
    return new IlRetrofitModule_ProvideRetrofitBaseFactory(
        module, uriProvider, httpClientProvider, gsonFactoryProvider);
  }

  public static Retrofit provideRetrofitBase(
      IlRetrofitModule instance,
      Uri urlBase,
      OkHttpClient httpClient,
      GsonConverterFactory gsonFactory) {
    // A null return from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBase(urlBase, httpClient, gsonFactory));
  }
}
