// Stand-in for the Usercentrics consent SDK entry point (com.usercentrics.sdk.Usercentrics), which is not
// served here. No settings are downloaded: the services are the stand-in's own list below, and the user's
// decisions are kept in SharedPreferences so that a decision taken once is not asked for again.
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

object Usercentrics {
    private var sdk: UsercentricsSDK? = null

    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) {
        sdk = UsercentricsSDK(context.applicationContext, options)
    }

    /**
     * In this stub isReady calls back at once, on the calling thread, with what is stored in
     * preferences, and fails only when initialize was not called; the Usercentrics SDK reports
     * readiness asynchronously, after its settings have loaded.
     */
    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        val ready = sdk ?: return onFailure(UsercentricsError("Usercentrics.initialize was not called"))
        onSuccess(UsercentricsReadyStatus(ready.shouldCollectConsent, ready.getConsents()))
    }

    @JvmStatic
    val instance: UsercentricsSDK
        get() = checkNotNull(sdk) { "Usercentrics.initialize was not called" }
}

class UsercentricsSDK internal constructor(context: Context, val options: UsercentricsOptions) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("usercentrics_" + options.settingsId, Context.MODE_PRIVATE)

    /** The services of the stand-in's settings, by template id. */
    val services: List<UsercentricsService> = SERVICES

    val controllerId: String
        get() = preferences.getString(KEY_CONTROLLER_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_CONTROLLER_ID, it).apply() }

    val shouldCollectConsent: Boolean
        get() = !preferences.contains(KEY_DECIDED)

    fun getConsents(): List<UsercentricsServiceConsent> = services.map {
        UsercentricsServiceConsent(it.templateId, it.isEssential || preferences.getBoolean(it.templateId, false), it.name, it.isEssential)
    }

    @JvmOverloads
    fun acceptAll(consentType: UsercentricsConsentType = UsercentricsConsentType.EXPLICIT): List<UsercentricsServiceConsent> =
        saveDecisions(services.map { UserDecision(it.templateId, true) }, consentType)

    @JvmOverloads
    fun denyAll(consentType: UsercentricsConsentType = UsercentricsConsentType.EXPLICIT): List<UsercentricsServiceConsent> =
        saveDecisions(services.map { UserDecision(it.templateId, false) }, consentType)

    /** Stores the decisions for known services; essential services stay accepted. */
    @JvmOverloads
    fun saveDecisions(
        decisions: List<UserDecision>,
        consentType: UsercentricsConsentType = UsercentricsConsentType.EXPLICIT,
    ): List<UsercentricsServiceConsent> {
        val editor = preferences.edit().putString(KEY_DECIDED, consentType.name)
        decisions.filter { decision -> services.any { it.templateId == decision.serviceId } }
            .forEach { editor.putBoolean(it.serviceId, it.consent) }
        editor.apply()
        return getConsents()
    }

    private companion object {
        const val KEY_DECIDED = "decided"
        const val KEY_CONTROLLER_ID = "controller_id"
        val SERVICES = listOf(
            UsercentricsService("hFLVABpNP", "Airship"),
            UsercentricsService("cE0B0wy4Z", "Firebase Crashlytics"),
            UsercentricsService("diWdt4yLB", "Firebase Analytics"),
            UsercentricsService("2rhWushaj", "Firebase Performance Monitoring"),
            UsercentricsService("ryi2qNjOsbX", "TagCommander"),
            UsercentricsService("B1WMgcNodi-7", "comScore"),
            UsercentricsService("QmkqgbGhi", "Mapp"),
            UsercentricsService("zpAk1iXKbCwpKw", "UDP"),
            UsercentricsService("sKiYj0vEg5bgqv", "PipeJs"),
            UsercentricsService("OJxjJSgHYThNaE", "Snitch"),
        )
    }
}
