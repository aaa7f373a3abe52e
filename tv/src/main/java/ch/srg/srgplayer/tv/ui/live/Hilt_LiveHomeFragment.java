package ch.srg.srgplayer.tv.ui.live;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_LiveHomeFragment extends ch.srg.srgplayer.tv.ui.pac.PacPageFragment {
  private boolean injected = false;

  Hilt_LiveHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to the first call, so repeated calls from the attach callbacks do
    // nothing.
    if (!injected) {
      injected = true;
      ((LiveHomeFragment_GeneratedInjector) this.generatedComponent()).injectLiveHomeFragment(UnsafeCasts.<LiveHomeFragment>unsafeCast(this));
    }
  }
}
