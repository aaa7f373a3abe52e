/*
 * Registers LatestFromFavoritesOverviewViewModel under its class key twice: as a ViewModel bound
 * to the concrete type, and as a true flag in a separate map.
 */
package ch.srg.srgplayer.tv.ui.overview.favorites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LatestFromFavoritesOverviewViewModel_HiltModules {
  private LatestFromFavoritesOverviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body; the binding makes a request for this key's ViewModel resolve to the
     * concrete view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LatestFromFavoritesOverviewViewModel.class)
    public abstract ViewModel binds(LatestFromFavoritesOverviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LatestFromFavoritesOverviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
