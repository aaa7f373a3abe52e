package ch.srg.srgplayer.view.home.video;

/**
 * Entry point through which Hilt injects fields into VideoHomeFragment.
 */
public interface VideoHomeFragment_GeneratedInjector {
    /**
     * The Hilt component implements this; calling it writes the fragment's injected fields.
     */
    void injectVideoHomeFragment(VideoHomeFragment videoHomeFragment);
}
