package ch.srg.srgmediaplayer.fragment.playlist;

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

/**
 * The list the controller moves through for continuous playback. Directions: 1 next, -1 previous, 0 none.
 */
public interface PlaylistDelegate {

    int getCurrentPosition();

    void registerListener(Listener listener);

    void unregisterListener(Listener listener);

    int count();

    PlaylistMedia getItem(int position);

    PlaylistMedia getCurrentItem();

    /**
     * The next media, without moving to it. The controller treats null as no next media and
     * schedules no continuous playback.
     */
    PlaylistMedia peekNext();

    PlaylistMedia peekPrevious();

    /**
     * Told when the controller starts a URN; returns whether the playlist holds it (and made it current).
     */
    boolean onLetterboxPlay(String urn, int direction);

    /**
     * Settings for the media reached in that direction, given the current ones.
     */
    SRGLetterboxController.PlaybackSettings getPlaybackSettings(int direction, SRGLetterboxController.PlaybackSettings playbackSettings);

    interface Listener {
        void onPlaylistChanged();
    }

    interface PlaylistMedia {
        String getUrn();
    }
}
