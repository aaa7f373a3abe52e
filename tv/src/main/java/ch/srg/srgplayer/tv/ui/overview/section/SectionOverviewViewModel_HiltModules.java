/*
 * Registers SectionOverviewViewModel in two class-keyed maps: BindsModule maps its class to the
 * view model exposed as a ViewModel, and KeyModule maps the same class to true, marking the class
 * as present among view model keys.
 */
package ch.srg.srgplayer.tv.ui.overview.section;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SectionOverviewViewModel_HiltModules {
  private SectionOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SectionOverviewViewModel.class)
    public abstract ViewModel binds(SectionOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SectionOverviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
