/*
 * Records a favourited show by its URN, with a Long date and an optional notification type.
 */
package ch.srg.srgplayer.common.data

import ch.srg.srgplayer.common.data.entity.NotificationType

data class FavoriteItem(
    var showUrn: String,
    var date: Long,
    var notificationType: NotificationType?
) {

    override fun toString(): String {
        return "FavoriteItem(showUrn=$showUrn, date=$date, notificationType=$notificationType)"
    }


}
