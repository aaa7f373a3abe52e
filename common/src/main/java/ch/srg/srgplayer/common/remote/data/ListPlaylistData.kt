/*
 * Wraps playlist entities, which Gson maps from the JSON key playlists.
 */
package ch.srg.srgplayer.common.remote.data

import ch.srg.srgplayer.common.data.entity.PlayListEntity

import com.google.gson.annotations.SerializedName

data class ListPlaylistData (@SerializedName("playlists") var list: List<PlayListEntity>)
