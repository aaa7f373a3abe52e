/*
 * Writes the three app-wide objects into a PlayFragment's tracker, playSRGConfig and
 * userPreferences fields, storing each argument as given. Those fields are Kotlin lateinit
 * properties, so reading one before its setter has run throws.
 */
package ch.srg.srgplayer.view;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences;

/**
 * Static setters of PlayFragment's injected fields, also used for the fields subclasses inherit.
 */
public final class PlayFragment_MembersInjector {
  /**
   * No instances; the class only groups static setters.
   */
  private PlayFragment_MembersInjector() {
  }

  public static void injectTracker(PlayFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPlaySRGConfig(PlayFragment instance, PlaySRGConfig playSRGConfig) {
    instance.playSRGConfig = playSRGConfig;
  }

  public static void injectUserPreferences(PlayFragment instance, PlayPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
