package ch.srg.srgplayer.view.profile;

/**
 * Entry point through which Hilt injects fields into ProfileHomeFragment.
 */
public interface ProfileHomeFragment_GeneratedInjector {
    void injectProfileHomeFragment(ProfileHomeFragment profileHomeFragment);
}
