package ch.srg.srgplayer.view;

/**
 * Entry point through which Hilt injects fields into GeneralInformationFragment.
 */
public interface GeneralInformationFragment_GeneratedInjector {
    void injectGeneralInformationFragment(GeneralInformationFragment generalInformationFragment);
}
