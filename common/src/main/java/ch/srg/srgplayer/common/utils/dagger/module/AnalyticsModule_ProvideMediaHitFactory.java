/*
 * Builds PlayMediaHit on demand. get() pulls a PlayDataProvider from its Provider and passes it,
 * with the module, to the static provideMediaHit, which calls AnalyticsModule.provideMediaHit.
 * Nothing is cached here, so each get() call yields a new object.
 */
package ch.srg.srgplayer.common.utils.dagger.module;

import ch.srg.srgplayer.common.analytics.PlayMediaHit;
import ch.srg.srgplayer.common.dataprovider.PlayDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideMediaHitFactory implements Factory<PlayMediaHit> {
  private final AnalyticsModule module;

  private final Provider<PlayDataProvider> playDataProviderProvider;

  public AnalyticsModule_ProvideMediaHitFactory(AnalyticsModule module, Provider<PlayDataProvider> playDataProviderProvider) {
    this.module = module;
    this.playDataProviderProvider = playDataProviderProvider;
  }

  @Override
  public PlayMediaHit get() {
    return provideMediaHit(module, playDataProviderProvider.get());
  }

  public static AnalyticsModule_ProvideMediaHitFactory create(AnalyticsModule module, Provider<PlayDataProvider> playDataProviderProvider) {
    return new AnalyticsModule_ProvideMediaHitFactory(module, playDataProviderProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so
   * callers never receive null.
   */
  public static PlayMediaHit provideMediaHit(AnalyticsModule instance, PlayDataProvider playDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaHit(playDataProvider));
  }
}
