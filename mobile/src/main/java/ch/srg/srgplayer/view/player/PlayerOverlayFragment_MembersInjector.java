package ch.srg.srgplayer.view.player;

import ch.srg.srgplayer.common.model.Player;

/**
 * Static setter of PlayerOverlayFragment's own injected field (PlayFragment's come from its injector).
 */
public final class PlayerOverlayFragment_MembersInjector {
  private PlayerOverlayFragment_MembersInjector() {
  }

  /**
   * Writes the lateinit field directly; player is unset until this runs.
   */
  public static void injectPlayer(PlayerOverlayFragment instance, Player player) {
    instance.player = player;
  }
}
