package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table keyed by showUrn, so a show holds at most one favorite row. A deleted row stays until
 * sync clears it.
 */
@Entity(tableName = "FavoriteEntry")
class FavoriteEntity(
	/**
	 * The show Urn
	 */
	@PrimaryKey
	var showUrn: String,
	/**
	 * The creation date of the favorite
	 */
	var date: Long,
	/**
	 * Indicate if the entity was adapted locally and have to be updated by the sync scheduler
	 */
	override var dirty: Boolean = false,
	/**
	 * Indicate if the entity was removed locally and have to be removed by the sync scheduler
	 */
	override var deleted: Boolean = false
) :DataSyncEntity
