package ch.srg.srgplayer.view.tvguide.list;

/**
 * Entry point through which Hilt injects fields into ListProgramGuideFragment.
 */
public interface ListProgramGuideFragment_GeneratedInjector {
    /**
     * Called from Hilt_ListProgramGuideFragment.inject(), at most once per fragment instance.
     */
    void injectListProgramGuideFragment(ListProgramGuideFragment listProgramGuideFragment);
}
