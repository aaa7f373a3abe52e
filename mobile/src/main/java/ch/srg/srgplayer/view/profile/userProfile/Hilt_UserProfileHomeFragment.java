package ch.srg.srgplayer.view.profile.userProfile;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_UserProfileHomeFragment extends ch.srg.srgplayer.view.PlayFragment {
  private boolean injected = false;

  Hilt_UserProfileHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to one pass, even if inject() is called again on a later attach.
    if (!injected) {
      injected = true;
      ((UserProfileHomeFragment_GeneratedInjector) this.generatedComponent()).injectUserProfileHomeFragment(UnsafeCasts.<UserProfileHomeFragment>unsafeCast(this));
    }
  }
}
