/*
 * Supplies the constant true from KeyModule.provide as a boxed Boolean through one shared factory
 * instance.
 */
package ch.srg.srgplayer.tv.ui.media.details;

import dagger.internal.Factory;

public final class MediaDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create first reads it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final MediaDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
