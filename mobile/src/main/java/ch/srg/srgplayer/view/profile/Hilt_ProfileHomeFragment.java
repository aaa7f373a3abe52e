package ch.srg.srgplayer.view.profile;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ProfileHomeFragment extends ch.srg.srgplayer.view.PlayFragment {
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_ProfileHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // inject() may be called more than once; the flag makes every later call a no-op, so fields
    // are set only once.
    if (!injected) {
      injected = true;
      ((ProfileHomeFragment_GeneratedInjector) this.generatedComponent()).injectProfileHomeFragment(UnsafeCasts.<ProfileHomeFragment>unsafeCast(this));
    }
  }
}
