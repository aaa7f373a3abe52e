/*
 * Produces a MiddlewareService by resolving PlaySRGConfig and an OkHttpClient and calling
 * MiddlewareModule.provideMiddlewareService, which wraps them in a new Retrofit instance. The
 * module method expects the client qualified as middleware, so the OkHttpClient provider passed in
 * here must be the cached middleware one, not the unqualified integration-layer client.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareService;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiddlewareModule_ProvideMiddlewareServiceFactory implements Factory<MiddlewareService> {
  private final MiddlewareModule module;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MiddlewareModule_ProvideMiddlewareServiceFactory(MiddlewareModule module, Provider<PlaySRGConfig> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MiddlewareService get() {
    // Each call builds a new service, since neither this class nor the module binding keeps one.
    return provideMiddlewareService(module, configProvider.get(), okHttpClientProvider.get());
  }

  public static MiddlewareModule_ProvideMiddlewareServiceFactory create(MiddlewareModule module, Provider<PlaySRGConfig> configProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new MiddlewareModule_ProvideMiddlewareServiceFactory(module, configProvider, okHttpClientProvider);
  }

  public static MiddlewareService provideMiddlewareService(MiddlewareModule instance, PlaySRGConfig config, OkHttpClient okHttpClient) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareService(config, okHttpClient));
  }
}
