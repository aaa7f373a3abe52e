package ch.srg.srgplayer.view.tvguide;

/**
 * Entry point through which Hilt injects fields into TvGuideFragment.
 */
public interface TvGuideFragment_GeneratedInjector {
    /**
     * Called from Hilt_TvGuideFragment.inject(), at most once per fragment instance.
     */
    void injectTvGuideFragment(TvGuideFragment tvGuideFragment);
}
