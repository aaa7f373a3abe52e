package ch.srg.srgplayer.view;

/**
 * Entry point through which Hilt injects fields into PlayFragment.
 */
public interface PlayFragment_GeneratedInjector {
    void injectPlayFragment(PlayFragment playFragment);
}
