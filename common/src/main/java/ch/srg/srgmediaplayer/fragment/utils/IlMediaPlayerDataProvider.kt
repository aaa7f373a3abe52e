/*
 * Turns a URN into a playable-media answer or a failure in two stages. getPlayableMedia watches
 * the service's LiveData until a finished response arrives. deliver then checks the main chapter
 * and any matching segment for blocks, picks a resource and calls the callback.
 * getMediaInformation reuses the same path through an adapting callback, so it goes through the
 * same block checks. The companion's blockReason and streamType are the helpers deliver relies on.
 */
package ch.srg.srgmediaplayer.fragment.utils

import android.net.Uri
import androidx.lifecycle.Observer
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.Quality
import ch.srg.dataProvider.integrationlayer.data.remote.Resource
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.StreamingMethod
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlMediaCompositionService
import ch.srg.mediaplayer.SRGMediaPlayerException

/**
 * Plays what the integration layer's media composition of a URN says: its main chapter's best stream,
 * starting at the segment when the URN is one. A blocked media or one outside its validity dates fails
 * with [IlMediaBlockedException], its composition attached.
 */
class IlMediaPlayerDataProvider(private val service: LegacyIlMediaCompositionService) : SRGMediaPlayerDataProvider {

    override fun getPlayableMedia(
        mediaIdentifier: String,
        playerType: Int,
        onlyChapters: Boolean,
        callback: SRGMediaPlayerDataProvider.GetPlayableMediaCallback
    ): Cancellable {
        val liveData = service.getMediaComposition(mediaIdentifier)
        // Skips LOADING updates and detaches before delivering, so the callback fires at most once
        // even if the LiveData emits again.
        val observer = object : Observer<IlResponse<MediaComposition>> {
            override fun onChanged(value: IlResponse<MediaComposition>) {
                if (value.status == IlResponse.Status.LOADING) return
                liveData.removeObserver(this)
                deliver(mediaIdentifier, value, callback)
            }
        }
        // observeForever ignores lifecycles, so the observer stays until the first finished
        // response, or until the returned Cancellable removes it. LiveData requires both calls to
        // run on the main thread.
        liveData.observeForever(observer)
        return Cancellable { liveData.removeObserver(observer) }
    }

    override fun getMediaInformation(
        mediaIdentifier: String,
        playerType: Int,
        onlyChapters: Boolean,
        callback: SRGMediaPlayerDataProvider.GetMediaInformationCallback
    ): Cancellable = getPlayableMedia(mediaIdentifier, playerType, onlyChapters, mediaInformationAsPlayableCallback(callback))

    private fun deliver(urn: String, response: IlResponse<MediaComposition>, callback: SRGMediaPlayerDataProvider.GetPlayableMediaCallback) {
        val mediaComposition = response.body
        if (mediaComposition == null) {
            // With no body, the composition passed on is null, and the message carries the
            // response code and the cause.
            callback.onMediaLoadFailed(urn, null, SRGMediaPlayerException("No media composition for $urn (${response.responseCode})", response.throwable))
            return
        }
        val chapter = mediaComposition.mainChapter
        val segment = chapter.findSegment(urn)
        // The chapter's own reason is checked before the segment's, so a blocked chapter fails
        // even when the requested segment is clear.
        val blockReason = blockReason(chapter) ?: segment?.let { blockReason(it) }
        if (blockReason != null) {
            callback.onMediaLoadFailed(urn, mediaComposition, IlMediaBlockedException(blockReason.name))
            return
        }
        // Ranks first by the streaming method's position in PREFERRED_METHODS, then puts HD ahead
        // of other qualities, since false sorts before true. So HLS SD beats DASH HD, and HLS HD
        // beats HLS SD.
        val resource = chapter.resources.minWithOrNull(compareBy({ PREFERRED_METHODS.indexOf(it.streamingMethod) }, { it.quality != Quality.HD }))
        if (resource == null) {
            callback.onMediaLoadFailed(urn, mediaComposition, SRGMediaPlayerException("No playable resource for $urn"))
            return
        }
        // The segment's mark-in becomes the start position; with no matching segment it is null,
        // meaning play from the start.
        callback.onMediaLoaded(Uri.parse(resource.url), mediaComposition, resource, segment?.getMarkIn(), streamType(resource))
    }

    companion object {
        private val PREFERRED_METHODS = listOf(StreamingMethod.HLS, StreamingMethod.DASH, StreamingMethod.PROGRESSIVE)

        /**
         * The block reason of [media], or the date reason when now is outside its validity dates.
         */
        @JvmStatic
        fun blockReason(media: SRGMediaMetadata, now: Long = System.currentTimeMillis()): BlockReason? = when {
            // An explicit reason wins over the dates. Example with now at 1000: validFrom 1500
            // gives STARTDATE, validTo 900 gives ENDDATE, and missing dates give null.
            media.blockReason != null -> media.blockReason
            media.validFrom?.let { it.time > now } == true -> BlockReason.STARTDATE
            media.validTo?.let { it.time < now } == true -> BlockReason.ENDDATE
            else -> null
        }

        private fun streamType(resource: Resource) = when (resource.streamingMethod) {
            StreamingMethod.HLS -> SRGMediaPlayerDataProvider.STREAM_HLS
            StreamingMethod.DASH -> SRGMediaPlayerDataProvider.STREAM_DASH
            StreamingMethod.PROGRESSIVE -> SRGMediaPlayerDataProvider.STREAM_HTTP_PROGRESSIVE
        }
    }
}
