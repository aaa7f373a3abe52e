package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Room table keyed by showUrn and notificationType, so a show keeps one row per type. Storing
 * notificationType needs a Room type converter for NotificationType.
 */
@Entity(tableName = "FavoriteNotificationEntry", primaryKeys = ["showUrn", "notificationType"],
	foreignKeys = [ForeignKey(entity = FavoriteEntity::class, parentColumns = ["showUrn"], childColumns = ["showUrn"], onDelete = ForeignKey.CASCADE)])
class FavoriteNotificationEntity(
		/**
		 * The show Urn
		 */
		var showUrn: String,
		/**
		 * The notification type
		 */
		var notificationType: NotificationType,
		/**
		 * Indicate if the entity was adapted locally and have to be updated by the sync scheduler
		 */
		override var dirty: Boolean = false,
		/**
		 * Indicate if the entity was removed locally and have to be removed by the sync scheduler
		 */
		override var deleted: Boolean = false)
	:DataSyncEntity
