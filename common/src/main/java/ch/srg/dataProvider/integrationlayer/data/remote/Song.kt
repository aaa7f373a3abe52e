@file:UseSerializers(DateSerializer::class)

package ch.srg.dataProvider.integrationlayer.data.remote

import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * A song aired on a radio channel at date; duration in ms.
 */
@Serializable
data class Song(
    val title: String,
    val date: Date,
    val duration: Long? = null,
    val isPlayingNow: Boolean = false,
    val artist: Artist? = null
)
