package ch.srg.srgplayer.common.remote.synchronization

import ch.srg.srgplayer.common.synchronization.PeriodicUpdater
import ch.srg.srgplayer.common.synchronization.SubscriptionToFavoriteSynchronization
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig

import javax.inject.Inject

/**
 * Exchanges the signed-in user's data with the profile service; the subscriptions run last, so they
 * follow the favourites just received.
 */
class RemotePeriodicUpdater @Inject constructor(
    config: PlaySRGConfig,
    subscriptionToFavoriteSynchronization: SubscriptionToFavoriteSynchronization,
    userHistorySynchronizer: RemoteUserHistorySynchronizer,
    watchLaterSynchronizer: RemoteWatchLaterSynchronizer,
    favoriteSynchronizer: RemoteFavoriteSynchronizer
) : PeriodicUpdater(
    config,
    listOf(favoriteSynchronizer, watchLaterSynchronizer, userHistorySynchronizer, subscriptionToFavoriteSynchronization)
)
