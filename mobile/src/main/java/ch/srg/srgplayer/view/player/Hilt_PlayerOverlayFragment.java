package ch.srg.srgplayer.view.player;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_PlayerOverlayFragment extends ch.srg.srgplayer.view.PlayFragment {
  private boolean injected = false;

  Hilt_PlayerOverlayFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag turns repeated inject() calls into no-ops, so fields are written only on the first
    // call.
    if (!injected) {
      injected = true;
      ((PlayerOverlayFragment_GeneratedInjector) this.generatedComponent()).injectPlayerOverlayFragment(UnsafeCasts.<PlayerOverlayFragment>unsafeCast(this));
    }
  }
}
