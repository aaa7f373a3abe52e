package ch.srg.srgplayer.view.profile.userProfile;

/**
 * Entry point through which Hilt injects fields into UserProfileHomeFragment.
 */
public interface UserProfileHomeFragment_GeneratedInjector {
    /**
     * Implemented by the component; inject() casts generatedComponent() to this type before
     * calling it.
     */
    void injectUserProfileHomeFragment(UserProfileHomeFragment userProfileHomeFragment);
}
