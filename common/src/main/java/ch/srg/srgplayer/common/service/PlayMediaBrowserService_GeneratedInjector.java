package ch.srg.srgplayer.common.service;

/**
 * Entry point through which Hilt injects fields into PlayMediaBrowserService.
 */
public interface PlayMediaBrowserService_GeneratedInjector {
  /**
   * Called by inject() during onCreate, once per service instance.
   */
  void injectPlayMediaBrowserService(PlayMediaBrowserService playMediaBrowserService);
}
