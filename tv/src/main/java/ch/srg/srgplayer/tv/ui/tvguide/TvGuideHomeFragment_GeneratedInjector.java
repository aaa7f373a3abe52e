package ch.srg.srgplayer.tv.ui.tvguide;

/**
 * Hilt entry point through which the generated component injects a TvGuideHomeFragment.
 */
public interface TvGuideHomeFragment_GeneratedInjector {
  /**
   * Called once per fragment, from the guarded inject() of the generated base class.
   */
  void injectTvGuideHomeFragment(TvGuideHomeFragment tvGuideHomeFragment);
}
