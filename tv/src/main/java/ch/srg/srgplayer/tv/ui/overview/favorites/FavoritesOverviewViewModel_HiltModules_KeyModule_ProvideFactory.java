/*
 * Exposes KeyModule's constant true for FavoritesOverviewViewModel as a boxed Boolean through one
 * shared, stateless factory.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites;

import dagger.internal.Factory;

public final class FavoritesOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call; the factory holds no state, so one shared object is
   * enough.
   */
  public static FavoritesOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoritesOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FavoritesOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
