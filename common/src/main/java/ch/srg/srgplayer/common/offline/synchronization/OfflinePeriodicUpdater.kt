package ch.srg.srgplayer.common.offline.synchronization

import ch.srg.srgplayer.common.synchronization.PeriodicUpdater
import ch.srg.srgplayer.common.synchronization.SubscriptionToFavoriteSynchronization
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig

import javax.inject.Inject

/**
 * Without sign-in the user data stays on the device: only the subscriptions follow the favourites.
 */
class OfflinePeriodicUpdater @Inject constructor(
    config: PlaySRGConfig,
    subscriptionToFavoriteSynchronization: SubscriptionToFavoriteSynchronization
) : PeriodicUpdater(config, listOf(subscriptionToFavoriteSynchronization))
