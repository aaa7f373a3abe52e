package ch.srg.srgplayer.view.feature;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_FeatureListFragment extends ch.srg.srgplayer.view.PlayFragment {
  /**
   * Per instance; prevents a second injection when inject runs again.
   */
  private boolean injected = false;

  Hilt_FeatureListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so a nested call does nothing. Later calls keep
    // the first injected fields.
    if (!injected) {
      injected = true;
      ((FeatureListFragment_GeneratedInjector) this.generatedComponent()).injectFeatureListFragment(UnsafeCasts.<FeatureListFragment>unsafeCast(this));
    }
  }
}
