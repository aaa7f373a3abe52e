package ch.srg.srgplayer.view.profile.notification;

/**
 * Entry point through which Hilt injects fields into UserNotificationFragment.
 */
public interface UserNotificationFragment_GeneratedInjector {
    /**
     * Implemented by the component; inject() casts generatedComponent() to this type before
     * calling it.
     */
    void injectUserNotificationFragment(UserNotificationFragment userNotificationFragment);
}
