/*
 * Declares the one method a component uses to inject a ShowDetailTvFragment.
 */
package ch.srg.srgplayer.tv.ui.shows.details;

public interface ShowDetailTvFragment_GeneratedInjector {
  void injectShowDetailTvFragment(ShowDetailTvFragment showDetailTvFragment);
}
