/*
 * Fills MainActivity's injectable fields from six providers. The constructor or create stores the
 * providers. injectMembers then calls get on each one in a fixed order and writes each result into
 * the matching field through the static inject methods. Those static methods can also be called on
 * their own to set a single field.
 */
package ch.srg.srgplayer.tv;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again. Whether
   * that yields the same object depends on each provider's scope.
   */
  private final Provider<Player> playerProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<Tracker> trackerProvider;

  public MainActivity_MembersInjector(Provider<Player> playerProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider, Provider<Tracker> trackerProvider) {
    this.playerProvider = playerProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(Provider<Player> playerProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider, Provider<Tracker> trackerProvider) {
    return new MainActivity_MembersInjector(playerProvider, mediaUserInformationRepositoryProvider, playPreferencesProvider, consentManagerProvider, playSRGConfigProvider, trackerProvider);
  }

  /**
   * Fields are set in declaration order, player first and tracker last. If a provider throws, the
   * fields before it are already set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectPlayer(instance, playerProvider.get());
    injectMediaUserInformationRepository(instance, mediaUserInformationRepositoryProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity's player field must be reachable from this package.
   * No null check is made.
   */
  public static void injectPlayer(MainActivity instance, Player player) {
    instance.player = player;
  }

  public static void injectMediaUserInformationRepository(MainActivity instance,
      MediaUserInformationRepository mediaUserInformationRepository) {
    instance.mediaUserInformationRepository = mediaUserInformationRepository;
  }

  public static void injectPlayPreferences(MainActivity instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectConsentManager(MainActivity instance, ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectPlaySRGConfig(MainActivity instance, PlaySRGConfig playSRGConfig) {
    instance.playSRGConfig = playSRGConfig;
  }

  public static void injectTracker(MainActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
