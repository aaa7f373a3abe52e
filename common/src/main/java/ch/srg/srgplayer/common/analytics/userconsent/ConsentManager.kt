/*
 * Connects the Usercentrics consent SDK to the app's tracking. setup initialises the SDK with a
 * default locale, and register then waits for the SDK to be ready and either asks a subclass to
 * show the consent UI or applies the stored consents. applyConsent passes the consent list to the
 * Tracker, then turns Firebase Crashlytics, Analytics and Performance collection on or off for
 * each matching service template id. register relies on setup having initialised the SDK first.
 */
package ch.srg.srgplayer.common.analytics.userconsent

import android.content.Context
import android.util.Log
import ch.srg.srgplayer.common.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsServiceConsent

abstract class ConsentManager(val tracker: Tracker) {
    /**
     * Maps each service to its Usercentrics template id, which applyConsent compares against
     * templateId; only the three Firebase entries are acted on here.
     */
    enum class UCService(val id : String) {
        Airship("hFLVABpNP"),
        FirebaseCrashlytics("cE0B0wy4Z"),
        FirebaseAnalytics("diWdt4yLB"),
        FirebasePerformance("2rhWushaj"),
        TagCommander("ryi2qNjOsbX"),
        Comscore("B1WMgcNodi-7"),
        Mapp("QmkqgbGhi"),
        UDP_SRF("zpAk1iXKbCwpKw"),
        PipeJs("sKiYj0vEg5bgqv"),
        Snitch("OJxjJSgHYThNaE"),
        Unkown("");
    }

    fun setup(context: Context, defaultLanguage: String) {
        // Initialise UserCentrics SDK
        Usercentrics.initialize(
            context,
            UsercentricsOptions(
                settingsId = "YOUR_USERCENTRICS_SETTINGS_ID",
                defaultLocale = defaultLanguage
            )
        )
    }

    /**
     * The first-layer UI is shown when the SDK says consent should be collected or when the flag
     * forces it, and then nothing is applied here; otherwise the stored consents are applied.
     * Errors are only logged.
     */
    fun register(context : Context, alwaysAskUserConsentAtLaunch : Boolean) {
        // Check if Usercentrics is ready

        Usercentrics.isReady({ status ->
            // check if User has already given consents
            if (status.shouldCollectConsent || alwaysAskUserConsentAtLaunch) {
                showFirstLayer(context)
            } else {
                // get list of latest consents for all available services
                applyConsent(context, status.consents)
            }
        }, { error ->
            // Non localised error
            Log.e(TAG, "UserCentrics non-localized error. $error")
        })
    }
    /**
     * Subclasses supply the UI for the first and second consent layers.
     */
    abstract fun showFirstLayer(context : Context)
    abstract fun showSecondLayer(context : Context)
    /**
     * The tracker receives the full list first. Template ids that match none of the three Firebase
     * services fall through the when with no effect, and an empty list only logs and calls the
     * tracker.
     */
    open fun applyConsent(context: Context,  consents : List<UsercentricsServiceConsent>) {
        Log.d(TAG, "applyConsent: ${consents.map { "\n" + it.templateId + " : " + it.status }}")
        tracker.applyConsent(consents)
        consents.forEach { category ->
            when (category.templateId) {
                    UCService.FirebaseCrashlytics.id -> FirebaseCrashlytics
                        .getInstance().setCrashlyticsCollectionEnabled(
                            category.status
                        )
                    UCService.FirebaseAnalytics.id -> FirebaseAnalytics
                        .getInstance(context).setAnalyticsCollectionEnabled(
                            category.status
                        )
                    UCService.FirebasePerformance.id -> Firebase.performance.isPerformanceCollectionEnabled =
                        category.status
                }

            }

    }

    companion object {
        const val TAG = "ConsentManager"
    }
}
