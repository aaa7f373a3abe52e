/*
 * Reads a URN from a link and picks the action from its text. A link with no URN yields null and
 * is reported to the middleware.
 */
package ch.srg.srgplayer.applink

import android.net.Uri
import ch.srg.dataProvider.integrationlayer.request.IlHost
import ch.srg.srgplayer.common.data.DeepLinkReport
import ch.srg.srgplayer.common.dataprovider.middleware.MiddlewareDataSource
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import javax.inject.Inject
import javax.inject.Singleton

/** Turns an app link into what the app opens: a URN read from the link; links it can't read are reported. */
@Singleton
class AppLinkDispatcher @Inject constructor(
    playSRGConfig: PlaySRGConfig,
    ilHost: IlHost,
    private val middlewareDataSource: MiddlewareDataSource
) {
    sealed class Action(val urn: String)
    class PlayMedia(urn: String) : Action(urn)
    class OpenShow(urn: String) : Action(urn)
    class OpenTopic(urn: String) : Action(urn)

    fun dispatch(uri: Uri): Action? {
        /**
         * The urn query parameter wins. Otherwise, a last path segment such as
         * "urn:rts:show:tv:42" is taken, and any other segment gives null.
         */
        val urn = uri.getQueryParameter("urn") ?: uri.lastPathSegment?.takeIf { it.startsWith("urn:") }
        /**
         * Order matters: a URN containing both ":show:" and ":topic:" becomes OpenShow. Any URN
         * with neither plays as media.
         */
        val action = when {
            urn == null -> null
            ":show:" in urn -> OpenShow(urn)
            ":topic:" in urn -> OpenTopic(urn)
            else -> PlayMedia(urn)
        }
        if (action == null) {
            // Sends the full link, JS_VERSION and the host, or an empty host when the link has
            // none.
            middlewareDataSource.sendDeepLinkReport(DeepLinkReport(uri.toString(), JS_VERSION, uri.host.orEmpty()))
        }
        return action
    }

    companion object {
        private const val JS_VERSION = 1
    }
}
