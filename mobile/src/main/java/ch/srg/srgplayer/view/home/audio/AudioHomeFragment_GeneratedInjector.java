package ch.srg.srgplayer.view.home.audio;

/**
 * Entry point through which Hilt injects fields into AudioHomeFragment.
 */
public interface AudioHomeFragment_GeneratedInjector {
    /**
     * Implemented by the Hilt component; assigns AudioHomeFragment's fields.
     */
    void injectAudioHomeFragment(AudioHomeFragment audioHomeFragment);
}
