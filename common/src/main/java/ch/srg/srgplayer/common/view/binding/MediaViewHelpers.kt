package ch.srg.srgplayer.common.view.binding

import android.app.DownloadManager
import android.content.Context
import android.widget.TextView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.utils.extension.formatSubtitleContentDescription

/** What a screen reader says for a media: title, show and date, duration. */
fun getMediaContentDescription(context: Context, media: Media?): String {
    // A null media reads as an empty string, not null.
    media ?: return ""
    // A null title or duration label is left out rather than read aloud as "null".
    return listOfNotNull(media.title, media.formatSubtitleContentDescription(context, true), getMediaDurationLabel(context, media))
        .joinToString(", ")
}

/** Marks a subtitle with the download state of its media (a [DownloadManager] status): downloaded, downloading or none. */
fun TextView.setDownloadingStateOrDownloadPossible(downloadState: Int?, media: Media?) {
    setDrawableLeft(
        when {
            media == null -> null
            downloadState == DownloadManager.STATUS_SUCCESSFUL -> R.drawable.ic_downloaded
            // Paused and pending downloads count as in progress; failed downloads and a null state
            // get no icon.
            downloadState == DownloadManager.STATUS_RUNNING || downloadState == DownloadManager.STATUS_PENDING || downloadState == DownloadManager.STATUS_PAUSED -> R.drawable.ic_downloading
            else -> null
        }
    )
}
