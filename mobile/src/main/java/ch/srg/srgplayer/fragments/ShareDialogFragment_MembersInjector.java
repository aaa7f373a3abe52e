/*
 * Assigns each injected dependency of ShareDialogFragment directly to its field. This works
 * because a Kotlin lateinit property exposes its backing field with the property's visibility.
 */
package ch.srg.srgplayer.fragments;

import ch.srg.srgplayer.common.analytics.Tracker;
import ch.srg.srgplayer.common.model.Player;
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig;

/**
 * Static setters of ShareDialogFragment's injected fields.
 */
public final class ShareDialogFragment_MembersInjector {
  private ShareDialogFragment_MembersInjector() {
  }

  public static void injectConfig(ShareDialogFragment instance, PlaySRGConfig config) {
    instance.config = config;
  }

  public static void injectTracker(ShareDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPlayer(ShareDialogFragment instance, Player player) {
    instance.player = player;
  }
}
