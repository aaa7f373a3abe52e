/*
 * Playlist with a business id, name and type, and no bookmarks attached.
 */
package ch.srg.srgplayer.common.remote.data

import ch.srg.srgplayer.common.data.Playlist

data class PlaylistData(
    override var businessId: String,
    override var name: String,
    override var type: Playlist.Type
): Playlist
