package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.srg.srgplayer.common.data.Bookmark

/**
 * Room table for bookmarks; id is autoGenerate, so an insert with id 0 gets a fresh key. dirty and
 * deleted flags mark rows the sync scheduler must still push or remove.
 */
@Entity
data class BookmarkEntity(
	@PrimaryKey(autoGenerate = true)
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
