package ch.srg.srgplayer.view.player.metadata.live;

/**
 * Entry point through which Hilt injects fields into LiveMetaDataFragment.
 */
public interface LiveMetaDataFragment_GeneratedInjector {
    void injectLiveMetaDataFragment(LiveMetaDataFragment liveMetaDataFragment);
}
