package ch.srg.srgplayer.common.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.srgplayer.common.data.media.LiveMedia
import kotlinx.coroutines.delay

/**
 * Follows what a live media's channel has on air: [liveMedia] is refreshed when the current programme ends, and at
 * least every minute while observed.
 */
class LiveMediaWatcher(private val media: Media, private val ilService: IlService) {

    /**
     * Runs only while observed. The same LiveMedia instance is updated and emitted on each pass.
     */
    val liveMedia: LiveData<LiveMedia> = liveData {
        val liveMedia = LiveMedia(media)
        val channel = media.channel
        while (true) {
            // A failed request is ignored, and the last known programme is emitted again with the
            // new time.
            channel?.let { runCatching { ilService.getNowAndNext(media.vendor, it.transmission, it.id) }.getOrNull() }
                ?.let { liveMedia.updateWithChannel(it) }
            val now = System.currentTimeMillis()
            liveMedia.currentTime = now
            emit(liveMedia)
            // Without a channel there is nothing to follow: a single emission.
            if (channel == null) break
            // Waits until the programme ends, clamped to 1 s–60 s. Ending in 5 min waits 60 s.
            // Already ended waits 1 s. No end time waits 60 s.
            delay(((liveMedia.endTime?.time ?: Long.MAX_VALUE) - now).coerceIn(MIN_REFRESH, MAX_REFRESH))
        }
    }

    private companion object {
        const val MIN_REFRESH = 1_000L
        const val MAX_REFRESH = 60_000L
    }
}
