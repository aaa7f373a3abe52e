package ch.srg.srgplayer.view.profile;

import ch.srg.srgplayer.common.remote.identity.RemotePlayIdentityManager;

/**
 * Static setters of ProfileHomeFragment's own injected fields.
 */
public final class ProfileHomeFragment_MembersInjector {
  private ProfileHomeFragment_MembersInjector() {
  }

  public static void injectPlayIdentityManager(ProfileHomeFragment instance, RemotePlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }
}
