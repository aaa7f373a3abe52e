/*
 * Wraps a LegacyIlService into a LegacyIlDataProvider. get resolves the service through
 * ilServiceProvider and hands it to LegacyModule.provideIlDataProvider. The result is the input
 * type of the remote data provider factory, so the legacy chain runs from Retrofit to service,
 * then to data provider, then to remote.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider;
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProvideIlDataProviderFactory implements Factory<LegacyIlDataProvider> {
  private final LegacyModule module;

  private final Provider<LegacyIlService> ilServiceProvider;

  public LegacyModule_ProvideIlDataProviderFactory(
      LegacyModule module,
      Provider<LegacyIlService> ilServiceProvider) {
    this.module = module;
    this.ilServiceProvider = ilServiceProvider;
  }

  @Override
  public LegacyIlDataProvider get() {
    return provideIlDataProvider(module, ilServiceProvider.get());
  }

  public static LegacyModule_ProvideIlDataProviderFactory create(
      LegacyModule module,
      Provider<LegacyIlService> ilServiceProvider) {
    return new LegacyModule_ProvideIlDataProviderFactory(module, ilServiceProvider);
  }

  public static LegacyIlDataProvider provideIlDataProvider(
      LegacyModule instance, LegacyIlService ilService) {
    // A null from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideIlDataProvider(ilService));
  }
}
