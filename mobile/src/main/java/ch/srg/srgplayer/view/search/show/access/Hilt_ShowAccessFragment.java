package ch.srg.srgplayer.view.search.show.access;

import ch.srg.srgplayer.view.PlayFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. Its
 * superclass is itself a Hilt fragment, so only the injection is overridden, with this class's own members.
 */
public abstract class Hilt_ShowAccessFragment extends PlayFragment {
  /**
   * Set before the injector call, so a later inject() call does nothing.
   */
  private boolean injected = false;

  Hilt_ShowAccessFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Injection runs once per instance, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((ShowAccessFragment_GeneratedInjector) this.generatedComponent()).injectShowAccessFragment(UnsafeCasts.<ShowAccessFragment>unsafeCast(this));
    }
  }
}
