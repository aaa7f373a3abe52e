/*
 * Builds LiveMetaDataViewModel instances for Dagger injection by holding one javax.inject Provider
 * per constructor dependency and resolving all seven when an instance is requested. The injector
 * obtains the factory through create, then calls get, which pulls the application, player, vendor,
 * user data repository, legacy remote, service and preferences from their providers and hands them
 * to newInstance. newInstance is the one place here that calls the view model's constructor. A
 * change to that constructor must be mirrored in the fields, in both constructors' parameter lists
 * and in the argument lists of get and newInstance.
 */
package ch.srg.srgplayer.view.player.metadata.live;

import android.app.Application;

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor;
import ch.srg.dataProvider.integrationlayer.legacy.LegacyIlDataProviderRemote;
import ch.srg.dataProvider.integrationlayer.request.IlService;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveMetaDataViewModel_Factory implements Factory<LiveMetaDataViewModel> {
  // The seven provider fields are set once in the constructor and never reassigned; they are read
  // only inside get.
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<LegacyIlDataProviderRemote> legacyIlDataProviderRemoteProvider;

  private final Provider<IlService> ilServiceProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  public LiveMetaDataViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<Vendor> vendorProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<LegacyIlDataProviderRemote> legacyIlDataProviderRemoteProvider,
      Provider<IlService> ilServiceProvider, Provider<PlayPreferences> playPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
    this.vendorProvider = vendorProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.legacyIlDataProviderRemoteProvider = legacyIlDataProviderRemoteProvider;
    this.ilServiceProvider = ilServiceProvider;
    this.playPreferencesProvider = playPreferencesProvider;
  }

  @Override
  public LiveMetaDataViewModel get() {
    // Each call asks every provider again, so whether two view models share a Player or a
    // repository depends on how those providers are scoped, not on this factory. Arguments are
    // passed by position in constructor order, application first and preferences last.
    return newInstance(applicationProvider.get(), playerProvider.get(), vendorProvider.get(), userDataRepositoryProvider.get(), legacyIlDataProviderRemoteProvider.get(), ilServiceProvider.get(), playPreferencesProvider.get());
  }

  public static LiveMetaDataViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Player> playerProvider,
      Provider<Vendor> vendorProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<LegacyIlDataProviderRemote> legacyIlDataProviderRemoteProvider,
      Provider<IlService> ilServiceProvider, Provider<PlayPreferences> playPreferencesProvider) {
    // Static entry point that only wraps the providers; nothing is resolved until get is called.
    return new LiveMetaDataViewModel_Factory(applicationProvider, playerProvider, vendorProvider, userDataRepositoryProvider, legacyIlDataProviderRemoteProvider, ilServiceProvider, playPreferencesProvider);
  }

  // Can also be called directly, bypassing the providers, when the dependencies are already at
  // hand.
  public static LiveMetaDataViewModel newInstance(Application application, Player player,
      Vendor vendor, UserDataRepository userDataRepository,
      LegacyIlDataProviderRemote legacyIlDataProviderRemote, IlService ilService,
      PlayPreferences playPreferences) {
    return new LiveMetaDataViewModel(application, player, vendor, userDataRepository, legacyIlDataProviderRemote, ilService, playPreferences);
  }
}
