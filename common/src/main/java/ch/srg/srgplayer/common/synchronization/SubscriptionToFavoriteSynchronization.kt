/*
 * Makes the device's show subscriptions match the shows whose favourites carry a new-episode
 * notification. Only on the first run, as marked by a flag in its own preferences, each subscribed
 * show becomes a dirty favourite, unless one already exists, and gets a dirty notification entry.
 * Then each notified show is subscribed, and each subscribed show without one is unsubscribed.
 */
package ch.srg.srgplayer.common.synchronization

import android.content.Context

import ch.srg.srgplayer.common.data.entity.FavoriteEntity
import ch.srg.srgplayer.common.data.entity.FavoriteNotificationEntity
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.dataprovider.SubscriptionRepository
import ch.srg.srgplayer.common.db.dao.FavoriteDAO

import javax.inject.Inject

/**
 * Keeps the device's push subscriptions in step with the favourites' new-episode notifications. On
 * the first run, shows already subscribed become favourites notified about, to be stored remotely.
 */
class SubscriptionToFavoriteSynchronization @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val favoriteDAO: FavoriteDAO,
    context: Context
) : UserDataSynchronizer {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun syncSynchronous(force: Boolean) {
        // Read once and reused for unsubscribing.
        val subscribed = subscriptionRepository.getShowSubscriptionList()
        if (!preferences.getBoolean(KEY_MIGRATED, false)) {
            for (showUrn in subscribed) {
                if (favoriteDAO.getNotDeletedFavoriteSynchronous(showUrn) == null) {
                    favoriteDAO.insertOrUpdate(FavoriteEntity(showUrn, System.currentTimeMillis(), dirty = true))
                }
                favoriteDAO.insertOrUpdate(FavoriteNotificationEntity(showUrn, NotificationType.NEW_OD, dirty = true))
            }
            // Set only after every show is written, so an exception midway makes the migration run
            // again next round.
            preferences.edit().putBoolean(KEY_MIGRATED, true).apply()
        }
        val notified = favoriteDAO.getNewOdFavoriteNotifications().map { it.showUrn }.toSet()
        notified.forEach(subscriptionRepository::subscribe)
        // For example, subscribed {A, B} and notified {B, C}: B and C are subscribed, and A is
        // unsubscribed.
        subscribed.filterNot(notified::contains).forEach(subscriptionRepository::unsubscribe)
    }

    companion object {
        private const val PREFERENCES = "subscription_to_favorite"
        private const val KEY_MIGRATED = "migrated"
    }
}
