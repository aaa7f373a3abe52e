/*
 * Converts the column types Room cannot store directly to text or numbers and back, with one pair
 * of functions per type. Room picks the overload by parameter and return type, so each toText
 * variant serves a different enum or class. Enums round-trip through their constant names, so
 * renaming a constant makes rows written under the old name unreadable.
 */
package ch.srg.srgplayer.common.db.converter

import androidx.room.TypeConverter
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.srgplayer.common.data.entity.NotificationType
import ch.srg.srgplayer.common.model.ChannelBu
import java.util.Date

/**
 * Room column conversions: enums are stored by name, dates as milliseconds, images as their url.
 */
object PlayTypeConverter {
    @TypeConverter
    fun toText(type: NotificationType): String = type.name

    @TypeConverter
    fun toNotificationType(text: String): NotificationType = NotificationType.valueOf(text)

    @TypeConverter
    fun toText(type: MediaType): String = type.name

    @TypeConverter
    fun toMediaType(text: String): MediaType = MediaType.valueOf(text)

    @TypeConverter
    fun toText(color: YouthProtectionColor?): String? = color?.name

    /**
     * A null column stays null here. The non-null enum converters receive a plain String, so their
     * column must always hold a value.
     */
    @TypeConverter
    fun toYouthProtectionColor(text: String?): YouthProtectionColor? = text?.let { YouthProtectionColor.valueOf(it) }

    @TypeConverter
    fun toText(imageUrl: ImageUrl?): String? = imageUrl?.url

    @TypeConverter
    fun toImageUrl(text: String?): ImageUrl? = text?.let { ImageUrl(it) }

    /**
     * Stored as milliseconds since the epoch. A Date of 1500 ms stores 1500, and toDate(1500)
     * rebuilds an equal Date.
     */
    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(time: Long?): Date? = time?.let { Date(it) }

    @TypeConverter
    fun toText(transmission: Transmission): String = transmission.name

    @TypeConverter
    fun toTransmission(text: String): Transmission = Transmission.valueOf(text)

    @TypeConverter
    fun toText(bu: ChannelBu): String = bu.name

    @TypeConverter
    fun toChannelBu(text: String): ChannelBu = ChannelBu.valueOf(text)
}
