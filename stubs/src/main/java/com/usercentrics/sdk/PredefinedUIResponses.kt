// Stand-in for the Usercentrics consent SDK's banner-result conversion (com.usercentrics.sdk), not served here.
package com.usercentrics.sdk

import com.usercentrics.sdk.predefinedUI.PredefinedUIResponse

fun PredefinedUIResponse.toUserResponse(): UsercentricsConsentUserResponse =
    UsercentricsConsentUserResponse(userInteraction, consents, controllerId)
