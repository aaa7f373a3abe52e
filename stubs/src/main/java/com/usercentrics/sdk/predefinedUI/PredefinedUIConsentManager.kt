// Stand-in for the Usercentrics consent SDK's banner consent manager (com.usercentrics.sdk.predefinedUI), not
// served here: saves the banner's decisions through the stand-in SDK.
package com.usercentrics.sdk.predefinedUI

import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsSDK
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.services.tcf.TCFDecisionUILayer

class PredefinedUIResponse(
    val userInteraction: UsercentricsUserInteraction,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
)

class PredefinedUIConsentManager @JvmOverloads constructor(private val sdk: UsercentricsSDK = Usercentrics.instance) {
    /** [layer] only says where the decision was taken; it does not change what is stored. */
    fun save(layer: TCFDecisionUILayer, decisions: List<UserDecision>): PredefinedUIResponse =
        PredefinedUIResponse(UsercentricsUserInteraction.GRANULAR, sdk.saveDecisions(decisions), sdk.controllerId)

    fun denyAll(layer: TCFDecisionUILayer): PredefinedUIResponse =
        PredefinedUIResponse(UsercentricsUserInteraction.DENY_ALL, sdk.denyAll(), sdk.controllerId)
}
