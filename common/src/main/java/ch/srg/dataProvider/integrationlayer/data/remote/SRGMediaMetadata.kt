package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import java.util.Date

/**
 * Something identified by an integration-layer URN (media, show, topic).
 */
interface SRGIdentifierMetadata {
    /**
     * The key every show and topic is looked up by, here and in SearchParams' urn sets.
     */
    val urn: String
}

/**
 * What a playable item (media, chapter, segment, download) tells about itself.
 */
interface SRGMediaMetadata {
    val id: String
    val urn: String
    val vendor: Vendor
    /**
     * isLive below reads only this, never mediaType.
     */
    val type: Type
    val mediaType: MediaType
    val title: String
    val lead: String?
    val description: String?
    val imageUrl: ImageUrl
    val imageTitle: String?
    val imageCopyright: String?
    val imageFocalPoint: FocalPoint?
    val date: Date
    /**
     * For Segment this defaults to markOut - markIn, in ms.
     */
    val duration: Long
    val validFrom: Date?
    val validTo: Date?
    val blockReason: BlockReason?
    val playableAbroad: Boolean
    /**
     * Nullable here, while Program defaults its own youthProtectionColor to NONE.
     */
    val youthProtectionColor: YouthProtectionColor?
    val aspectRatio: AspectRatio?
    val assignedBy: Referrer?
    val podcastSdUrl: String?
    val podcastHdUrl: String?
    val relatedContentList: List<RelatedContent>?
    val socialCountList: List<SocialCountEntry>?

    val isLive: Boolean
        get() = type == Type.LIVESTREAM || type == Type.SCHEDULED_LIVESTREAM

    /**
     * The podcast file in the wanted quality, else the one in the other quality.
     */
    fun getDownloadUri(quality: Quality): String? =
        if (quality == Quality.HD) podcastHdUrl ?: podcastSdUrl else podcastSdUrl ?: podcastHdUrl
}
