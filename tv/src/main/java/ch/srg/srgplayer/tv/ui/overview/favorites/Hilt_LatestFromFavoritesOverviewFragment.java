package ch.srg.srgplayer.tv.ui.overview.favorites;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_LatestFromFavoritesOverviewFragment extends ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewFragment {
  private boolean injected = false;

  Hilt_LatestFromFavoritesOverviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Injection happens once, because the inherited attach path calls this from both onAttach
    // overloads and later calls do nothing.
    if (!injected) {
      injected = true;
      ((LatestFromFavoritesOverviewFragment_GeneratedInjector) this.generatedComponent()).injectLatestFromFavoritesOverviewFragment(UnsafeCasts.<LatestFromFavoritesOverviewFragment>unsafeCast(this));
    }
  }
}
