package ch.srg.srgplayer.utils

import android.content.Context
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.analytics.userconsent.ConsentManager
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsConsentUserResponse

/** Shows the consent layers with the SDK's banner; a choice is applied at once. */
class MobileConsentManager(tracker: Tracker) : ConsentManager(tracker) {

    override fun showFirstLayer(context: Context) {
        UsercentricsBanner(context).showFirstLayer { onResponse(context, it) }
    }

    override fun showSecondLayer(context: Context) {
        UsercentricsBanner(context).showSecondLayer { onResponse(context, it) }
    }

    private fun onResponse(context: Context, response: UsercentricsConsentUserResponse?) {
        response?.let { applyConsent(context, it.consents) }
    }
}
