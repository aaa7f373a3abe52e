/*
 * Writes PlayerOverlayViewModel's four lateinit fields. PlayerOverlayViewModel_Factory.get() calls
 * each setter right after the constructor, so the view model must not read these fields during
 * construction.
 */
package ch.srg.srgplayer.view.player;

import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository;
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

/**
 * Static setters of PlayerOverlayViewModel's injected fields.
 */
public final class PlayerOverlayViewModel_MembersInjector {
  /**
   * Private constructor: only the static setters are meant to be used.
   */
  private PlayerOverlayViewModel_MembersInjector() {
  }

  /**
   * isWatchLater and toggleWatchLater read this repository, so it must be set before either is
   * used.
   */
  public static void injectUserDataRepository(PlayerOverlayViewModel instance, UserDataRepository userDataRepository) {
    instance.userDataRepository = userDataRepository;
  }

  public static void injectPlayPreferences(PlayerOverlayViewModel instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }

  public static void injectMediaUserInformationRepository(PlayerOverlayViewModel instance, MediaUserInformationRepository mediaUserInformationRepository) {
    instance.mediaUserInformationRepository = mediaUserInformationRepository;
  }

  public static void injectPlaySRGConfig(PlayerOverlayViewModel instance, PlaySRGConfig playSRGConfig) {
    instance.playSRGConfig = playSRGConfig;
  }
}
