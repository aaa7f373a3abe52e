package ch.srg.srgplayer.view.profile.notification;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_UserNotificationFragment extends ch.srg.srgplayer.fragments.base.BaseListFragment {
  private boolean injected = false;

  Hilt_UserNotificationFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag limits injection to one pass, even if inject() is called again on a later attach.
    if (!injected) {
      injected = true;
      ((UserNotificationFragment_GeneratedInjector) this.generatedComponent()).injectUserNotificationFragment(UnsafeCasts.<UserNotificationFragment>unsafeCast(this));
    }
  }
}
