package ch.srg.srgplayer.common.utils.config

import android.content.Context
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor

/**
 * What depends on the business unit the app is built for. The status-message host can be pointed
 * elsewhere with the system property [STATUS_HOST_PROPERTY].
 */
class BuConfig(val vendor: Vendor, context: Context) {

    /** Lower-case business unit, as used in paths ("rts"). */
    val bu: String = vendor.name.lowercase()

    val statusMessageUrl: String = (System.getProperty(STATUS_HOST_PROPERTY) ?: "https://status.prod.invalid/").trimEnd('/') + "/"

    /** Language of the consent dialogs when the device's is not offered. */
    val defaultLanguage: String = when (vendor) {
        // The when has no else, so a new Vendor value will not compile until it gets a language
        // here.
        Vendor.SRF -> "de"
        Vendor.RTS -> "fr"
        Vendor.RSI -> "it"
        Vendor.RTR -> "rm"
        Vendor.SWI -> "en"
    }

    companion object {
        const val STATUS_HOST_PROPERTY = "status.host"
    }
}
