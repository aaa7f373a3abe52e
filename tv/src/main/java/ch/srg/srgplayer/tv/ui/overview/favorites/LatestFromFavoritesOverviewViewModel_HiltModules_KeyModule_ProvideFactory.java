/*
 * Serves KeyModule's constant true for LatestFromFavoritesOverviewViewModel as a boxed Boolean
 * through one lazily created, shared factory.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites;

import dagger.internal.Factory;

public final class LatestFromFavoritesOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatestFromFavoritesOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatestFromFavoritesOverviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final LatestFromFavoritesOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestFromFavoritesOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
