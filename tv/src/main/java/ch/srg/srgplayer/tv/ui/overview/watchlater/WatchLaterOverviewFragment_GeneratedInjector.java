/*
 * Declares the hook that injects dependencies into a WatchLaterOverviewFragment.
 */
package ch.srg.srgplayer.tv.ui.overview.watchlater;

public interface WatchLaterOverviewFragment_GeneratedInjector {
  void injectWatchLaterOverviewFragment(WatchLaterOverviewFragment watchLaterOverviewFragment);
}
