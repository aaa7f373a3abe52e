// Stand-in for the Usercentrics consent SDK's banner UI (com.usercentrics.sdk.UsercentricsBanner), which is
// not served here: the first layer is a dialog with "Accept all", "Deny all" and "More options", the second
// layer a dialog with one switch per service. The callback gets null when the user leaves without choosing.
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context

class UsercentricsBanner(private val context: Context) {
    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val sdk = Usercentrics.instance
        AlertDialog.Builder(context)
            .setTitle("Privacy settings")
            .setMessage("This app uses services for statistics, crash reports and notifications. You can accept them all, deny them all or choose per service.")
            .setPositiveButton("Accept all") { _, _ -> callback(response(UsercentricsUserInteraction.ACCEPT_ALL, sdk.acceptAll())) }
            .setNegativeButton("Deny all") { _, _ -> callback(response(UsercentricsUserInteraction.DENY_ALL, sdk.denyAll())) }
            .setNeutralButton("More options") { _, _ -> showSecondLayer(callback) }
            .setOnCancelListener { callback(null) }
            .show()
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val sdk = Usercentrics.instance
        val consents = sdk.getConsents()
        val checked = consents.map { it.status }.toBooleanArray()
        AlertDialog.Builder(context)
            .setTitle("Privacy settings")
            .setMultiChoiceItems(consents.map { it.dataProcessor }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked || consents[which].isEssential
            }
            .setPositiveButton("Save") { _, _ ->
                val decisions = consents.mapIndexed { index, consent -> UserDecision(consent.templateId, checked[index]) }
                callback(response(UsercentricsUserInteraction.GRANULAR, sdk.saveDecisions(decisions)))
            }
            .setNegativeButton("Deny all") { _, _ -> callback(response(UsercentricsUserInteraction.DENY_ALL, sdk.denyAll())) }
            .setOnCancelListener { callback(null) }
            .show()
    }

    private fun response(interaction: UsercentricsUserInteraction, consents: List<UsercentricsServiceConsent>) =
        UsercentricsConsentUserResponse(interaction, consents, Usercentrics.instance.controllerId)
}
