// Stand-in for the Usercentrics consent SDK's public models (com.usercentrics.sdk), which are not served here.
package com.usercentrics.sdk

class UsercentricsOptions(val settingsId: String, val defaultLocale: String = "en")

class UsercentricsService(val templateId: String, val name: String, val isEssential: Boolean = false)

/**
 * The real consent also carries history, type and version; this one has only these four fields.
 */
data class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean,
    val dataProcessor: String,
    val isEssential: Boolean,
)

class UsercentricsReadyStatus(val shouldCollectConsent: Boolean, val consents: List<UsercentricsServiceConsent>)

class UsercentricsError(message: String) : Exception(message) {
    override fun toString() = "UsercentricsError($message)"
}

data class UserDecision(val serviceId: String, val consent: Boolean)

enum class UsercentricsConsentType { EXPLICIT, IMPLICIT }

enum class UsercentricsUserInteraction { ACCEPT_ALL, DENY_ALL, GRANULAR, NO_INTERACTION }

class UsercentricsConsentUserResponse(
    val userInteraction: UsercentricsUserInteraction,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
)
