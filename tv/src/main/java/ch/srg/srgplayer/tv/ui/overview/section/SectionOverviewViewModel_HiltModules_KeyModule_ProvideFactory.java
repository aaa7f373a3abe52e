/*
 * Supplies the KeyModule flag for SectionOverviewViewModel through a factory; get() boxes the
 * boolean that KeyModule.provide() returns, which is always true.
 */
package ch.srg.srgplayer.tv.ui.overview.section;

import dagger.internal.Factory;

public final class SectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SectionOverviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares one
   * stateless factory instance.
   */
  private static final class InstanceHolder {
    private static final SectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
