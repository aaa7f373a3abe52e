/*
 * Produces the LegacyIlDataProviderRemote, the last step of the legacy chain. get resolves a
 * LegacyIlDataProvider and passes it to LegacyModule.providerIlDataProviderRemote. The field
 * ilDataProvider holds a Provider, and get calls it once per invocation.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import ch.srg.dataProvider.integrationlayer.legacy.LegacyIlDataProviderRemote;
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyModule_ProviderIlDataProviderRemoteFactory implements Factory<LegacyIlDataProviderRemote> {
  private final LegacyModule module;

  private final Provider<LegacyIlDataProvider> ilDataProvider;

  public LegacyModule_ProviderIlDataProviderRemoteFactory(
      LegacyModule module,
      Provider<LegacyIlDataProvider> ilDataProvider) {
    this.module = module;
    this.ilDataProvider = ilDataProvider;
  }

  @Override
  public LegacyIlDataProviderRemote get() {
    return providerIlDataProviderRemote(module, ilDataProvider.get());
  }

  public static LegacyModule_ProviderIlDataProviderRemoteFactory create(LegacyModule module,
      Provider<LegacyIlDataProvider> ilDataProvider) {
    return new LegacyModule_ProviderIlDataProviderRemoteFactory(module, ilDataProvider);
  }

  public static LegacyIlDataProviderRemote providerIlDataProviderRemote(
      LegacyModule instance, LegacyIlDataProvider ilDataProvider) {
    // The module method name begins with "provider" rather than "provide", so calls must use it
    // exactly as spelled; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.providerIlDataProviderRemote(ilDataProvider));
  }
}
