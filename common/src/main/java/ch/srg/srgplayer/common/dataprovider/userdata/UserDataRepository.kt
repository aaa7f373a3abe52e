package ch.srg.srgplayer.common.dataprovider.userdata

import androidx.lifecycle.LiveData
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.data.Playlist
import ch.srg.srgplayer.common.data.entity.BookmarkEntity
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.common.data.entity.UserHistoryEntity
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.db.dao.FavoriteDAO
import ch.srg.srgplayer.common.db.dao.PlayListDAO
import ch.srg.srgplayer.common.db.dao.UserHistoryDAO
import ch.srg.srgplayer.common.db.dao.UserNotificationDAO
import javax.inject.Inject

/**
 * The user's favourite shows (and their new-episode notifications), watch later list, history and received
 * notifications. Changes are stored dirty (removals as deleted) for the synchronizers to hand on. The calls read and
 * write the database on the caller's thread.
 */
class UserDataRepository @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val playListDAO: PlayListDAO,
    private val favoriteDAO: FavoriteDAO,
    private val userHistoryDAO: UserHistoryDAO,
    private val userNotificationDAO: UserNotificationDAO
) {

    // region favorites
    val favoriteShowUrns: LiveData<List<String>> get() = favoriteDAO.getFavoritesUrns()

    fun getFavoriteShowUrnsSynchronous(): List<String> = favoriteDAO.getFavoritesUrnsSynchronous()

    fun isFavorite(show: Show): Boolean = getFavoriteSynchronous(show) != null

    fun getFavorite(show: Show): LiveData<FavoriteEntity?> = favoriteDAO.getNotDeletedFavorite(show.urn)

    fun getFavoriteSynchronous(show: Show): FavoriteEntity? = favoriteDAO.getNotDeletedFavoriteSynchronous(show.urn)

    /**
     * The favourite's date is the time of adding, in milliseconds since the epoch.
     */
    fun addToFavorite(show: Show) = storeFavorite(FavoriteEntity(show.urn, System.currentTimeMillis()))

    fun removeFromFavorite(showUrn: String) {
        // The lookup includes rows already marked deleted, and an unknown show makes this a no-op.
        val favorite = favoriteDAO.getFavoriteSynchronous(showUrn) ?: return
        // A removed favourite keeps no new-episode notification: it is switched off and the
        // subscription dropped before the row is marked deleted.
        favoriteDAO.disableAoDNotification(showUrn)
        subscriptionRepository.unsubscribe(showUrn)
        // The row stays, marked deleted and dirty, so the removal can be handed on and undone with
        // restoreFavorite.
        favorite.deleted = true
        favorite.dirty = true
        favoriteDAO.update(favorite)
    }

    /**
     * Undoes a removal: the favourite (with its date) is back, to be stored remotely again.
     */
    fun restoreFavorite(favorite: FavoriteEntity) = storeFavorite(favorite)

    /**
     * Updates a stored row rather than replacing it, which would drop the show's notification settings with it.
     */
    private fun storeFavorite(favorite: FavoriteEntity) {
        favorite.deleted = false
        favorite.dirty = true
        // The lookup includes rows marked deleted, so adding a favourite again revives its old row
        // instead of inserting a second one.
        if (favoriteDAO.getFavoriteSynchronous(favorite.showUrn) == null) favoriteDAO.insert(favorite) else favoriteDAO.update(favorite)
    }
    // endregion

    // region new episode notifications
    fun isSubscribed(show: Show): Boolean = favoriteDAO.getFavoriteNotificationSynchronous(show.urn, NotificationType.NEW_OD) != null

    fun getNewOdNotification(show: Show): LiveData<FavoriteNotificationEntity?> =
        favoriteDAO.getFavoriteNotification(show.urn, NotificationType.NEW_OD)

    /**
     * A show is notified about only as a favourite, so it becomes one if it is not yet.
     */
    fun enableAoDNotification(show: Show) {
        // The favourite row has to exist first, because FavoriteNotificationEntry.showUrn
        // references FavoriteEntry and foreign keys are enforced.
        if (!isFavorite(show)) addToFavorite(show)
        favoriteDAO.insertOrUpdate(FavoriteNotificationEntity(show.urn, NotificationType.NEW_OD, dirty = true))
        subscriptionRepository.subscribe(show.urn)
    }

    fun disableAoDNotification(show: Show) {
        favoriteDAO.disableAoDNotification(show.urn)
        subscriptionRepository.unsubscribe(show.urn)
    }

    /**
     * Returns whether notifications are now on.
     */
    fun toggleAoDNotification(show: Show): Boolean {
        // This is read from the stored NEW_OD row, so the value returned is the state after the
        // switch.
        val switchOn = !isSubscribed(show)
        if (switchOn) enableAoDNotification(show) else disableAoDNotification(show)
        return switchOn
    }

    /**
     * The number of notifications received after [time] (milliseconds).
     */
    fun getReceivedNotificationFrom(time: Long): LiveData<Int> = userNotificationDAO.getReceivedNotificationCountFrom(time)

    /** The received notifications, newest first. */
    val notifications: LiveData<List<UserNotificationEntity>> get() = userNotificationDAO.getAll()

    fun addNotification(notification: UserNotificationEntity) = userNotificationDAO.insert(notification)

    fun markNotificationConsumed(notification: UserNotificationEntity) = userNotificationDAO.markConsumed(notification.id)
    // endregion

    // region watch later
    val watchLaterItemId: LiveData<List<String>> get() = playListDAO.getItemIds(Playlist.WATCH_LATER_BID)

    fun getWatchItLaterSynchronous(urn: String): BookmarkEntity? = playListDAO.getBookmarkSynchronous(Playlist.WATCH_LATER_BID, urn)

    fun addToWatchItLater(urn: String) {
        // Adding an item already found is a no-op, so it keeps the date of the first add.
        if (getWatchItLaterSynchronous(urn) == null) {
            playListDAO.insertOrUpdate(
                BookmarkEntity(0L, System.currentTimeMillis(), urn, playlistId = Playlist.WATCH_LATER_BID, dirty = true)
            )
        }
    }

    /**
     * Returns whether the item was in the list.
     */
    fun removeFromWatchItLater(urn: String): Boolean = playListDAO.markDeleted(Playlist.WATCH_LATER_BID, urn) > 0

    fun restoreWatchLater(bookmark: BookmarkEntity) {
        bookmark.deleted = false
        bookmark.dirty = true
        playListDAO.insertOrUpdate(bookmark)
    }
    // endregion

    // region history of the current user
    private val currentUserId: Long get() = userHistoryDAO.getCurrentUserId() ?: 0L

    fun getUserHistoryItem(urn: String): UserHistoryEntity? = userHistoryDAO.getForUrnSynchronous(urn, currentUserId)

    fun deleteUserHistoryUrn(urn: String) = userHistoryDAO.markDeleted(urn, currentUserId)

    fun deleteAllHistoryForUser() = userHistoryDAO.markAllDeleted(currentUserId)

    /**
     * Undoes a deletion: the item is back as it was, to be stored remotely again.
     */
    fun undoDelete(item: UserHistoryEntity) = userHistoryDAO.insertOrUpdate(
        UserHistoryEntity(item.itemId, item.userId, item.deviceId, item.date, item.lastPlaybackPosition, true, false)
    )
    // endregion
}
