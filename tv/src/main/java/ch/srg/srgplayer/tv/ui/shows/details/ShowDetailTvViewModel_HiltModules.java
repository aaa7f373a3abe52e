/*
 * Adds ShowDetailTvViewModel to Dagger's multibinding maps under a lazy class key. BindsModule
 * contributes the view model itself as a ViewModel, and KeyModule contributes the constant true
 * under the same key. The private constructors keep both holders from being instantiated.
 */
package ch.srg.srgplayer.tv.ui.shows.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShowDetailTvViewModel_HiltModules {
  private ShowDetailTvViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShowDetailTvViewModel.class)
    public abstract ViewModel binds(ShowDetailTvViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShowDetailTvViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
