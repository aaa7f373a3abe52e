/*
 * Produces a StatusMessageService by resolving BuConfig and the unqualified OkHttpClient and
 * calling the companion's providerStatusMessageService. There is no module field: the method lives
 * on StatusServiceModule.Companion and is reached statically, so create() needs only the two
 * providers.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.dataprovider.statusMessage.StatusMessageService;
import ch.srg.srgplayer.common.utils.config.BuConfig;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatusServiceModule_Companion_ProviderStatusMessageServiceFactory implements Factory<StatusMessageService> {
  private final Provider<BuConfig> buConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public StatusServiceModule_Companion_ProviderStatusMessageServiceFactory(Provider<BuConfig> buConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.buConfigProvider = buConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public StatusMessageService get() {
    // Each get() builds a new Retrofit instance and service; nothing is cached.
    return providerStatusMessageService(buConfigProvider.get(), okHttpClientProvider.get());
  }

  public static StatusServiceModule_Companion_ProviderStatusMessageServiceFactory create(Provider<BuConfig> buConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new StatusServiceModule_Companion_ProviderStatusMessageServiceFactory(buConfigProvider, okHttpClientProvider);
  }

  public static StatusMessageService providerStatusMessageService(BuConfig buConfig, OkHttpClient okHttpClient) {
    // Retrofit throws during build if the path of statusMessageUrl lacks a trailing slash. A null
    // result from the companion throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StatusServiceModule.Companion.providerStatusMessageService(buConfig, okHttpClient));
  }
}
