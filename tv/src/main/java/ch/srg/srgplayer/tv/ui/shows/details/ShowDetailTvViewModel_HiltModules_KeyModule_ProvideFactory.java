/*
 * Supplies the Boolean true from KeyModule.provide as a Dagger Factory. A single shared instance
 * is created through the holder class the first time create is called. Java class initialization
 * makes that first creation thread-safe.
 */
package ch.srg.srgplayer.tv.ui.shows.details;

import dagger.internal.Factory;

public final class ShowDetailTvViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShowDetailTvViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShowDetailTvViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShowDetailTvViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowDetailTvViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
