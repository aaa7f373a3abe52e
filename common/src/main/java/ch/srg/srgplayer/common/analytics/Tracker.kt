package ch.srg.srgplayer.common.analytics

import ch.srg.analytics.AnalyticsConfig
import ch.srg.analytics.HiddenEventLabels
import ch.srg.analytics.SRGAnalytics
import ch.srg.analytics.UserIdProvider
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import com.usercentrics.sdk.UsercentricsServiceConsent

/**
 * The app's analytics: page views and hidden events go to the analytics SDK, which drops them
 * while the user has not consented to the analytics service.
 */
class Tracker(analyticsConfig: AnalyticsConfig, userIdProvider: UserIdProvider) {

    /** Where the user started an action; its name is sent as the event source. */
    @Suppress("EnumEntryName")
    enum class EventOrigin { button, swipe }

    init {
        // Every Tracker calls SRGAnalytics.init with its own config in the constructor, so the SDK
        // is ready before the first event.
        SRGAnalytics.init(analyticsConfig, userIdProvider)
    }

    fun sendViewEvent(pageViewData: PageViewData) {
        SRGAnalytics.sendPageView(pageViewData.title, pageViewData.type, pageViewData.levels, pageViewData.customLabels)
    }

    fun sendHiddenEvent(name: String, labels: HiddenEventLabels) {
        SRGAnalytics.sendHiddenEvent(name, labels)
    }

    /** Analytics may be sent only while the analytics service's consent is given. */
    fun applyConsent(consents: List<UsercentricsServiceConsent>) {
        // The map holds each service's status by template id; a duplicate id keeps its last entry.
        // The flag is true only when the TagCommander service is consented.
        SRGAnalytics.setConsent(
            consents.associate { it.templateId to it.status },
            consents.any { it.templateId == ConsentManager.UCService.TagCommander.id && it.status }
        )
    }

    fun trackFavoriteAdd(urn: String, origin: EventOrigin) = userEvent("favorite_add", urn, origin)
    fun trackFavoriteRemove(urn: String, origin: EventOrigin) = userEvent("favorite_remove", urn, origin)
    fun trackFavoriteOpen(urn: String, origin: EventOrigin) = userEvent("favorite_open", urn, origin)
    fun trackSubscribe(urn: String, origin: EventOrigin) = userEvent("subscription_add", urn, origin)
    fun trackUnsubscribe(urn: String, origin: EventOrigin) = userEvent("subscription_remove", urn, origin)
    fun trackWatchItLaterAdd(urn: String, origin: EventOrigin) = userEvent("watch_later_add", urn, origin)
    fun trackWatchItLaterRemove(urn: String, origin: EventOrigin) = userEvent("watch_later_remove", urn, origin)

    /**
     * Shortcut and identity events carry no URN, so the second label is null.
     */
    fun trackShortCutFavorites() = sendHiddenEvent("shortcut", HiddenEventLabels("favorites", null))
    fun trackIdentityDisplayLogin() = sendHiddenEvent("identity", HiddenEventLabels("display_login", null))
    fun trackIdentityLogin() = sendHiddenEvent("identity", HiddenEventLabels("login", null))

    /**
     * The event name is also sent as the first label, and origin as its enum name, e.g. "button".
     */
    private fun userEvent(name: String, urn: String, origin: EventOrigin) =
        sendHiddenEvent(name, HiddenEventLabels(name, urn, origin.name))
}
