/*
 * Produces Vendor on demand. get() fetches a Bu value from its Provider and passes it, with the
 * module, to the static providerVendor, which calls ConfigModule.providerVendor to look the Vendor
 * up by that entry's name. Nothing is cached, so each get() repeats the lookup.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProviderVendorFactory implements Factory<Vendor> {
  private final ConfigModule module;

  private final Provider<Bu> buProvider;

  public ConfigModule_ProviderVendorFactory(ConfigModule module, Provider<Bu> buProvider) {
    this.module = module;
    this.buProvider = buProvider;
  }

  @Override
  public Vendor get() {
    return providerVendor(module, buProvider.get());
  }

  public static ConfigModule_ProviderVendorFactory create(ConfigModule module, Provider<Bu> buProvider) {
    return new ConfigModule_ProviderVendorFactory(module, buProvider);
  }

  /**
   * A null result raises a NullPointerException.
   */
  public static Vendor providerVendor(ConfigModule instance, Bu bu) {
    return Preconditions.checkNotNullFromProvides(instance.providerVendor(bu));
  }
}
