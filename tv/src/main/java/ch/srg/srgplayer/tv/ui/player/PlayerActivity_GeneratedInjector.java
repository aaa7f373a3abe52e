package ch.srg.srgplayer.tv.ui.player;

/**
 * Entry point through which the component injects a PlayerActivity's fields.
 */
public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
