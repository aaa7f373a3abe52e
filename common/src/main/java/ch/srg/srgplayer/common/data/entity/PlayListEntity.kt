/*
 * Room row of the Playlist table, keyed by businessId; dirty and deleted default to false, so a
 * new row has nothing pending.
 */
package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.srg.srgplayer.common.data.Playlist

@Entity(tableName = "Playlist")
data class PlayListEntity(
    @PrimaryKey
    override var businessId: String,
    override var name: String,
    override var type: Playlist.Type,
    override var dirty: Boolean = false,
    override var deleted: Boolean = false
) : Playlist, DataSyncEntity
