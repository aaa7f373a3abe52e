/*
 * Drives one media player through the life of a URN. start cancels any pending load, clears the
 * per-media state and asks the data provider for the playable media. LoadCallback stores the
 * composition, resource and stream URI, creates the player on first use and plays the stream at
 * the remembered start position. Player events record fatal errors, schedule the next playlist
 * media on completion and drive a one-second position poll published through LiveData. A non-null
 * streamUri marks that the player exists and a stream is loaded, and the getters and seekTo rely
 * on this.
 */
package ch.srg.srgmediaplayer.fragment;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.dataProvider.integrationlayer.data.remote.Variant;
import ch.srg.dataProvider.integrationlayer.data.remote.VariantSource;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.mediaplayer.segment.model.MediaPlayerTimeLine;
import ch.srg.mediaplayer.segment.model.Segment;
import ch.srg.mediaplayer.segment.model.SegmentList;
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistDelegate;
import ch.srg.srgmediaplayer.fragment.utils.Cancellable;
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider;

/**
 * Plays media URNs: asks the data provider for the media composition and stream, plays it on a media
 * player and tells its listeners. Moves on through the playlist after the continuous-playback delay
 * (-1: never). Call from the main thread.
 */
public class SRGLetterboxController {

    /** Live window given to the player for a DVR stream. */
    static final long DVR_WINDOW_MS = 2 * 60 * 60 * 1000L;
    /**
     * Interval of the position poll, which is reposted only while the player is playing.
     */
    private static final long POSITION_UPDATE_MS = 1000L;

    private final SRGMediaPlayerDataProvider dataProvider;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so each loop over the listeners sees a snapshot even if a callback registers
     * or unregisters one.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    private final SRGMediaPlayerController.Listener mediaPlayerListener = this::onMediaPlayerEvent;
    private final MutableLiveData<Long> mediaPosition = new MutableLiveData<>();
    private final MutableLiveData<Long> streamWallClockTime = new MutableLiveData<>();
    /**
     * Both runnables are held in fields so that handler.removeCallbacks matches the exact
     * instances that were posted.
     */
    private final Runnable positionUpdate = this::updatePosition;
    private final Runnable continuousPlayback = this::playNext;

    private SRGMediaPlayerController mediaPlayer;
    private boolean released;
    private String urn;
    private MediaComposition mediaComposition;
    private Resource resource;
    private Uri streamUri;
    private long durationMs;
    private SRGMediaPlayerException fatalError;
    private PlaybackSettings playbackSettings = new PlaybackSettings();
    /**
     * NOT_CANCELLABLE means no load is in flight. play() tests it before requesting the URN again.
     */
    private Cancellable pendingRequest = Cancellable.NOT_CANCELLABLE;
    /**
     * Position for the next stream start, or null to let the player choose. seekTo sets it while
     * the media is loading or stopped, and it is reset to null as soon as a stream starts.
     */
    private Long startPosition;
    /**
     * When false, playStream pauses the stream right after starting it.
     */
    private boolean playWhenReady;
    private PlaylistDelegate playlistDelegate;
    /**
     * Delay in ms from completion to the next media. -1 turns continuous playback off, and 0
     * schedules it with no delay.
     */
    private long continuousPlaybackDelay = -1L;
    /**
     * Wall-clock ms at which playNext is due, or 0 when nothing is scheduled. SRGLetterbox and the
     * countdown view read it.
     */
    private long continuousPlaybackResumptionDate;
    private Variant selectedAudioTrack;
    private Variant selectedSubtitleTrack;

    public SRGLetterboxController(SRGMediaPlayerDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    public void registerListener(Listener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    public void play(String urn, Long position, PlaybackSettings settings) {
        start(urn, position, settings, 0);
    }

    public void playMedia(PlaylistDelegate.PlaylistMedia media, Long position, PlaybackSettings settings) {
        start(media.getUrn(), position, settings, 0);
    }

    /**
     * Plays the loaded media again: resumes it, restarts it after a stop, or loads it again after a failure.
     */
    public void play() {
        // Nothing was ever started, or release cleared the URN.
        if (urn == null) {
            return;
        }
        cancelContinuousPlayback();
        playWhenReady = true;
        // No stream is loaded. If a load is running, it will play by itself now that playWhenReady
        // is true. If the load failed, the same URN is requested again with the last settings.
        if (streamUri == null) {
            if (pendingRequest == Cancellable.NOT_CANCELLABLE) {
                start(urn, startPosition, playbackSettings, 0);
            }
        } else if (mediaPlayer.getState() == SRGMediaPlayerController.State.IDLE) {
            // After stopMedia, playback resumes at a position stored by seekTo, else where the
            // player stopped. A live stream restarts at its live position (null).
            Long position = startPosition != null ? startPosition : Long.valueOf(mediaPlayer.getMediaPosition());
            startPosition = null;
            playStream(isLive() ? null : position);
        } else {
            mediaPlayer.start();
        }
    }

    public void pause() {
        playWhenReady = false;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * Seeks now, or at the next start when the media is loading or stopped.
     */
    public void seekTo(long position) {
        // A set streamUri means the player exists. While it is IDLE, the position is kept for the
        // next playStream instead.
        if (streamUri != null && mediaPlayer.getState() != SRGMediaPlayerController.State.IDLE) {
            mediaPlayer.seekTo(position);
        } else {
            startPosition = position;
        }
    }

    /**
     * Stops at the current position; the media stays loaded and {@link #play()} restarts it.
     */
    public void stopMedia() {
        cancelContinuousPlayback();
        playWhenReady = false;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Drops the in-flight request and any scheduled next media, but leaves the player and the
     * loaded media untouched.
     */
    public void stopPendingStart() {
        pendingRequest.cancel();
        pendingRequest = Cancellable.NOT_CANCELLABLE;
        cancelContinuousPlayback();
    }

    /**
     * Frees the media player and forgets the media; a later play starts afresh.
     */
    public void release() {
        // Pending loads and timers are cancelled before the player is freed, so no callback or
        // poll touches it afterwards.
        stopPendingStart();
        handler.removeCallbacks(positionUpdate);
        // The player is kept in a local variable so listeners still receive the instance after the
        // field has been set to null.
        SRGMediaPlayerController mp = mediaPlayer;
        if (mp != null) {
            mp.release();
            mediaPlayer = null;
            for (Listener listener : listeners) {
                listener.onMediaPlayerDisconnected(this, mp);
            }
        }
        // With the URN null, play() does nothing until a new play(urn, ...) call.
        clearMedia(null);
        playlistDelegate = null;
        released = true;
        for (Listener listener : listeners) {
            listener.onLetterboxControllerReleased(this);
        }
    }

    // Continuous playback

    public PlaylistDelegate.PlaylistMedia getNextMedia() {
        return playlistDelegate != null ? playlistDelegate.peekNext() : null;
    }

    /**
     * Plays the next playlist media now.
     */
    public void playNext() {
        // next is read before cancelling, and a non-null next implies a playlistDelegate. If the
        // delegate returns no settings, defaults are used. Direction 1 tells listeners and the
        // playlist that this is a forward move.
        PlaylistDelegate.PlaylistMedia next = getNextMedia();
        cancelContinuousPlayback();
        if (next != null) {
            PlaybackSettings settings = playlistDelegate.getPlaybackSettings(1, playbackSettings);
            start(next.getUrn(), null, settings != null ? settings : new PlaybackSettings(), 1);
        }
    }

    public void cancelContinuousPlayback() {
        handler.removeCallbacks(continuousPlayback);
        continuousPlaybackResumptionDate = 0L;
    }

    /**
     * When the next media starts (ms since epoch), 0 when none is due.
     */
    public long getContinuousPlaybackResumptionDate() {
        return continuousPlaybackResumptionDate;
    }

    public long getContinuousPlaybackDelay() {
        return continuousPlaybackDelay;
    }

    public void setContinuousPlaybackDelay(long continuousPlaybackDelay) {
        this.continuousPlaybackDelay = continuousPlaybackDelay;
    }

    public PlaylistDelegate getPlaylistDelegate() {
        return playlistDelegate;
    }

    public void setPlaylistDelegate(PlaylistDelegate playlistDelegate) {
        this.playlistDelegate = playlistDelegate;
    }

    // State

    public String getUrn() {
        return urn;
    }

    public MediaComposition getMediaComposition() {
        return mediaComposition;
    }

    public Resource getCurrentlyPlayingResource() {
        return resource;
    }

    public SRGMediaPlayerException getFatalError() {
        return fatalError;
    }

    public Segment getCurrentSegment() {
        return mediaPlayer != null ? mediaPlayer.getCurrentSegment() : null;
    }

    public SegmentList getSegments() {
        return mediaPlayer != null ? mediaPlayer.getSegmentList() : new SegmentList();
    }

    public MediaPlayerTimeLine getPlayerTimeLine() {
        return mediaPlayer != null ? mediaPlayer.getPlayerTimeLine() : new MediaPlayerTimeLine();
    }

    /**
     * -1 when nothing is loaded.
     */
    public long getMediaPosition() {
        // Gives -1 while the media is loading or after a failed load, since no stream is set then.
        return streamUri != null ? mediaPlayer.getMediaPosition() : -1L;
    }

    public long getMediaDuration() {
        return streamUri != null ? mediaPlayer.getMediaDuration() : -1L;
    }

    public LiveData<Long> getMediaPositionAsLiveData() {
        return mediaPosition;
    }

    public LiveData<Long> getStreamWallClockTimeAsLiveData() {
        return streamWallClockTime;
    }

    public boolean isReleased() {
        return released;
    }

    /** There is no cast or other remote player. */
    public boolean isRemote() {
        return false;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isLive() {
        return resource != null && resource.getLive();
    }

    public boolean hasVideo() {
        return streamUri != null && mediaComposition.getMainChapter().getMediaType() == MediaType.VIDEO;
    }

    public List<Variant> getAudioTrackList() {
        List<Variant> variants = resource != null ? resource.getAudioVariants() : null;
        return variants != null ? variants : Collections.emptyList();
    }

    /**
     * @param includeExternal also the tracks delivered beside the stream
     */
    public List<Variant> getSubtitleTrackList(boolean includeExternal) {
        List<Variant> variants = resource != null ? resource.getSubtitleVariants() : null;
        List<Variant> tracks = new ArrayList<>();
        if (variants != null) {
            for (Variant variant : variants) {
                // With includeExternal false, only variants not marked EXTERNAL are kept. A null
                // variant list gives an empty list.
                if (includeExternal || variant.getSource() != VariantSource.EXTERNAL) {
                    tracks.add(variant);
                }
            }
        }
        return tracks;
    }

    /**
     * The chosen audio track, null for the stream's default.
     */
    public Variant getSelectedAudioTrack() {
        return selectedAudioTrack;
    }

    public void setSelectedAudioTrack(Variant track) {
        selectedAudioTrack = track;
    }

    /**
     * The chosen subtitles, null for none.
     */
    public Variant getSelectedSubtitleTrack() {
        return selectedSubtitleTrack;
    }

    public void setSelectedSubtitleTrack(Variant track) {
        selectedSubtitleTrack = track;
    }

    /**
     * The player segments of the composition's main chapter, empty without one.
     */
    public static SegmentList parseSegmentList(MediaComposition mediaComposition) {
        List<Segment> segments = new ArrayList<>();
        // Each integration-layer segment becomes a player segment. Its block reason is passed by
        // enum name, or null when the segment is not blocked.
        if (mediaComposition != null && mediaComposition.getMainChapter().getSegmentList() != null) {
            for (ch.srg.dataProvider.integrationlayer.data.remote.Segment segment : mediaComposition.getMainChapter().getSegmentList()) {
                BlockReason blockReason = segment.getBlockReason();
                segments.add(new Segment(segment.getUrn(), segment.getTitle(), segment.getImageUrl().getUrl(),
                        blockReason != null ? blockReason.name() : null, segment.getMarkIn(), segment.getMarkOut()));
            }
        }
        return new SegmentList(segments);
    }

    // Loading

    private void start(String urn, Long position, PlaybackSettings settings, int direction) {
        // Start sequence: cancel the pending load and the scheduled next media, notify listeners
        // while getUrn() still has the old URN, let the playlist make this URN current, stop the
        // current stream, reset the per-media state, then request the new media.
        stopPendingStart();
        for (Listener listener : listeners) {
            listener.onPlaybackStart(this, urn, position, settings, direction);
        }
        if (playlistDelegate != null) {
            playlistDelegate.onLetterboxPlay(urn, direction);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        // A released controller becomes usable again. The player itself is created when the media
        // loads.
        released = false;
        clearMedia(urn);
        playbackSettings = settings;
        startPosition = position;
        playWhenReady = true;
        // The callback captures this URN, so an answer for an earlier start is ignored.
        pendingRequest = dataProvider.getPlayableMedia(urn, SRGMediaPlayerDataProvider.PLAYER_TYPE_LOCAL, false, new LoadCallback(urn));
    }

    private void clearMedia(String urn) {
        this.urn = urn;
        mediaComposition = null;
        resource = null;
        streamUri = null;
        fatalError = null;
        selectedAudioTrack = null;
        selectedSubtitleTrack = null;
    }

    private class LoadCallback implements SRGMediaPlayerDataProvider.GetPlayableMediaCallback {
        private final String requestedUrn;

        LoadCallback(String requestedUrn) {
            this.requestedUrn = requestedUrn;
        }

        private boolean isStale() {
            // An answer is ignored if the URN changed since the request, or if a stream or error
            // is already set for this media.
            return !requestedUrn.equals(urn) || streamUri != null || fatalError != null;
        }

        @Override
        public void onMediaLoaded(Uri uri, MediaComposition mediaComposition, Resource resource, Long mediaStart, int streamType) {
            if (isStale()) {
                return;
            }
            pendingRequest = Cancellable.NOT_CANCELLABLE;
            setMediaComposition(mediaComposition);
            SRGLetterboxController.this.resource = resource;
            streamUri = uri;
            durationMs = mediaComposition.getMainChapter().getDuration();
            // The player is created once, then reused for every later media until release.
            if (mediaPlayer == null) {
                mediaPlayer = new SRGMediaPlayerController();
                mediaPlayer.registerEventListener(mediaPlayerListener);
                for (Listener listener : listeners) {
                    listener.onMediaPlayerConnected(SRGLetterboxController.this, mediaPlayer);
                }
            }
            mediaPlayer.setSegmentList(parseSegmentList(mediaComposition));
            Long start = startPosition;
            startPosition = null;
            // mediaStart offsets the start. For example, mediaStart 60000 with a requested
            // position of 5000 starts at 65000, and with no requested position at 60000. Without
            // mediaStart, the requested position is used as it is, even if it is null.
            if (mediaStart != null) {
                start = mediaStart + (start != null ? start : 0L);
            }
            playStream(start);
        }

        @Override
        public void onMediaLoadFailed(String mediaIdentifier, MediaComposition mediaComposition, SRGMediaPlayerException exception) {
            if (isStale()) {
                return;
            }
            pendingRequest = Cancellable.NOT_CANCELLABLE;
            // A failed load may still bring a composition. It is published before the error, so
            // listeners can read its block reason.
            if (mediaComposition != null) {
                setMediaComposition(mediaComposition);
            }
            // A missing exception is replaced, so fatalError is non-null after every failure.
            // SRGLetterbox relies on that to pick the error view.
            fatalError = exception != null ? exception : new SRGMediaPlayerException("Media not available: " + mediaIdentifier);
            for (Listener listener : listeners) {
                listener.onMediaLoadFailed(SRGLetterboxController.this, fatalError);
            }
        }
    }

    private void setMediaComposition(MediaComposition mediaComposition) {
        this.mediaComposition = mediaComposition;
        for (Listener listener : listeners) {
            listener.onMediaCompositionLoaded(this, mediaComposition);
        }
    }

    private void playStream(Long position) {
        // A live stream with DVR gets the two-hour window, every other stream 0. fatalError is
        // cleared so that a retried stream no longer counts as failed.
        boolean live = resource.getLive();
        fatalError = null;
        mediaPlayer.play(streamUri, position, durationMs, live, live && resource.getDvr() ? DVR_WINDOW_MS : 0L);
        // After play(), the stream is paused again at once when the caller had paused or stopped.
        if (!playWhenReady) {
            mediaPlayer.pause();
        }
    }

    // Player events

    private void onMediaPlayerEvent(SRGMediaPlayerController mp, SRGMediaPlayerController.Event event) {
        String mediaIdentifier = urn;
        // Events that arrive after release, when the URN is already cleared, are dropped.
        if (mediaIdentifier == null) {
            return;
        }
        switch (event.getType()) {
            case FATAL_ERROR:
                fatalError = event.getException();
                break;
            case MEDIA_COMPLETED:
                // Live completion is reported to listeners instead of moving on. Otherwise the
                // next media is scheduled only if continuous playback is on and the playlist has
                // one. For example, a delay of 5000 at time T gives a resumption date of T+5000,
                // and playNext runs 5 s later.
                if (isLive()) {
                    for (Listener listener : listeners) {
                        listener.onLiveMediaCompleted(this, mediaIdentifier);
                    }
                } else if (continuousPlaybackDelay > -1L && getNextMedia() != null) {
                    continuousPlaybackResumptionDate = System.currentTimeMillis() + continuousPlaybackDelay;
                    handler.postDelayed(continuousPlayback, continuousPlaybackDelay);
                }
                break;
            default:
                break;
        }
        // Each event refreshes the published position, which restarts or ends the poll, before
        // listeners are told.
        updatePosition();
        for (Listener listener : listeners) {
            listener.onMediaPlayerEvent(this, mp, event, mediaIdentifier, mediaComposition);
        }
    }

    private void updatePosition() {
        // Removing first keeps at most one poll queued. The poll is reposted only while playing,
        // so a pause or stop event ends it.
        handler.removeCallbacks(positionUpdate);
        if (streamUri == null) {
            return;
        }
        long position = mediaPlayer.getMediaPosition();
        mediaPosition.setValue(position);
        // The player's timeline converts the media position to wall-clock time.
        streamWallClockTime.setValue(mediaPlayer.getPlayerTimeLine().currentMilliSecondTimeStampToTime(position));
        if (mediaPlayer.isPlaying()) {
            handler.postDelayed(positionUpdate, POSITION_UPDATE_MS);
        }
    }

    /**
     * Options of one playback start, with entries keyed by their users (analytics, ...).
     */
    public static class PlaybackSettings extends HashMap<Integer, Object> {
        private boolean standAlone;

        /** Played on its own: no playlist around it. */
        public boolean getStandAlone() {
            return standAlone;
        }

        public void setStandAlone(boolean standAlone) {
            this.standAlone = standAlone;
        }
    }

    /**
     * Controller callbacks, all optional. Called on the main thread.
     */
    public interface Listener {
        /**
         * @param mediaIdentifier the URN being played
         */
        default void onMediaPlayerEvent(SRGLetterboxController letterboxController, SRGMediaPlayerController mp,
                                        SRGMediaPlayerController.Event event, String mediaIdentifier, MediaComposition mediaComposition) {
        }

        default void onMediaCompositionLoaded(SRGLetterboxController letterboxController, MediaComposition mediaComposition) {
        }

        default void onMediaLoadFailed(SRGLetterboxController letterboxController, SRGMediaPlayerException exception) {
        }

        default void onMediaPlayerConnected(SRGLetterboxController letterboxController, SRGMediaPlayerController mediaPlayerController) {
        }

        default void onMediaPlayerDisconnected(SRGLetterboxController letterboxController, SRGMediaPlayerController mediaPlayerController) {
        }

        default void onLetterboxControllerReleased(SRGLetterboxController letterboxController) {
        }

        default void onLiveMediaCompleted(SRGLetterboxController letterboxController, String urn) {
        }

        /**
         * Before the URN is loaded (getUrn() still gives the previous one).
         *
         * @param playlistDirection 1 when moving to the next playlist media, else 0
         */
        default void onPlaybackStart(SRGLetterboxController letterboxController, String urn, Long position,
                                     PlaybackSettings playbackSettings, int playlistDirection) {
        }
    }
}
