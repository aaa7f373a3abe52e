/*
 * Declares the one method a component uses to inject a ShowAzHomeTvFragment.
 */
package ch.srg.srgplayer.tv.ui.shows;

public interface ShowAzHomeTvFragment_GeneratedInjector {
  void injectShowAzHomeTvFragment(ShowAzHomeTvFragment showAzHomeTvFragment);
}
