/*
 * Fills the injectable fields of an existing PlayMobileApplication from fourteen providers
 * captured at construction. injectMembers reads each provider once, in field order. It hands the
 * first eleven values to the matching static setters of BasePlayApplication_MembersInjector and
 * writes the last three straight into fields of the application through this class's own static
 * setters. Nothing is cached, so calling injectMembers twice asks every provider again and
 * replaces the earlier values with whatever they return.
 */
package ch.srg.srgplayer;

import androidx.databinding.ObservableBoolean;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.service.LetterboxUserInteractionManager;
import ch.srg.srgplayer.common.BasePlayApplication_MembersInjector;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource;
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;
import ch.srg.srgplayer.notification.PlayUAirshipListeners;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayMobileApplication_MembersInjector implements MembersInjector<PlayMobileApplication> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlaySRGConfig> mainConfigProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Holds the Provider for LegacyIlDataProvider, not the data provider itself, even though its
   * name lacks the Provider ending the other fields use. injectMembers calls get on it like the
   * rest.
   */
  private final Provider<LegacyIlDataProvider> legacyIlDataProvider;

  /**
   * The ObservableBoolean the provider returns is stored as is. If the same instance is handed to
   * other objects, they and the application all see one shared mutable flag.
   */
  private final Provider<ObservableBoolean> notificationEnabledProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<Player> playerProvider;

  private final Provider<SRGLetterboxDependencies> letterboxDependenciesProvider;

  private final Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider;

  private final Provider<MiddlewareDataSource> middlewareDataSourceProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<PlayUAirshipListeners> playUAirshipListenersProvider;

  /**
   * Only stores each provider and calls none of them, so building the injector resolves no
   * dependency. Every lookup waits until injectMembers runs.
   */
  public PlayMobileApplication_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<LegacyIlDataProvider> legacyIlDataProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PlayUAirshipListeners> playUAirshipListenersProvider) {
    this.trackerProvider = trackerProvider;
    this.mainConfigProvider = mainConfigProvider;
    this.vendorProvider = vendorProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.legacyIlDataProvider = legacyIlDataProvider;
    this.notificationEnabledProvider = notificationEnabledProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.playerProvider = playerProvider;
    this.letterboxDependenciesProvider = letterboxDependenciesProvider;
    this.letterboxUserInteractionManagerProvider = letterboxUserInteractionManagerProvider;
    this.middlewareDataSourceProvider = middlewareDataSourceProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.playUAirshipListenersProvider = playUAirshipListenersProvider;
  }

  /**
   * Static entry point that returns the injector typed as a MembersInjector. Its fourteen
   * parameters come in exactly the same order as the constructor's and are passed through
   * unchanged.
   */
  public static MembersInjector<PlayMobileApplication> create(Provider<Tracker> trackerProvider,
      Provider<PlaySRGConfig> mainConfigProvider, Provider<Vendor> vendorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<LegacyIlDataProvider> legacyIlDataProvider,
      Provider<ObservableBoolean> notificationEnabledProvider,
      Provider<PlayPreferences> playPreferencesProvider, Provider<Player> playerProvider,
      Provider<SRGLetterboxDependencies> letterboxDependenciesProvider,
      Provider<LetterboxUserInteractionManager> letterboxUserInteractionManagerProvider,
      Provider<MiddlewareDataSource> middlewareDataSourceProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PlayUAirshipListeners> playUAirshipListenersProvider) {
    return new PlayMobileApplication_MembersInjector(trackerProvider, mainConfigProvider, vendorProvider, downloadRepositoryProvider, subscriptionRepositoryProvider, legacyIlDataProvider, notificationEnabledProvider, playPreferencesProvider, playerProvider, letterboxDependenciesProvider, letterboxUserInteractionManagerProvider, middlewareDataSourceProvider, consentManagerProvider, playUAirshipListenersProvider);
  }

  /**
   * Resolves and assigns one dependency at a time. If a provider throws partway through, the
   * fields set before it keep their new values and the later ones stay as they were.
   */
  @Override
  public void injectMembers(PlayMobileApplication instance) {
    // These eleven values go through BasePlayApplication_MembersInjector, so the assignment for
    // those fields happens in that class rather than here.
    BasePlayApplication_MembersInjector.injectTracker(instance, trackerProvider.get());
    BasePlayApplication_MembersInjector.injectMainConfig(instance, mainConfigProvider.get());
    BasePlayApplication_MembersInjector.injectVendor(instance, vendorProvider.get());
    BasePlayApplication_MembersInjector.injectDownloadRepository(instance, downloadRepositoryProvider.get());
    BasePlayApplication_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    BasePlayApplication_MembersInjector.injectLegacyIlDataProvider(instance, legacyIlDataProvider.get());
    BasePlayApplication_MembersInjector.injectNotificationEnabled(instance, notificationEnabledProvider.get());
    BasePlayApplication_MembersInjector.injectPlayPreferences(instance, playPreferencesProvider.get());
    BasePlayApplication_MembersInjector.injectPlayer(instance, playerProvider.get());
    BasePlayApplication_MembersInjector.injectLetterboxDependencies(instance, letterboxDependenciesProvider.get());
    BasePlayApplication_MembersInjector.injectLetterboxUserInteractionManager(instance, letterboxUserInteractionManagerProvider.get());
    // The last three fields are set by the static setters below, which assign directly into
    // PlayMobileApplication.
    injectMiddlewareDataSource(instance, middlewareDataSourceProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectPlayUAirshipListeners(instance, playUAirshipListenersProvider.get());
  }

  /**
   * Plain field write with no null check, so a null from the provider is stored as null. The field
   * must be visible from this package for the assignment to compile.
   */
  public static void injectMiddlewareDataSource(PlayMobileApplication instance,
      MiddlewareDataSource middlewareDataSource) {
    instance.middlewareDataSource = middlewareDataSource;
  }

  /**
   * Same direct assignment as the setter above, here for the consent manager field.
   */
  public static void injectConsentManager(PlayMobileApplication instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  /**
   * Same direct assignment again. Being public and static, these setters can be called without an
   * injector instance.
   */
  public static void injectPlayUAirshipListeners(PlayMobileApplication instance,
      PlayUAirshipListeners playUAirshipListeners) {
    instance.playUAirshipListeners = playUAirshipListeners;
  }
}
