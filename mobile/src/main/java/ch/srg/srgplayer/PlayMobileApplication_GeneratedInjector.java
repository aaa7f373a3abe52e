package ch.srg.srgplayer;

/**
 * Entry point through which Hilt injects fields into PlayMobileApplication.
 */
public interface PlayMobileApplication_GeneratedInjector {
    void injectPlayMobileApplication(PlayMobileApplication playMobileApplication);
}
