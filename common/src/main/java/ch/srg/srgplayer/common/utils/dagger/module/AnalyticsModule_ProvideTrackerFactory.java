/*
 * Builds Tracker on demand from six dependencies, each held as a Provider so that none is fetched
 * until get() runs. get() asks every Provider for a value in parameter order. It then hands all
 * six, with the module, to the static provideTracker, which calls AnalyticsModule.provideTracker
 * and rejects a null result. Nothing is cached: each get() fetches fresh values from the Providers
 * and builds a new Tracker.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import android.content.Context;

import ch.srg.analytics.AnalyticsConfig;
import ch.srg.analytics.UserIdProvider;
import ch.srg.analytics.tagcommander.TagCommanderConfig;
import ch.srg.srgplayer.common.analytics.PlayMediaHit;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<TagCommanderConfig> tagCommanderConfigProvider;

  private final Provider<PlayMediaHit> playMediaHitProvider;

  private final Provider<UserIdProvider> userIdProviderProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  /**
   * Only stores the references; no Provider is called here, so constructing the factory triggers
   * no dependency creation.
   */
  public AnalyticsModule_ProvideTrackerFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<AnalyticsConfig> analyticsConfigProvider, Provider<TagCommanderConfig> tagCommanderConfigProvider, Provider<PlayMediaHit> playMediaHitProvider, Provider<UserIdProvider> userIdProviderProvider, Provider<PlayPreferences> playPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.tagCommanderConfigProvider = tagCommanderConfigProvider;
    this.playMediaHitProvider = playMediaHitProvider;
    this.userIdProviderProvider = userIdProviderProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public Tracker get() {
    // All six get() calls run before the module method, in the order context, AnalyticsConfig,
    // TagCommanderConfig, PlayMediaHit, UserIdProvider, PlayPreferences. An exception while
    // producing any of them, such as the PlayMediaHit, therefore aborts the Tracker.
    return provideTracker(module, contextProvider.get(), analyticsConfigProvider.get(), tagCommanderConfigProvider.get(), playMediaHitProvider.get(), userIdProviderProvider.get(), playPreferencesProvider.get());
  }

  public static AnalyticsModule_ProvideTrackerFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<AnalyticsConfig> analyticsConfigProvider, Provider<TagCommanderConfig> tagCommanderConfigProvider, Provider<PlayMediaHit> playMediaHitProvider, Provider<UserIdProvider> userIdProviderProvider, Provider<PlayPreferences> playPreferencesProvider) {
    return new AnalyticsModule_ProvideTrackerFactory(module, contextProvider, analyticsConfigProvider, tagCommanderConfigProvider, playMediaHitProvider, userIdProviderProvider, playPreferencesProvider);
  }

  /**
   * Usable with values already in hand; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null.
   */
  public static Tracker provideTracker(AnalyticsModule instance, Context context, AnalyticsConfig analyticsConfig, TagCommanderConfig tagCommanderConfig, PlayMediaHit playMediaHit, UserIdProvider userIdProvider, PlayPreferences playPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(context, analyticsConfig, tagCommanderConfig, playMediaHit, userIdProvider, playPreferences));
  }
}
