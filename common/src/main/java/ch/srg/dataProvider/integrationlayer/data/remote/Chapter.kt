/*
 * Describes a chapter decoded from integration-layer JSON. It fills every SRGMediaMetadata field
 * and adds its stream resources, an optional segment list and a sprite sheet. The file-level
 * UseSerializers routes each Date field (date, validFrom, validTo) through DateSerializer. A key
 * missing from the JSON falls back to its constructor default: duration is 0, playableAbroad is
 * true and resources is an empty list.
 */
@file:UseSerializers(DateSerializer::class)

package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * A playable unit of a media composition, with its streams (resources) and its segments.
 */
@Serializable
data class Chapter(
    override val id: String,
    override val urn: String,
    override val vendor: Vendor,
    override val type: Type,
    override val mediaType: MediaType,
    override val title: String,
    override val imageUrl: ImageUrl,
    override val date: Date,
    override val duration: Long = 0,
    override val lead: String? = null,
    override val description: String? = null,
    override val imageTitle: String? = null,
    override val imageCopyright: String? = null,
    override val imageFocalPoint: FocalPoint? = null,
    override val validFrom: Date? = null,
    override val validTo: Date? = null,
    override val blockReason: BlockReason? = null,
    override val playableAbroad: Boolean = true,
    override val youthProtectionColor: YouthProtectionColor? = null,
    override val aspectRatio: AspectRatio? = null,
    override val assignedBy: Referrer? = null,
    override val podcastSdUrl: String? = null,
    override val podcastHdUrl: String? = null,
    override val relatedContentList: List<RelatedContent>? = null,
    override val socialCountList: List<SocialCountEntry>? = null,
    val resources: List<Resource> = emptyList(),
    val segmentList: List<Segment>? = null,
    val spriteSheet: SpriteSheet? = null
) : SRGMediaMetadata {

    /**
     * Takes the first segment in list order whose urn equals the argument. It returns null when
     * segmentList is null or no segment matches.
     */
    fun findSegment(urn: String?): Segment? = segmentList?.firstOrNull { it.urn == urn }

    /**
     * Takes the first resource whose presentation is VIDEO_360. Since resources defaults to empty,
     * a chapter decoded without streams also yields null here.
     */
    fun find360Resource(): Resource? = resources.firstOrNull { it.presentation == Presentation.VIDEO_360 }
}
