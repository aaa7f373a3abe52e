/*
 * Sets LiveMetaDataFragment's three own lateinit fields. Each static setter writes one field of
 * the given instance.
 */
package ch.srg.srgplayer.view.player.metadata.live;

import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

/**
 * Static setters of LiveMetaDataFragment's own injected fields (PlayFragment's come from its injector).
 */
public final class LiveMetaDataFragment_MembersInjector {
  /**
   * Private constructor: only the static setters are used.
   */
  private LiveMetaDataFragment_MembersInjector() {
  }

  public static void injectPlayPreferences(LiveMetaDataFragment instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectConfig(LiveMetaDataFragment instance, PlaySRGConfig config) {
    instance.config = config;
  }

  /**
   * The player must be set before a regional stream is chosen in the spinner.
   */
  public static void injectPlayer(LiveMetaDataFragment instance, Player player) {
    instance.player = player;
  }
}
