package ch.srg.dataProvider.integrationlayer

import ch.srg.dataProvider.integrationlayer.request.IlHost
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Builds integration-layer URLs on the configured host.
 */
class SRGUrlFactory(private val ilHost: IlHost) {

    /**
     * Read from ilHost on each access rather than kept at construction, so every URL uses the
     * host's current value.
     */
    val ilUrl: String get() = ilHost.url

    /** [url] itself when absolute, else resolved against the host. */
    fun resolve(url: String): String = ilUrl.toHttpUrl().resolve(url)?.toString() ?: url
}
