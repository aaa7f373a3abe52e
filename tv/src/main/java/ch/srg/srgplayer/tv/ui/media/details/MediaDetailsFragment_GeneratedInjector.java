/*
 * Declares the single callback through which a MediaDetailsFragment receives its injected
 * dependencies.
 */
package ch.srg.srgplayer.tv.ui.media.details;

public interface MediaDetailsFragment_GeneratedInjector {
  void injectMediaDetailsFragment(MediaDetailsFragment mediaDetailsFragment);
}
