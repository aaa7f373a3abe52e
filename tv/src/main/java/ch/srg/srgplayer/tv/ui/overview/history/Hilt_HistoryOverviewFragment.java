package ch.srg.srgplayer.tv.ui.overview.history;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_HistoryOverviewFragment extends ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewFragment {
  private boolean injected = false;

  Hilt_HistoryOverviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; the second call, from the other onAttach overload of the base
    // fragment, does nothing.
    if (!injected) {
      injected = true;
      ((HistoryOverviewFragment_GeneratedInjector) this.generatedComponent()).injectHistoryOverviewFragment(UnsafeCasts.<HistoryOverviewFragment>unsafeCast(this));
    }
  }
}
