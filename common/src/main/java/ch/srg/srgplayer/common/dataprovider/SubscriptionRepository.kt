package ch.srg.srgplayer.common.dataprovider

import androidx.databinding.ObservableBoolean
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The shows whose new episodes are pushed to this device. No push service is linked into this build, so the device
 * has no push channel id and subscriptions are only kept while the app runs (and only when subscribing is possible).
 */
@Singleton
class SubscriptionRepository @Inject constructor(config: PlaySRGConfig, private val subscriptionPossible: ObservableBoolean) {

    /**
     * Keeps subscription order and holds each show once.
     */
    private val showSubscriptions = LinkedHashSet<String>()

    /**
     * Always null, as no push service is linked in.
     */
    fun getUAirshipId(): String? = null

    /**
     * A copy, so callers can iterate without holding the lock.
     */
    @Synchronized
    fun getShowSubscriptionList(): List<String> = showSubscriptions.toList()

    @Synchronized
    fun subscribe(showUrn: String) {
        // When subscribing is not possible the call is silently ignored. Unsubscribing always
        // removes.
        if (subscriptionPossible.get()) showSubscriptions.add(showUrn)
    }

    @Synchronized
    fun unsubscribe(showUrn: String) {
        showSubscriptions.remove(showUrn)
    }
}
