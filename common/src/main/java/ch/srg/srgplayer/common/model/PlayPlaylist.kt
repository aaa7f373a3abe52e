package ch.srg.srgplayer.common.model

import ch.srg.srgmediaplayer.fragment.playlist.ArrayPlaylist
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistDelegate
import ch.srg.srgmediaplayer.fragment.playlist.PlaylistMediaItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The playlist started from one media: the media, followed (unless played stand-alone) by the ones recommended
 * after it, which [recommendations] loads in the background.
 */
class PlayPlaylist(urn: String, standAlone: Boolean, recommendations: suspend (String) -> List<String>) : ArrayPlaylist(listOf(PlaylistMediaItem(urn))) {

    /**
     * The JVM name keeps this getter apart from the inherited getMediaList().
     */
    val mediaList: List<PlaylistDelegate.PlaylistMedia>
        @JvmName("playlistMedias") get() = getMediaList()

    init {
        if (!standAlone) {
            // Loaded in the background. A failure leaves the playlist with the starting media
            // only.
            MainScope().launch {
                runCatching { recommendations(urn) }.onSuccess { urns ->
                    appendToMediaList(urns.filter { it != urn }.map { PlaylistMediaItem(it) })
                }
            }
        }
    }
}
