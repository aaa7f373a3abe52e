package ch.srg.srgplayer.view.home.audio;

import ch.srg.srgplayer.view.home.HomeFragmentBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation. Its superclass is itself an entry
 * point (PlayFragment), whose base holds the component; this one only replaces the injection.
 */
public abstract class Hilt_AudioHomeFragment extends HomeFragmentBase {
  private boolean injected = false;

  Hilt_AudioHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Overrides the base's inject, so only this call runs; the component fills the inherited
    // PlayFragment fields as well.
    if (!injected) {
      // The flag is set first, so a nested or repeated call does not inject twice.
      injected = true;
      ((AudioHomeFragment_GeneratedInjector) this.generatedComponent()).injectAudioHomeFragment(UnsafeCasts.<AudioHomeFragment>unsafeCast(this));
    }
  }
}
