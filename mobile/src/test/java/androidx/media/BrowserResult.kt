package androidx.media

import android.support.v4.media.MediaBrowserCompat

/** Collects what a media browser service sends for a children request (the base class's constructor is package-private). */
class BrowserResult : MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>("test") {
    var items: List<MediaBrowserCompat.MediaItem>? = null

    override fun onResultSent(result: MutableList<MediaBrowserCompat.MediaItem>?) {
        items = result.orEmpty()
    }
}
