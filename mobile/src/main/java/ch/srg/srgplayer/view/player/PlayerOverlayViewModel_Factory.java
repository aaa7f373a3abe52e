/*
 * Builds PlayerOverlayViewModel in two steps. get() calls the constructor with the application and
 * the player, then sets its four field-injected dependencies through
 * PlayerOverlayViewModel_MembersInjector. Each call to get() asks every provider again. Until
 * those setters have run, the lateinit fields are unset, which is why the view model builds
 * isWatchLater lazily. create and newInstance are the static entry points that Dagger's code uses.
 */
package ch.srg.srgplayer.view.player;

import android.app.Application;

import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PlayerOverlayViewModel through its constructor, then writes its injected fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerOverlayViewModel_Factory implements Factory<PlayerOverlayViewModel> {
  // Providers are kept rather than values, so each get() reads fresh instances according to each
  // provider's own scope.
  private final Provider<Application> applicationProvider;

  private final Provider<Player> playerProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PlayPreferences> playPreferencesProvider;

  private final Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider;

  private final Provider<PlaySRGConfig> playSRGConfigProvider;

  public PlayerOverlayViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.playerProvider = playerProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.playPreferencesProvider = playPreferencesProvider;
    this.mediaUserInformationRepositoryProvider = mediaUserInformationRepositoryProvider;
    this.playSRGConfigProvider = playSRGConfigProvider;
  }

  @Override
  public PlayerOverlayViewModel get() {
    // Only the two constructor arguments exist at this point. Reading any @Inject field of the
    // view model here would throw UninitializedPropertyAccessException.
    PlayerOverlayViewModel instance = newInstance(applicationProvider.get(), playerProvider.get());
    // The four setters run in declaration order. None depends on another, and all must run before
    // the view model is handed out.
    PlayerOverlayViewModel_MembersInjector.injectUserDataRepository(instance, userDataRepositoryProvider.get());
    PlayerOverlayViewModel_MembersInjector.injectPlayPreferences(instance, playPreferencesProvider.get());
    PlayerOverlayViewModel_MembersInjector.injectMediaUserInformationRepository(instance, mediaUserInformationRepositoryProvider.get());
    PlayerOverlayViewModel_MembersInjector.injectPlaySRGConfig(instance, playSRGConfigProvider.get());
    return instance;
  }

  // Only stores the six providers and resolves none of them until get().
  public static PlayerOverlayViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Player> playerProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<PlayPreferences> playPreferencesProvider,
      Provider<MediaUserInformationRepository> mediaUserInformationRepositoryProvider,
      Provider<PlaySRGConfig> playSRGConfigProvider) {
    return new PlayerOverlayViewModel_Factory(applicationProvider, playerProvider, userDataRepositoryProvider, playPreferencesProvider, mediaUserInformationRepositoryProvider, playSRGConfigProvider);
  }

  // Plain constructor call without field injection, kept separate so callers can add the fields
  // themselves.
  public static PlayerOverlayViewModel newInstance(Application application, Player player) {
    return new PlayerOverlayViewModel(application, player);
  }
}
