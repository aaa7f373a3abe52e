/*
 * Declares the hook that injects dependencies into a HistoryOverviewFragment.
 */
package ch.srg.srgplayer.tv.ui.overview.history;

public interface HistoryOverviewFragment_GeneratedInjector {
  void injectHistoryOverviewFragment(HistoryOverviewFragment historyOverviewFragment);
}
