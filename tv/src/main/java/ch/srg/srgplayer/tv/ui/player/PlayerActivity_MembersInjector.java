/*
 * Injects a Player and a Tracker into a PlayerActivity: injectMembers reads each from its stored
 * Provider, player first, and writes them through static setters that assign the activity's fields
 * directly.
 */
package ch.srg.srgplayer.tv.ui.player;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.model.Player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<Player> playerProvider;

  private final Provider<Tracker> trackerProvider;

  public PlayerActivity_MembersInjector(Provider<Player> playerProvider,
      Provider<Tracker> trackerProvider) {
    this.playerProvider = playerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PlayerActivity> create(Provider<Player> playerProvider,
      Provider<Tracker> trackerProvider) {
    return new PlayerActivity_MembersInjector(playerProvider, trackerProvider);
  }

  /**
   * Each get() runs only when injectMembers is called, so a failure in the tracker provider leaves
   * the player already set.
   */
  @Override
  public void injectMembers(PlayerActivity instance) {
    injectPlayer(instance, playerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPlayer(PlayerActivity instance, Player player) {
    instance.player = player;
  }

  public static void injectTracker(PlayerActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
