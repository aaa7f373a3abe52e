/*
 * Builds AnalyticsConfig on demand. get() takes a PlaySRGConfig and a PlayPreferences from their
 * Providers and passes both, with the module, to the static providerAnalyticsConfig, which calls
 * AnalyticsModule.providerAnalyticsConfig. No instance is cached, so each get() yields a new
 * AnalyticsConfig.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProviderAnalyticsConfigFactory implements Factory<AnalyticsConfig> {
  private final AnalyticsModule module;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public AnalyticsModule_ProviderAnalyticsConfigFactory(AnalyticsModule module, Provider<PlaySRGConfig> configProvider, Provider<PlayPreferences> playPreferencesProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public AnalyticsConfig get() {
    // Both Providers are queried on every call, config first and then preferences, before the
    // module runs.
    return providerAnalyticsConfig(module, configProvider.get(), playPreferencesProvider.get());
  }

  public static AnalyticsModule_ProviderAnalyticsConfigFactory create(AnalyticsModule module, Provider<PlaySRGConfig> configProvider, Provider<PlayPreferences> playPreferencesProvider) {
    return new AnalyticsModule_ProviderAnalyticsConfigFactory(module, configProvider, playPreferencesProvider);
  }

  public static AnalyticsConfig providerAnalyticsConfig(AnalyticsModule instance, PlaySRGConfig config, PlayPreferences playPreferences) {
    // A null from the module ends in a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providerAnalyticsConfig(config, playPreferences));
  }
}
