/*
 * Wraps a Media as SRGMediaMetadata for a live stream: most fields are forwarded to the media,
 * while the title, image and programme times come from mutable fields that updateWithChannel
 * overwrites from a NowAndNext. The title and imageUrl getters fall back to the media's values
 * when their field is null. Since media is the only constructor property, the generated equals,
 * hashCode and copy ignore all channel state.
 */
package ch.srg.srgplayer.common.data.media

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.AspectRatio
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.FocalPoint
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.NowAndNext
import ch.srg.dataProvider.integrationlayer.data.remote.Referrer
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.SocialCountEntry
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor

import java.util.Date

data class LiveMedia(val media: Media) : SRGMediaMetadata {
    var currentTime: Long? = null
    private var _title: String? = null
    private var _imageUrl: ImageUrl? = null
    private var subtitle: String? = null
    var startTime: Date? = null
        private set
    var endTime: Date? = null
        private set

    init {
        _imageUrl = media.imageUrl
        _title = media.title
        // Calling with no argument resets every channel-derived field, so a new instance starts
        // with the media's own title and image and no start or end time.
        updateWithChannel()
    }

    /**
     * Update title, subtitle, imageUrl, start and end time with the data from nowAndNext
     */
    fun updateWithChannel(nowAndNext: NowAndNext? = null) {
        if (nowAndNext == null) {
            _imageUrl = media.imageUrl
            _title = media.title
            startTime = null
            endTime = null
            subtitle = null
        } else {
            // When a current programme exists, it supplies the title, image and times, and the
            // channel's own title becomes the subtitle. For example, now titled A on channel C
            // gives title A and subtitle C. Without now, the channel's title and image are used,
            // and the subtitle and times stay null.
            _imageUrl = nowAndNext.now?.imageUrl ?: nowAndNext.imageUrl
            _title = nowAndNext.now?.title ?: nowAndNext.title
            subtitle = if(nowAndNext.now == null) null else nowAndNext.title
            startTime = if(nowAndNext.now == null) null else nowAndNext.now?.startTime
            endTime = if(nowAndNext.now == null) null else nowAndNext.now?.endTime
        }
    }

    override val id: String get() = media.id
    override val vendor: Vendor get() = media.vendor
    override val blockReason: BlockReason? get() = media.blockReason
    override val urn: String get() = media.urn
    /**
     * Falls back to the media title when _title is null.
     */
    override val title: String get() = _title ?: media.title
    override val description: String? get() = media.description
    override val lead: String? get() = media.lead
    override val mediaType: MediaType get() = media.mediaType

    /**
     * Always 0 whatever the media's duration; the getters below that return null likewise ignore
     * the wrapped media.
     */
    override val duration: Long get() = 0
    override val playableAbroad: Boolean get() = media.playableAbroad
    override val assignedBy: Referrer? get() = null
    override val youthProtectionColor: YouthProtectionColor? get() = media.youthProtectionColor
    override val relatedContentList: List<RelatedContent>? get() = null
    override val socialCountList: List<SocialCountEntry>? get() = null
    override val date: Date get() = media.date
    override val validFrom: Date? get() = null
    override val validTo: Date? get() = null
    override val imageUrl: ImageUrl get() = _imageUrl ?: media.imageUrl
    override val imageTitle: String? get() = media.imageTitle
    override val imageCopyright: String? get() = null
    override val imageFocalPoint: FocalPoint? get() = null
    override val aspectRatio: AspectRatio? get() = media.aspectRatio
    override val podcastHdUrl: String? get() = null
    override val podcastSdUrl: String? get() = null
    override val type: Type get() = media.type
}
