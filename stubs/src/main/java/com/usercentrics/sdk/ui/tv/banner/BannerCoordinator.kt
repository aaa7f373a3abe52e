// Stand-in for the Usercentrics consent SDK's TV banner navigation (com.usercentrics.sdk.ui.tv.banner), not served here.
package com.usercentrics.sdk.ui.tv.banner

import com.usercentrics.sdk.UsercentricsConsentUserResponse

interface BannerCoordinator {
    fun finish(response: UsercentricsConsentUserResponse?)

    fun navigateToQrLayer(title: String, url: String)
}
