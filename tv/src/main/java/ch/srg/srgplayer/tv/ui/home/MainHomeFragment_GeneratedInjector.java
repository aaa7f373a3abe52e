/*
 * Declares the single callback through which a MainHomeFragment receives its injected
 * dependencies.
 */
package ch.srg.srgplayer.tv.ui.home;

public interface MainHomeFragment_GeneratedInjector {
  void injectMainHomeFragment(MainHomeFragment mainHomeFragment);
}
