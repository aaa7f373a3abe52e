/*
 * Builds PlayPreferences on demand. get() fetches a Context and a PlaySRGConfig from their
 * Providers and passes both, with the module, to the static providePlayPreferences, which calls
 * ConfigModule.providePlayPreferences. Each get() yields a new PlayPreferences, matching the
 * unscoped binding in ConfigModule.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidePlayPreferencesFactory implements Factory<PlayPreferences> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PlaySRGConfig> configProvider;

  public ConfigModule_ProvidePlayPreferencesFactory(ConfigModule module, Provider<Context> contextProvider, Provider<PlaySRGConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PlayPreferences get() {
    // The Context is fetched before the config, so a failure while producing the Context means the
    // config is never asked for.
    return providePlayPreferences(module, contextProvider.get(), configProvider.get());
  }

  public static ConfigModule_ProvidePlayPreferencesFactory create(ConfigModule module, Provider<Context> contextProvider, Provider<PlaySRGConfig> configProvider) {
    return new ConfigModule_ProvidePlayPreferencesFactory(module, contextProvider, configProvider);
  }

  /**
   * Null results are turned into a NullPointerException.
   */
  public static PlayPreferences providePlayPreferences(ConfigModule instance, Context context, PlaySRGConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayPreferences(context, config));
  }
}
