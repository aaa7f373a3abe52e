package ch.srg.srgplayer.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor

/**
 * Shares links that the app's link handler (AppLinkDispatcher) opens again: `<base>?urn=<urn>[&startTime=<s>]`.
 * The base is the business unit's share host, or the `share.host` setting.
 */
object ShareUtils {
    const val SHARE_HOST_PROPERTY = "share.host"

    fun shareUrl(vendor: Vendor, urn: String, positionMs: Long? = null): String {
        val base = System.getProperty(SHARE_HOST_PROPERTY) ?: "https://share.${vendor.name.lowercase()}.invalid/"
        val builder = Uri.parse(base).buildUpon().appendQueryParameter("urn", urn)
        if (positionMs != null && positionMs > 0) {
            builder.appendQueryParameter("startTime", (positionMs / 1000).toString())
        }
        return builder.build().toString()
    }

    fun shareShow(context: Context, show: Show, origin: String) {
        share(context, show.title, shareUrl(show.vendor, show.urn))
    }

    /** Opens the system chooser with the title and the link as text. */
    fun share(context: Context, title: String, url: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, "$title\n$url")
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
