/*
 * Supplies the KeyModule flag for HistoryOverviewViewModel through a factory; get() boxes the
 * boolean that KeyModule.provide() returns, which is always true.
 */
package ch.srg.srgplayer.tv.ui.overview.history;

import dagger.internal.Factory;

public final class HistoryOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HistoryOverviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares one
   * stateless factory instance.
   */
  private static final class InstanceHolder {
    private static final HistoryOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
