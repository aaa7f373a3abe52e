package ch.srg.srgplayer.tv.ui.home;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_MainHomeFragment extends ch.srg.srgplayer.tv.ui.pac.PacPageFragment {
  private boolean injected = false;

  Hilt_MainHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; later calls, such as those from the second onAttach overload,
    // do nothing.
    if (!injected) {
      injected = true;
      ((MainHomeFragment_GeneratedInjector) this.generatedComponent()).injectMainHomeFragment(UnsafeCasts.<MainHomeFragment>unsafeCast(this));
    }
  }
}
