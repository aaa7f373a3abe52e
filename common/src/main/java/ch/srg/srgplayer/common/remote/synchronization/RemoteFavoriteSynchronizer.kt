/*
 * Synchronizes the favourite shows and their new-episode notification flag with the profile
 * service in one pass. Local removals of favourites and of notifications are sent first. The
 * stored map is then fetched once, and changed favourites and enabled notifications are sent
 * against it while the map is updated to match. That map finally becomes the local favourites. Any
 * failed request throws before updateAll, so the local list is rewritten only after every request
 * has succeeded.
 */
package ch.srg.srgplayer.common.remote.synchronization

import ch.srg.srgplayer.common.data.FavoriteItem
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.data.entity.UserEntity
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import ch.srg.srgplayer.common.db.dao.UserDAO
import ch.srg.srgplayer.common.remote.data.FavoriteItemData
import ch.srg.srgplayer.common.remote.data.FavoriteNotificationData
import ch.srg.srgplayer.common.remote.dataprovider.FavoriteService
import ch.srg.srgplayer.common.synchronization.FavoriteSynchronizer

import javax.inject.Inject

/**
 * Local removals are sent first; a changed favourite is sent unless the stored one is newer; then the
 * local favourites become the stored ones (those removed elsewhere go).
 */
class RemoteFavoriteSynchronizer @Inject constructor(
    userDAO: UserDAO,
    private val favoriteService: FavoriteService,
    private val favoriteDAO: FavoriteDAO
) : RemoteUserDataSynchronizer(userDAO), FavoriteSynchronizer {

    override fun sync(authorization: String, user: UserEntity, force: Boolean) {
        for (favorite in favoriteDAO.getDeletedFavorites()) {
            // The removal is sent before the local row is deleted, so if the request throws, the
            // row is still there for the next round; a 404 counts as done.
            favoriteService.removeFromFavorite(authorization, favorite.showUrn).remove()
            favoriteDAO.delete(favorite)
        }
        for (notification in favoriteDAO.getDeletedFavoriteNotifications()) {
            favoriteService.setNewODNotification(authorization, notification.showUrn, false).remove()
            favoriteDAO.delete(notification)
        }
        val stored = favoriteService.getFavoriteItem(authorization).result().orEmpty().toMutableMap()
        for (favorite in favoriteDAO.getDirtyFavorites()) {
            val item = stored[favorite.showUrn]
            // Equal dates favour the local favourite: stored 500 and local 500 is sent, stored 600
            // and local 500 is not. Either way the favourite is marked clean below, so a newer
            // stored favourite prevails.
            if (item == null || item.date <= favorite.date) {
                // The stored notification setting is carried over, so sending a favourite never
                // switches its notification off.
                val sent = FavoriteItemData(item?.notifications, favorite.date)
                favoriteService.setFavorite(authorization, favorite.showUrn, sent).result()
                stored[favorite.showUrn] = sent
            }
            favoriteDAO.markAllDirty(listOf(favorite), false)
        }
        for (notification in favoriteDAO.getDirtyFavoritesNotifications()) {
            // A notification for a show missing from the stored map is skipped and stays dirty.
            val item = stored[notification.showUrn] ?: continue
            favoriteService.setNewODNotification(authorization, notification.showUrn, true).result()
            // Updating the map entry is what makes updateAll below write NEW_OD for this show.
            item.notifications = FavoriteNotificationData(true)
            favoriteDAO.markNotificationAllDirty(listOf(notification), false)
        }
        // One FavoriteItem is built per stored show, with notification type NEW_OD only when
        // isNewOD is true and null otherwise.
        favoriteDAO.updateAll(stored.map { (showUrn, item) ->
            FavoriteItem(showUrn, item.date, NotificationType.NEW_OD.takeIf { item.notifications?.isNewOD == true })
        })
    }
}
