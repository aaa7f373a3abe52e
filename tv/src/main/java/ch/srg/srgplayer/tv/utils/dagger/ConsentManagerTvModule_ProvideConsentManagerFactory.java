/*
 * Supplies the ConsentManager binding. get() takes a Tracker from its provider on each call and
 * passes it to ConsentManagerTvModule.provideConsentManager, so this factory builds a new manager
 * on every get(). The static provideConsentManager lets callers invoke the module directly.
 * checkNotNullFromProvides throws when the module returns null instead of passing the null on.
 */
package ch.srg.srgplayer.tv.utils.dagger;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentManagerTvModule_ProvideConsentManagerFactory implements Factory<ConsentManager> {
  private final ConsentManagerTvModule module;

  private final Provider<Tracker> trackerProvider;

  public ConsentManagerTvModule_ProvideConsentManagerFactory(ConsentManagerTvModule module, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConsentManager get() {
    return provideConsentManager(module, trackerProvider.get());
  }

  public static ConsentManagerTvModule_ProvideConsentManagerFactory create(ConsentManagerTvModule module, Provider<Tracker> trackerProvider) {
    return new ConsentManagerTvModule_ProvideConsentManagerFactory(module, trackerProvider);
  }

  public static ConsentManager provideConsentManager(ConsentManagerTvModule instance, Tracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManager(tracker));
  }
}
