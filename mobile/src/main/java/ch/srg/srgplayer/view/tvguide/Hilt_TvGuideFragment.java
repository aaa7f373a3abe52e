package ch.srg.srgplayer.view.tvguide;

import ch.srg.srgplayer.view.PlayFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_TvGuideFragment extends PlayFragment {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_TvGuideFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Fields are injected at most once per instance, however often inject() runs.
    if (!injected) {
      injected = true;
      ((TvGuideFragment_GeneratedInjector) this.generatedComponent()).injectTvGuideFragment(UnsafeCasts.<TvGuideFragment>unsafeCast(this));
    }
  }
}
