/*
 * Keeps favourite shows and their per-show notification settings in two tables, and each row
 * carries dirty and deleted flags. A local change sets dirty, plus deleted for a removal, so the
 * row survives updateAll. The getXAndMarkNotDirty calls hand pending rows to the caller and clear
 * dirty in the same transaction. The next updateAll then replaces or drops those rows according to
 * the remote list. Most reads filter deleted=0, but getFavoriteSynchronous also returns rows
 * pending removal.
 */
package ch.srg.srgplayer.common.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ch.srg.srgplayer.common.data.FavoriteItem
import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.db.PlayDataBase

/**
 * Favourite shows and their notification settings. Local changes are kept dirty (and deleted rows
 * kept) until the synchronizer has handed them on.
 */
@Dao
abstract class FavoriteDAO(db: PlayDataBase) {

    /**
     * With IGNORE, inserting a row whose key already exists leaves the stored row untouched and
     * returns -1 instead of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(favoriteEntity: FavoriteEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(favoriteNotificationEntity: FavoriteNotificationEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(favoriteEntity: FavoriteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(favoriteNotificationEntity: FavoriteNotificationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateEntities(favoriteEntity: Collection<FavoriteEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateNotification(notifications: Collection<FavoriteNotificationEntity>)

    /**
     * Removes the row matching the entity's primary key outright, without going through the
     * deleted flag, so getDeletedFavorites never reports this removal.
     */
    @Delete
    abstract fun delete(favoriteEntity: FavoriteEntity)

    @Delete
    abstract fun delete(favoriteNotificationEntity: FavoriteNotificationEntity)

    @Delete
    abstract fun delete(myListEntities: List<FavoriteEntity>)

    @Update
    abstract fun update(favoriteEntity: FavoriteEntity)

    @Update
    abstract fun update(favoriteNotificationEntity: FavoriteNotificationEntity)

    /**
     * Drops every clean row, deleted or not, so only rows with pending local changes remain.
     */
    @Query("DELETE FROM FavoriteEntry WHERE dirty=0")
    protected abstract fun deleteMyListNotDirty()

    @Query("DELETE FROM FavoriteNotificationEntry WHERE dirty=0")
    protected abstract fun deleteMyListNotificationNotDirty()

    /**
     * This query does not filter deleted rows, so insertOrUpdateIfNotDirty also sees a favourite
     * that is marked for removal.
     */
    @Query("SELECT * from FavoriteEntry WHERE showUrn=?")
    abstract fun getFavoriteSynchronous(showUrn: String): FavoriteEntity?

    @Query("SELECT * from FavoriteEntry WHERE showUrn=? AND deleted=0")
    abstract fun getNotDeletedFavoriteSynchronous(showUrn: String): FavoriteEntity?

    @Query("SELECT * from FavoriteEntry WHERE showUrn=? AND deleted=0")
    abstract fun getNotDeletedFavorite(showUrn: String): LiveData<FavoriteEntity?>

    @Query("SELECT * from FavoriteNotificationEntry WHERE showUrn=? AND notificationType=? AND deleted=0")
    abstract fun getFavoriteNotificationSynchronous(showUrn: String, notificationType: NotificationType): FavoriteNotificationEntity?

    @Query("SELECT * from FavoriteNotificationEntry WHERE showUrn=? AND notificationType=? AND deleted=0")
    abstract fun getFavoriteNotification(showUrn: String, notificationType: NotificationType): LiveData<FavoriteNotificationEntity?>

    /**
     * Newest first by date. The LiveData emits again whenever the FavoriteEntry table changes.
     */
    @Query("SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC")
    abstract fun getFavoritesUrns(): LiveData<List<String>>

    @Query("SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC LIMIT ?")
    abstract fun getFavoritesUrns(limit: Int): LiveData<List<String>>

    @Query("SELECT showUrn from FavoriteEntry WHERE deleted=0 ORDER BY date DESC")
    abstract fun getFavoritesUrnsSynchronous(): List<String>

    @Query("SELECT * FROM FavoriteEntry WHERE dirty=1 and deleted=0")
    abstract fun getDirtyFavorites(): List<FavoriteEntity>

    @Query("SELECT * FROM FavoriteEntry WHERE dirty=1 and deleted=1")
    abstract fun getDeletedFavorites(): List<FavoriteEntity>

    @Query("SELECT * FROM FavoriteNotificationEntry WHERE dirty=1 and deleted=0")
    abstract fun getDirtyFavoritesNotifications(): List<FavoriteNotificationEntity>

    @Query("SELECT * FROM FavoriteNotificationEntry WHERE dirty=1 and deleted=1")
    abstract fun getDeletedFavoriteNotifications(): List<FavoriteNotificationEntity>

    /**
     * Compares against the stored enum name, since PlayTypeConverter writes NotificationType by
     * name. The literal must match the constant's name exactly.
     */
    @Query("SELECT * FROM FavoriteNotificationEntry WHERE deleted=0 and notificationType=\"NEW_OD\"")
    abstract fun getNewOdFavoriteNotifications(): List<FavoriteNotificationEntity>

    @Transaction
    protected open fun deleteAllNotDirty() {
        deleteMyListNotificationNotDirty()
        deleteMyListNotDirty()
    }

    @Transaction
    open fun markAllDirty(favorites: List<FavoriteEntity>, newDirty: Boolean) {
        for (favorite in favorites) {
            // The passed entities are changed in place, so the caller's objects carry the new flag
            // after the call.
            favorite.dirty = newDirty
            update(favorite)
        }
    }

    @Transaction
    open fun markNotificationAllDirty(favorites: List<FavoriteNotificationEntity>, newDirty: Boolean) {
        for (notification in favorites) {
            notification.dirty = newDirty
            update(notification)
        }
    }

    /**
     * Reading and clearing happen in one transaction, so no write lands between them. The returned
     * entities already have dirty=false.
     */
    @Transaction
    open fun getDirtyFavoritesAndMarkNotDirty(): List<FavoriteEntity> =
        getDirtyFavorites().also { markAllDirty(it, false) }

    /**
     * These rows stay marked deleted but become clean, so the next updateAll's deleteAllNotDirty
     * removes them for good.
     */
    @Transaction
    open fun getDeletedFavoritesAndMarkNotDirty(): List<FavoriteEntity> =
        getDeletedFavorites().also { markAllDirty(it, false) }

    @Transaction
    open fun getDirtyNotificationsAndMarkNotDirty(): List<FavoriteNotificationEntity> =
        getDirtyFavoritesNotifications().also { markNotificationAllDirty(it, false) }

    @Transaction
    open fun getDeletedNotificationsAndMarkNotDirty(): List<FavoriteNotificationEntity> =
        getDeletedFavoriteNotifications().also { markNotificationAllDirty(it, false) }

    /**
     * Replaces the synchronized favourites by the remote list; rows with local changes are kept.
     */
    @Transaction
    open fun updateAll(favoriteItems: List<FavoriteItem>) {
        // Example: there is a clean row for show A and a dirty, deleted row for show B, and the
        // remote list holds both. A is deleted here, then reinserted with the remote date. B is
        // kept as is because it is dirty, so its local removal still waits to be sent.
        deleteAllNotDirty()
        for (item in favoriteItems) {
            insertOrUpdateIfNotDirty(FavoriteEntity(item.showUrn, item.date))
            // A notification row is written only when the remote item has a notification type; a
            // null type adds none.
            item.notificationType?.let { insertOrUpdateIfNotDirty(FavoriteNotificationEntity(item.showUrn, it)) }
        }
    }

    @Transaction
    protected open fun insertOrUpdateIfNotDirty(favorite: FavoriteEntity) {
        val stored = getFavoriteSynchronous(favorite.showUrn)
        // There are three cases. No stored row gives an insert, a clean row is overwritten by
        // update, and a dirty row is left alone, so local edits win until synchronized.
        if (stored == null) insert(favorite) else if (!stored.dirty) update(favorite)
    }

    @Transaction
    protected open fun insertOrUpdateIfNotDirty(entity: FavoriteNotificationEntity) {
        // This lookup skips deleted rows, so a notification pending removal looks absent and
        // insert runs. With IGNORE, that insert leaves any row holding the same key as it is.
        val stored = getFavoriteNotificationSynchronous(entity.showUrn, entity.notificationType)
        if (stored == null) insert(entity) else if (!stored.dirty) update(entity)
    }

    /**
     * Marks the new-episode notification of the show as deleted, to be removed remotely.
     */
    @Transaction
    open fun disableAoDNotification(showUrn: String) {
        // Does nothing when the show has no active NEW_OD notification. Otherwise, setting both
        // flags queues the row for getDeletedNotificationsAndMarkNotDirty.
        getFavoriteNotificationSynchronous(showUrn, NotificationType.NEW_OD)?.let {
            it.deleted = true
            it.dirty = true
            update(it)
        }
    }
}
