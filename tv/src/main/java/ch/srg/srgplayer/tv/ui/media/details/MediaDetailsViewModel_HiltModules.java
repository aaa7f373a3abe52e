/*
 * Registers MediaDetailsViewModel under its class key in two maps: one as a ViewModel binding, one
 * with the flag true.
 */
package ch.srg.srgplayer.tv.ui.media.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaDetailsViewModel_HiltModules {
  private MediaDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key, so a lookup by that class
     * yields this type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaDetailsViewModel.class)
    public abstract ViewModel binds(MediaDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
