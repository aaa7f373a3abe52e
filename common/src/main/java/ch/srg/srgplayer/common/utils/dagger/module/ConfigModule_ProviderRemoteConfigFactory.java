/*
 * Produces FirebaseRemoteConfig on demand. get() fetches a FirebaseApp from its Provider and
 * passes it, with the module, to the static providerRemoteConfig, which calls
 * ConfigModule.providerRemoteConfig. The FirebaseApp is always produced first, so any Firebase
 * initialization it triggers happens before the remote config instance is requested.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProviderRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ConfigModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  public ConfigModule_ProviderRemoteConfigFactory(ConfigModule module, Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providerRemoteConfig(module, firebaseAppProvider.get());
  }

  public static ConfigModule_ProviderRemoteConfigFactory create(ConfigModule module, Provider<FirebaseApp> firebaseAppProvider) {
    return new ConfigModule_ProviderRemoteConfigFactory(module, firebaseAppProvider);
  }

  /**
   * A null from the module raises a NullPointerException.
   */
  public static FirebaseRemoteConfig providerRemoteConfig(ConfigModule instance, FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(instance.providerRemoteConfig(firebaseApp));
  }
}
