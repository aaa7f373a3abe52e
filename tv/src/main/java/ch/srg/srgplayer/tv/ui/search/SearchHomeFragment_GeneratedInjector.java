/*
 * Declares the one method a component uses to inject a SearchHomeFragment.
 */
package ch.srg.srgplayer.tv.ui.search;

public interface SearchHomeFragment_GeneratedInjector {
  void injectSearchHomeFragment(SearchHomeFragment searchHomeFragment);
}
