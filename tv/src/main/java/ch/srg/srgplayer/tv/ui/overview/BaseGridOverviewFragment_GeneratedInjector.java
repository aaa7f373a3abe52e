/*
 * Declares the single callback through which a BaseGridOverviewFragment receives its injected
 * dependencies.
 */
package ch.srg.srgplayer.tv.ui.overview;

public interface BaseGridOverviewFragment_GeneratedInjector {
  void injectBaseGridOverviewFragment(BaseGridOverviewFragment baseGridOverviewFragment);
}
