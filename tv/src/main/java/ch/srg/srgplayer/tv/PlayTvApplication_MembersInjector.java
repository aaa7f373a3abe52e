/*
 * Field-injects a PlayTvApplication from eleven providers: the constructor or create() stores
 * them, and injectMembers later calls get() on each one and writes the result into the instance.
 * Ten values go into fields of the base application class through the static setters of
 * BasePlayApplication_MembersInjector, and the consent manager goes straight into
 * PlayTvApplication's own field. Nothing is fetched until injectMembers runs, so each dependency
 * is resolved at injection time, not when the injector is built.
 */
package ch.srg.srgplayer.tv;

import androidx.databinding.ObservableBoolean;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.common.BasePlayApplication_MembersInjector;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayTvApplication_MembersInjector implements MembersInjector<PlayTvApplication> {
  /**
   * Each provider is held unresolved and read once per injectMembers call, so a scoped binding
   * yields its shared instance and an unscoped one yields a new object on each call.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> mainConfigProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ObservableBoolean> notificationEnabledProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<Player> playerProvider;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  private final Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  /**
   * Only stores the providers; none is called here, so creating the injector builds no dependency.
   */
  public PlayTvApplication_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.mainConfigProvider = mainConfigProvider;
    this.vendorProvider = vendorProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.notificationEnabledProvider = notificationEnabledProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.playerProvider = playerProvider;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
    this.letterboxUserInteractionManagerProvider = letterboxUserInteractionManagerProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which it calls directly.
   */
  public static MembersInjector<PlayTvApplication> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider,
      Provider<ConsentManager> consentManagerProvider) {
    return new PlayTvApplication_MembersInjector(trackerProvider, mainConfigProvider, vendorProvider, downloadRepositoryProvider, subscriptionRepositoryProvider, notificationEnabledProvider, playPreferencesProvider, playerProvider, letterboxDependenciesProvider, letterboxUserInteractionManagerProvider, consentManagerProvider);
  }

  /**
   * Sets the ten base-class fields first and the subclass field last; each get() runs just before
   * its assignment, so a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(PlayTvApplication instance) {
    BasePlayApplication_MembersInjector.injectTracker(instance, trackerProvider.get());
    BasePlayApplication_MembersInjector.injectMainConfig(instance, mainConfigProvider.get());
    BasePlayApplication_MembersInjector.injectVendor(instance, vendorProvider.get());
    BasePlayApplication_MembersInjector.injectDownloadRepository(instance, downloadRepositoryProvider.get());
    BasePlayApplication_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    BasePlayApplication_MembersInjector.injectNotificationEnabled(instance, notificationEnabledProvider.get());
    BasePlayApplication_MembersInjector.injectPlayPreferences(instance, playPreferencesProvider.get());
    BasePlayApplication_MembersInjector.injectPlayer(instance, playerProvider.get());
    BasePlayApplication_MembersInjector.injectLetterboxDependencies(instance, letterboxDependenciesProvider.get());
    BasePlayApplication_MembersInjector.injectLetterboxUserInteractionManager(instance, letterboxUserInteractionManagerProvider.get());
    // consentManager is declared on PlayTvApplication itself, so this class sets it rather than
    // the base injector.
    injectConsentManager(instance, consentManagerProvider.get());
  }

  /**
   * Public and static so other injectors can set the field directly; this works only while the
   * field stays non-private and visible from this package.
   */
  public static void injectConsentManager(PlayTvApplication instance,
      ConsentManager consentManager) {
    // Assigns whatever is passed, with no null check, and replaces any earlier value.
    instance.consentManager = consentManager;
  }
}
