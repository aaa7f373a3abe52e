package ch.srg.srgplayer.utils.dagger;

import android.content.Context;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentManagerMobileModule_ProvideConsentManagerFactory implements Factory<ConsentManager> {
  private final ConsentManagerMobileModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Tracker> trackerProvider;

  public ConsentManagerMobileModule_ProvideConsentManagerFactory(ConsentManagerMobileModule module,
      Provider<Context> contextProvider, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConsentManager get() {
    return provideConsentManager(module, contextProvider.get(), trackerProvider.get());
  }

  public static ConsentManagerMobileModule_ProvideConsentManagerFactory create(
      ConsentManagerMobileModule module, Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider) {
    return new ConsentManagerMobileModule_ProvideConsentManagerFactory(module, contextProvider, trackerProvider);
  }

  public static ConsentManager provideConsentManager(ConsentManagerMobileModule instance,
      Context context, Tracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentManager(context, tracker));
  }
}
