/*
 * Declares the single callback through which a FavoritesOverviewFragment receives its injected
 * dependencies.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites;

public interface FavoritesOverviewFragment_GeneratedInjector {
  void injectFavoritesOverviewFragment(FavoritesOverviewFragment favoritesOverviewFragment);
}
