package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table keyed by showUrn, so each show keeps a single notification type. Storing
 * notificationType needs a Room type converter for NotificationType.
 */
@Entity
class FavoriteNotificationEntity(
		/**
		 * The show Urn
		 */
		@PrimaryKey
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
