/*
 * Declares a single method that injects a PlayTvApplication instance and holds no logic.
 */
package ch.srg.srgplayer.tv;

public interface PlayTvApplication_GeneratedInjector {
    void injectPlayTvApplication(PlayTvApplication playTvApplication);
}
