/*
 * Injects five dependencies into a SupportInformationFragment: configuration, a tracker, a
 * subscription repository, preferences and an identity manager. The constructor or create keeps
 * one Provider per dependency. injectMembers resolves them in that same order, passing each value
 * to a static setter that assigns the fragment's field directly.
 */
package ch.srg.srgplayer.tv.ui.profile;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportInformationFragment_MembersInjector implements MembersInjector<SupportInformationFragment> {
  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<PlayIdentityManager> playIdentityManagerProvider;

  /**
   * No provider is resolved here; a null provider is stored as is and fails only when
   * injectMembers calls get() on it.
   */
  public SupportInformationFragment_MembersInjector(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<Tracker> trackerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider) {
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.trackerProvider = trackerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.playIdentityManagerProvider = playIdentityManagerProvider;
  }

  public static MembersInjector<SupportInformationFragment> create(
      Provider<PlaySRGConfig> playSRGConfigProvider, Provider<Tracker> trackerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<PlayIdentityManager> playIdentityManagerProvider) {
    return new SupportInformationFragment_MembersInjector(playSRGConfigProvider, trackerProvider, subscriptionRepositoryProvider, playPreferencesProvider, playIdentityManagerProvider);
  }

  /**
   * If any get() throws, the fields assigned before it keep their new values and the rest stay as
   * they were. For example, a failure in playPreferencesProvider leaves playSRGConfig, tracker and
   * subscriptionRepository set, but playPreferences and playIdentityManager untouched.
   */
  @Override
  public void injectMembers(SupportInformationFragment instance) {
    injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    injectPlayIdentityManager(instance, playIdentityManagerProvider.get());
  }

  /**
   * Direct field access requires playSRGConfig and the other four target fields to be visible to
   * this package; the value, null included, is stored unchecked.
   */
  public static void injectPlaySRGConfig(SupportInformationFragment instance,
      PlaySRGConfig playSRGConfig) {
    instance.playSRGConfig = playSRGConfig;
  }

  public static void injectTracker(SupportInformationFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSubscriptionRepository(SupportInformationFragment instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectPlayPreferences(SupportInformationFragment instance,
      PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  /**
   * Can be called on its own to replace just the identity manager without touching the other four
   * fields.
   */
  public static void injectPlayIdentityManager(SupportInformationFragment instance,
      PlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }
}
