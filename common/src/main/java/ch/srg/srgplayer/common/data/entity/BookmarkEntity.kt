package ch.srg.srgplayer.common.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import ch.srg.srgplayer.common.data.Bookmark

/**
 * Room table for bookmarks; localId is autoGenerate, so an insert with localId 0 gets a fresh key
 * (id is the remote one). dirty and deleted flags mark rows the sync scheduler must still push or remove.
 */
@Entity(tableName = "Bookmark", indices = [Index("playlistId")],
	foreignKeys = [ForeignKey(entity = PlayListEntity::class, parentColumns = ["businessId"], childColumns = ["playlistId"], onDelete = ForeignKey.CASCADE)])
data class BookmarkEntity(
	@ColumnInfo(name = "remoteId")
	override var id: Long,
	/**
	 * The date of the bookmark creation
	 */
	override  var date: Long = 0L,
	/**
	 * The id of the bookmarked item
	 */
	override  var itemId: String,
	/**
	 * The local bookmark id
	 */
	@PrimaryKey(autoGenerate = true)
	var localId: Long = 0L,
	/**
	 * The playlist id
	 */
	var playlistId: String,
	/**
	 * Indicate if the entity was adapted locally and have to be updated by the sync scheduler
	 */
	override var dirty: Boolean = false,
	/**
	 * Indicate if the entity was removed locally and have to be removed by the sync scheduler
	 */
	override var deleted: Boolean = false): Bookmark, DataSyncEntity
