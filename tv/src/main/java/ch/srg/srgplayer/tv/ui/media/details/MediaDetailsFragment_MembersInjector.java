/*
 * Fills the four injected fields of a MediaDetailsFragment from providers supplied at
 * construction. injectMembers pulls one value from each provider and hands it to the matching
 * static setter, which writes the fragment's field directly. Each static setter can also be called
 * alone to set a single field. The fragment's fields must stay visible to this package for those
 * assignments to compile.
 */
package ch.srg.srgplayer.tv.ui.media.details;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.tv.utils.TvNavigationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaDetailsFragment_MembersInjector implements MembersInjector<MediaDetailsFragment> {
  private final Provider<Player> playerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<TvNavigationHelper> tvNavigationHelperProvider;

  /**
   * Keeps the providers rather than values, so every injectMembers call asks them again; whether
   * that yields a new or a shared object depends on each provider.
   */
  public MediaDetailsFragment_MembersInjector(Provider<Player> playerProvider,
      Provider<Tracker> trackerProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<TvNavigationHelper> tvNavigationHelperProvider) {
    this.playerProvider = playerProvider;
    this.trackerProvider = trackerProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.tvNavigationHelperProvider = tvNavigationHelperProvider;
  }

  public static MembersInjector<MediaDetailsFragment> create(Provider<Player> playerProvider,
      Provider<Tracker> trackerProvider, Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<TvNavigationHelper> tvNavigationHelperProvider) {
    return new MediaDetailsFragment_MembersInjector(playerProvider, trackerProvider, userDataRepositoryProvider, tvNavigationHelperProvider);
  }

  @Override
  public void injectMembers(MediaDetailsFragment instance) {
    injectPlayer(instance, playerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectUserDataRepository(instance, userDataRepositoryProvider.get());
    injectTvNavigationHelper(instance, tvNavigationHelperProvider.get());
  }

  public static void injectPlayer(MediaDetailsFragment instance, Player player) {
    instance.player = player;
  }

  public static void injectTracker(MediaDetailsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectUserDataRepository(MediaDetailsFragment instance,
      UserDataRepository userDataRepository) {
    instance.userDataRepository = userDataRepository;
  }

  public static void injectTvNavigationHelper(MediaDetailsFragment instance,
      TvNavigationHelper tvNavigationHelper) {
    instance.tvNavigationHelper = tvNavigationHelper;
  }
}
