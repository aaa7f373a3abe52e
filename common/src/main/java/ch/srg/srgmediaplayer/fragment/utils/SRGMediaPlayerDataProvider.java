package ch.srg.srgmediaplayer.fragment.utils;

import android.net.Uri;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerException;

/**
 * Where the controller gets what to play for a media identifier (URN).
 */
public interface SRGMediaPlayerDataProvider {

    /**
     * The only player type defined here.
     */
    int PLAYER_TYPE_LOCAL = 0;

    /**
     * Sent as onMediaLoaded's streamType; the values must stay distinct.
     */
    int STREAM_HLS = 1;
    int STREAM_HTTP_PROGRESSIVE = 2;
    int STREAM_DASH = 3;
    int STREAM_LOCAL_FILE = 4;

    /**
     * The callback is answered once, on success or failure. Cancelling before the answer drops it.
     */
    Cancellable getPlayableMedia(String mediaIdentifier, int playerType, boolean onlyChapters, GetPlayableMediaCallback callback);

    Cancellable getMediaInformation(String mediaIdentifier, int playerType, boolean onlyChapters, GetMediaInformationCallback callback);

    /**
     * Answers a media-information request from a playable-media answer.
     */
    default GetPlayableMediaCallback mediaInformationAsPlayableCallback(GetMediaInformationCallback callback) {
        // The stream fields are dropped. A failure passes its exception, but never a blocked
        // media's composition.
        return new GetPlayableMediaCallback() {
            @Override
            public void onMediaLoaded(Uri uri, MediaComposition mediaComposition, Resource resource, Long startPosition, int streamType) {
                callback.onMediaInformationLoaded(mediaComposition);
            }

            @Override
            public void onMediaLoadFailed(String mediaIdentifier, MediaComposition mediaComposition, SRGMediaPlayerException exception) {
                callback.onMediaInformationLoadFailed(mediaIdentifier, exception);
            }
        };
    }

    interface GetPlayableMediaCallback {
        /**
         * @param startPosition where the media starts in the stream (a segment's mark-in), null at the start
         * @param streamType one of the STREAM_ constants
         */
        void onMediaLoaded(Uri uri, MediaComposition mediaComposition, Resource resource, Long startPosition, int streamType);

        /**
         * @param mediaComposition the composition when it was read (a blocked media), else null
         * @param exception the cause, null when unknown
         */
        void onMediaLoadFailed(String mediaIdentifier, MediaComposition mediaComposition, SRGMediaPlayerException exception);
    }

    interface GetMediaInformationCallback {
        void onMediaInformationLoaded(MediaComposition mediaComposition);

        void onMediaInformationLoadFailed(String mediaIdentifier, SRGMediaPlayerException exception);
    }
}
