package ch.srg.srgplayer.view.player;

/**
 * Entry point through which Hilt injects fields into PlayerOverlayFragment.
 */
public interface PlayerOverlayFragment_GeneratedInjector {
    /**
     * The Hilt component implements this; calling it writes the fragment's injected fields.
     */
    void injectPlayerOverlayFragment(PlayerOverlayFragment playerOverlayFragment);
}
