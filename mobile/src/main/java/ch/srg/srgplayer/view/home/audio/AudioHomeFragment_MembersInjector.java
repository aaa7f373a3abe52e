package ch.srg.srgplayer.view.home.audio;

import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

/**
 * Static setter of AudioHomeFragment's own injected field, called by the component after PlayFragment's.
 */
public final class AudioHomeFragment_MembersInjector {
  private AudioHomeFragment_MembersInjector() {
  }

  /**
   * Only this class's own field; inherited fields use PlayFragment's setters.
   */
  public static void injectPlayPreferences(AudioHomeFragment instance, PlayPreferences playPreferences) {
    instance.playPreferences = playPreferences;
  }
}
