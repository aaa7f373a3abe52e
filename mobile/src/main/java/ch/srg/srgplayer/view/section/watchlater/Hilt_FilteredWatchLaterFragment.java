package ch.srg.srgplayer.view.section.watchlater;

import ch.srg.srgplayer.fragments.base.BaseEditableItemsFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation. Its superclass is itself an entry
 * point (PlayFragment), whose base holds the component; this one only replaces the injection.
 */
public abstract class Hilt_FilteredWatchLaterFragment extends BaseEditableItemsFragment {
  /**
   * inject() may be called more than once; this flag limits field injection to the first call.
   */
  private boolean injected = false;

  Hilt_FilteredWatchLaterFragment() {
    super();
  }

  /**
   * Replaces the base's injection so this fragment's own injector runs on the component the base
   * holds.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FilteredWatchLaterFragment_GeneratedInjector) this.generatedComponent()).injectFilteredWatchLaterFragment(UnsafeCasts.<FilteredWatchLaterFragment>unsafeCast(this));
    }
  }
}
