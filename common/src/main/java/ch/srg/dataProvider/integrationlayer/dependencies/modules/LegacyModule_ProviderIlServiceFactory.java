/*
 * Creates the LegacyIlService from a Retrofit instance through LegacyModule.providerIlService. It
 * is the first link of the legacy chain, and its output type is what the data provider factory
 * takes through Provider<LegacyIlService>.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LegacyModule_ProviderIlServiceFactory implements Factory<LegacyIlService> {
  private final LegacyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LegacyModule_ProviderIlServiceFactory(
      LegacyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyIlService get() {
    // Retrofit is fetched from its provider on each get and handed straight to the module.
    return providerIlService(module, retrofitProvider.get());
  }

  public static LegacyModule_ProviderIlServiceFactory create(
      LegacyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LegacyModule_ProviderIlServiceFactory(module, retrofitProvider);
  }

  public static LegacyIlService providerIlService(LegacyModule instance, Retrofit retrofit) {
    // A null service from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providerIlService(retrofit));
  }
}
