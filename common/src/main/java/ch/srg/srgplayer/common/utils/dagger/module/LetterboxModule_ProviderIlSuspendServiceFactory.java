/*
 * Builds the IlSuspendService from three separately provided inputs: the SRGUrlFactory, the Gson
 * and the OkHttpClient.Builder, each read from SRGLetterboxDependencies by another binding. get()
 * resolves them in that order and passes them to LetterboxModule.providerIlSuspendService, which
 * assembles a Retrofit instance around a client it builds from the builder.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;
import ch.srg.srgplayer.common.dataprovider.IlSuspendService;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterboxModule_ProviderIlSuspendServiceFactory implements Factory<IlSuspendService> {
  private final LetterboxModule module;

  private final Provider<SRGUrlFactory> urlFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public LetterboxModule_ProviderIlSuspendServiceFactory(LetterboxModule module, Provider<SRGUrlFactory> urlFactoryProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.urlFactoryProvider = urlFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public IlSuspendService get() {
    // The three providers are asked at call time. Because the builder binding is unscoped, the
    // builder is read fresh for each call.
    return providerIlSuspendService(module, urlFactoryProvider.get(), gsonProvider.get(), builderProvider.get());
  }

  public static LetterboxModule_ProviderIlSuspendServiceFactory create(LetterboxModule module, Provider<SRGUrlFactory> urlFactoryProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient.Builder> builderProvider) {
    return new LetterboxModule_ProviderIlSuspendServiceFactory(module, urlFactoryProvider, gsonProvider, builderProvider);
  }

  public static IlSuspendService providerIlSuspendService(LetterboxModule instance, SRGUrlFactory urlFactory, Gson gson, OkHttpClient.Builder builder) {
    // A null from the module surfaces here as a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providerIlSuspendService(urlFactory, gson, builder));
  }
}
