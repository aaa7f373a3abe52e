package ch.srg.srgplayer.view.search.show.access;

/**
 * Entry point through which Hilt injects fields into ShowAccessFragment.
 */
public interface ShowAccessFragment_GeneratedInjector {
    void injectShowAccessFragment(ShowAccessFragment showAccessFragment);
}
