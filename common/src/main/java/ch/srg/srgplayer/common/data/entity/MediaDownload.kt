/*
 * Stores a media item saved for offline use as a Room table row that can also be serialized, with
 * its dates handled by DateSerializer, and can stand in wherever SRGMediaMetadata is expected. The
 * descriptive fields are set once, when the object is built. The var fields change as the download
 * moves on: the download id, the total and received byte counts, the local uri and the
 * DownloadManager status. The secondary constructor copies the descriptive fields from another
 * media object, and the interface members that are not stored return fixed values.
 */
@file:UseSerializers(DateSerializer::class)

package ch.srg.srgplayer.common.data.entity

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.AspectRatio
import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason
import ch.srg.dataProvider.integrationlayer.data.remote.DateSerializer
import ch.srg.dataProvider.integrationlayer.data.remote.FocalPoint
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Presentation
import ch.srg.dataProvider.integrationlayer.data.remote.Referrer
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.SRGMediaMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.SocialCountEntry
import ch.srg.dataProvider.integrationlayer.data.remote.Type
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.dataProvider.integrationlayer.utils.IlUrn

import android.app.DownloadManager

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * The urn is the primary key, so there is one row per media urn. downloadDate defaults to the
 * moment the object is created, and status starts as pending.
 */
@Entity
@Serializable
data class MediaDownload(
    @PrimaryKey
    override val urn: String,
    override val title: String,
    val subtitle: String? = null,
    override val description: String? = null,
    override val imageUrl: ImageUrl,
    override val duration: Long = 0,
    override val date: Date,
    val is360: Boolean = false,
    override val mediaType: MediaType,
    val hasDownload: Boolean = false,
    override val youthProtectionColor: YouthProtectionColor? = null,
    override val lead: String? = null,
    val url: String? = null,
    var downloadId: Long = DEFAULT_DOWNLOAD_ID,
    var downloadSize: Long? = null,
    var downloadedBytes: Long? = null,
    var downloadDate: Date? = Date(),
    /**
     * The uri of the downloaded item on local storage.
     */
    var localUri: String? = null,
    var status: Int = DownloadManager.STATUS_PENDING,
) : SRGMediaMetadata {

    /**
     * Builds a new record from existing metadata. is360 is true only when presentation is
     * VIDEO_360, hasDownload starts false, and every download field keeps its default.
     */
    constructor(media: SRGMediaMetadata, subtitle: String?, downloadUrl: String? = null, presentation: Presentation? = null) : this(
        media.urn,
        media.title,
        subtitle,
        media.description,
        media.imageUrl,
        media.duration,
        media.date,
        presentation == Presentation.VIDEO_360,
        media.mediaType,
        false,
        media.youthProtectionColor,
        media.lead,
        downloadUrl
    )

    companion object {
        // The downloadId every new record starts with.
        const val DEFAULT_DOWNLOAD_ID = 0L
    }

    /**
     * Derived from urn by IlUrn.getId each time it is read, so it always follows the stored urn.
     */
    override val id: String
        get() = IlUrn.getId(urn)

    override val vendor: Vendor
        get() = Vendor.SRF

    override val type: Type
        get() = Type.EPISODE

    /**
     * True only for STATUS_SUCCESSFUL; pending, running, paused and failed statuses all give
     * false.
     */
    val isDownloadSuccess: Boolean
        get() = status == DownloadManager.STATUS_SUCCESSFUL

    /**
     * Integer math with the multiply done first: position 45000 with duration 180000 gives 25. A
     * zero or negative duration gives 0, and the result is not clamped, so a position past the
     * duration gives more than 100.
     */
    fun getProgressPercentage(position: Long) = if (duration <= 0L) 0 else (100 * position / duration).toInt()

    /**
     * The getters below return fixed values rather than stored data, so they never reflect the
     * source metadata.
     */
    override val assignedBy: Referrer?
        get() = null
    override val aspectRatio: AspectRatio?
        get() = null
    override val validFrom: Date?
        get() = null
    override val playableAbroad: Boolean
        get() = true
    override val validTo: Date?
        get() = null
    override val imageFocalPoint: FocalPoint?
        get() = null
    override val imageTitle: String?
        get() = null
    override val imageCopyright: String?
        get() = null
    override val podcastSdUrl: String?
        get() = null
    override val podcastHdUrl: String?
        get() = null
    override val blockReason: BlockReason?
        get() = null
    override val relatedContentList: List<RelatedContent>?
        get() = null
    override val socialCountList: List<SocialCountEntry>?
        get() = null
}
