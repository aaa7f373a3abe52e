/*
 * Declares a single method that takes a PacPageFragment for member injection.
 */
package ch.srg.srgplayer.tv.ui.pac;

public interface PacPageFragment_GeneratedInjector {
  void injectPacPageFragment(PacPageFragment pacPageFragment);
}
