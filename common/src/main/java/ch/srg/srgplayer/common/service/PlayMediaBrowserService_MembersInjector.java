/*
 * Fills the service's nine injected fields from nine providers. The constructor and create only
 * store the providers and call none of them. injectMembers, given a service instance, calls each
 * provider's get once and writes each value through the matching static setter, in the order the
 * fields are declared. Because the setters are static and take the instance, one field can also be
 * set on its own without the other providers.
 */
package ch.srg.srgplayer.common.service;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.request.SearchProvider;
import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository;
import ch.srg.srgplayer.common.dataprovider.IlDataProvider;
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger's members injector for PlayMediaBrowserService. The providers are held in final fields
 * set once in the constructor, and each injectMembers call reuses them.
 */
public final class PlayMediaBrowserService_MembersInjector implements MembersInjector<PlayMediaBrowserService> {
  /**
   * One provider per injected field: the field named x is filled from xProvider.
   */
  private final Provider<IlDataProvider> ilDataProviderProvider;

  private final Provider<SearchProvider> searchProviderProvider;

  private final Provider<MediaUserInformationRepository> userInformationRepositoryProvider;

  private final Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<PlaySRGConfig> configProvider;

  private final Provider<Player> playerProvider;

  /**
   * All nine parameter types differ, so passing providers in the wrong order fails to compile
   * rather than mixing up fields.
   */
  public PlayMediaBrowserService_MembersInjector(Provider<IlDataProvider> ilDataProviderProvider,
      Provider<SearchProvider> searchProviderProvider,
      Provider<MediaUserInformationRepository> userInformationRepositoryProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<Vendor> vendorProvider,
      Provider<PlaySRGConfig> configProvider,
      Provider<Player> playerProvider) {
    this.ilDataProviderProvider = ilDataProviderProvider;
    this.searchProviderProvider = searchProviderProvider;
    this.userInformationRepositoryProvider = userInformationRepositoryProvider;
    this.channelDataRepositoryProvider = channelDataRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.vendorProvider = vendorProvider;
    this.configProvider = configProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * Same as the constructor. No provider is called here, so no dependency is built until
   * injectMembers runs.
   */
  public static MembersInjector<PlayMediaBrowserService> create(Provider<IlDataProvider> ilDataProviderProvider,
      Provider<SearchProvider> searchProviderProvider,
      Provider<MediaUserInformationRepository> userInformationRepositoryProvider,
      Provider<ChannelDataRepository> channelDataRepositoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<Vendor> vendorProvider,
      Provider<PlaySRGConfig> configProvider,
      Provider<Player> playerProvider) {
    return new PlayMediaBrowserService_MembersInjector(ilDataProviderProvider, searchProviderProvider, userInformationRepositoryProvider, channelDataRepositoryProvider, trackerProvider, playPreferencesProvider, vendorProvider, configProvider, playerProvider);
  }

  @Override
  public void injectMembers(PlayMediaBrowserService instance) {
    // Values are resolved at injection time, in field order. If a provider throws, the fields
    // after it stay uninitialized lateinit properties, and reading one then throws
    // UninitializedPropertyAccessException.
    injectIlDataProvider(instance, ilDataProviderProvider.get());
    injectSearchProvider(instance, searchProviderProvider.get());
    injectUserInformationRepository(instance, userInformationRepositoryProvider.get());
    injectChannelDataRepository(instance, channelDataRepositoryProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPlayPreferences(instance, playPreferencesProvider.get());
    // vendor selects whose radio livestreams the service lists in onLoadChildren.
    injectVendor(instance, vendorProvider.get());
    injectConfig(instance, configProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * Java can assign the property directly because a lateinit property's backing field has the
   * setter's visibility. The direct write bypasses the Kotlin setter, including its non-null
   * check.
   */
  public static void injectIlDataProvider(PlayMediaBrowserService instance, IlDataProvider ilDataProvider) {
    instance.ilDataProvider = ilDataProvider;
  }

  public static void injectSearchProvider(PlayMediaBrowserService instance, SearchProvider searchProvider) {
    instance.searchProvider = searchProvider;
  }

  public static void injectUserInformationRepository(PlayMediaBrowserService instance, MediaUserInformationRepository userInformationRepository) {
    instance.userInformationRepository = userInformationRepository;
  }

  public static void injectChannelDataRepository(PlayMediaBrowserService instance, ChannelDataRepository channelDataRepository) {
    instance.channelDataRepository = channelDataRepository;
  }

  public static void injectTracker(PlayMediaBrowserService instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPlayPreferences(PlayMediaBrowserService instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectVendor(PlayMediaBrowserService instance, Vendor vendor) {
    instance.vendor = vendor;
  }

  public static void injectConfig(PlayMediaBrowserService instance, PlaySRGConfig config) {
    instance.config = config;
  }

  /**
   * player is the field the session callback reads when a client picks an item.
   */
  public static void injectPlayer(PlayMediaBrowserService instance, Player player) {
    instance.player = player;
  }
}
