/*
 * Static setters that the generated component calls to fill UserProfileHomeFragment's two lateinit
 * fields, playIdentityManager and userDAO. Each is a plain field assignment, and the private
 * constructor prevents instances.
 */
package ch.srg.srgplayer.view.profile.userProfile;

import ch.srg.srgplayer.common.remote.identity.RemotePlayIdentityManager;
import ch.srg.srgplayer.common.db.dao.UserDAO;

/**
 * Static setters of UserProfileHomeFragment's own injected fields.
 */
public final class UserProfileHomeFragment_MembersInjector {
  private UserProfileHomeFragment_MembersInjector() {
  }

  public static void injectPlayIdentityManager(UserProfileHomeFragment instance, RemotePlayIdentityManager playIdentityManager) {
    instance.playIdentityManager = playIdentityManager;
  }

  public static void injectUserDAO(UserProfileHomeFragment instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }
}
