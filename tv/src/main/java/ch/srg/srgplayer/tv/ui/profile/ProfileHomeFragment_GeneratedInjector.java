package ch.srg.srgplayer.tv.ui.profile;

/**
 * Entry point through which the component injects a ProfileHomeFragment's fields.
 */
public interface ProfileHomeFragment_GeneratedInjector {
  void injectProfileHomeFragment(ProfileHomeFragment profileHomeFragment);
}
