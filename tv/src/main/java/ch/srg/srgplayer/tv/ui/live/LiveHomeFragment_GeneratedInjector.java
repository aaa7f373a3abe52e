/*
 * Declares the single callback through which a LiveHomeFragment receives its injected
 * dependencies.
 */
package ch.srg.srgplayer.tv.ui.live;

public interface LiveHomeFragment_GeneratedInjector {
  void injectLiveHomeFragment(LiveHomeFragment liveHomeFragment);
}
