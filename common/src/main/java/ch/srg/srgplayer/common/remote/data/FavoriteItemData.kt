/*
 * Favorite entry with a date and notification settings, which may be null.
 */
package ch.srg.srgplayer.common.remote.data

data class FavoriteItemData (
    var notifications: FavoriteNotificationData?,
    var date: Long,
)
