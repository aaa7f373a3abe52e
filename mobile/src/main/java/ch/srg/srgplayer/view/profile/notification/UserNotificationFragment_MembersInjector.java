/*
 * Plain static field writes into the fragment's lateinit userNotificationUtils, for the generated
 * component to call during injection. The private constructor forbids instances.
 */
package ch.srg.srgplayer.view.profile.notification;

import ch.srg.srgplayer.common.utils.UserNotificationUtils;

/**
 * Static setters of UserNotificationFragment's own injected fields.
 */
public final class UserNotificationFragment_MembersInjector {
  private UserNotificationFragment_MembersInjector() {
  }

  public static void injectUserNotificationUtils(UserNotificationFragment instance, UserNotificationUtils userNotificationUtils) {
    instance.userNotificationUtils = userNotificationUtils;
  }
}
