/*
 * Injects eight dependencies into a ProfileHomeFragment, among them configuration, a user DAO,
 * user-data and subscription repositories, a consent manager and a tracker. Each dependency has
 * its own Provider, kept in a final field set by the constructor or the create factory.
 * injectMembers walks the providers in a fixed order and passes each value to a static setter that
 * assigns the fragment's field with no checks. The static setters can therefore also set one field
 * apart from the rest.
 */
package ch.srg.srgplayer.tv.ui.profile;

import ch.srg.dataProvider.integrationlayer.request.IlHost;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager;
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.db.dao.UserDAO;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.tv.utils.TvNavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is resolved until injectMembers runs, and one
 * injector can serve many fragment instances.
 */
public final class ProfileHomeFragment_MembersInjector implements MembersInjector<ProfileHomeFragment> {
  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  private final Provider<IlHost> ilHostProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<TvNavigationHelper> tvNavigationHelperProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Stores the eight providers as given; none is checked for null, so a null provider only
   * surfaces as a NullPointerException when injectMembers calls get() on it.
   */
  public ProfileHomeFragment_MembersInjector(Provider<PlaySRGConfig> playSRGConfigProvider,
      Provider<IlHost> ilHostProvider, Provider<UserDAO> userDAOProvider,
      Provider<TvNavigationHelper> tvNavigationHelperProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider, Provider<Tracker> trackerProvider) {
    this.playSRGConfigProvider = playSRGConfigProvider;
    this.ilHostProvider = ilHostProvider;
    this.userDAOProvider = userDAOProvider;
    this.tvNavigationHelperProvider = tvNavigationHelperProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Equivalent to the constructor with the same parameter order, but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<ProfileHomeFragment> create(
      Provider<PlaySRGConfig> playSRGConfigProvider, Provider<IlHost> ilHostProvider,
      Provider<UserDAO> userDAOProvider, Provider<TvNavigationHelper> tvNavigationHelperProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ConsentManager> consentManagerProvider, Provider<Tracker> trackerProvider) {
    return new ProfileHomeFragment_MembersInjector(playSRGConfigProvider, ilHostProvider, userDAOProvider, tvNavigationHelperProvider, userDataRepositoryProvider, subscriptionRepositoryProvider, consentManagerProvider, trackerProvider);
  }

  /**
   * Order matters only on failure: if, say, subscriptionRepositoryProvider.get() throws, the first
   * five fields are already assigned while consentManager and tracker stay unset. Each get()
   * obtains whatever its binding supplies, which may be a shared or a new instance.
   */
  @Override
  public void injectMembers(ProfileHomeFragment instance) {
    injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    injectIlHost(instance, ilHostProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
    injectTvNavigationHelper(instance, tvNavigationHelperProvider.get());
    injectUserDataRepository(instance, userDataRepositoryProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes straight to the field, so playSRGConfig and the other seven target fields must not be
   * private in ProfileHomeFragment.
   */
  public static void injectPlaySRGConfig(ProfileHomeFragment instance, PlaySRGConfig playSRGConfig) {
    instance.playSRGConfig = playSRGConfig;
  }

  public static void injectIlHost(ProfileHomeFragment instance, IlHost ilHost) {
    instance.ilHost = ilHost;
  }

  public static void injectUserDAO(ProfileHomeFragment instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }

  public static void injectTvNavigationHelper(ProfileHomeFragment instance,
      TvNavigationHelper tvNavigationHelper) {
    instance.tvNavigationHelper = tvNavigationHelper;
  }

  public static void injectUserDataRepository(ProfileHomeFragment instance,
      UserDataRepository userDataRepository) {
    instance.userDataRepository = userDataRepository;
  }

  public static void injectSubscriptionRepository(ProfileHomeFragment instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }

  public static void injectConsentManager(ProfileHomeFragment instance,
      ConsentManager consentManager) {
    instance.consentManager = consentManager;
  }

  public static void injectTracker(ProfileHomeFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
