/*
 * Declares the single callback through which a LatestFromFavoritesOverviewFragment receives its
 * injected dependencies.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites;

public interface LatestFromFavoritesOverviewFragment_GeneratedInjector {
  void injectLatestFromFavoritesOverviewFragment(
      LatestFromFavoritesOverviewFragment latestFromFavoritesOverviewFragment);
}
