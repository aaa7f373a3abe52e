package ch.srg.srgplayer.view.tvguide.list;

/**
 * Entry point through which Hilt injects fields into ProgramGuidePageFragment.
 */
public interface ProgramGuidePageFragment_GeneratedInjector {
    /**
     * Called from Hilt_ProgramGuidePageFragment.inject(), at most once per fragment instance.
     */
    void injectProgramGuidePageFragment(ProgramGuidePageFragment programGuidePageFragment);
}
