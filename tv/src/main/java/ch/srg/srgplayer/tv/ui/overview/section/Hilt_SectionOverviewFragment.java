package ch.srg.srgplayer.tv.ui.overview.section;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_SectionOverviewFragment extends ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewFragment {
  private boolean injected = false;

  Hilt_SectionOverviewFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Injects once only, because the base fragment's two onAttach overloads both call this method.
    if (!injected) {
      injected = true;
      ((SectionOverviewFragment_GeneratedInjector) this.generatedComponent()).injectSectionOverviewFragment(UnsafeCasts.<SectionOverviewFragment>unsafeCast(this));
    }
  }
}
