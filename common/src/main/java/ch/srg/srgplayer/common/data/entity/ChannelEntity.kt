package ch.srg.srgplayer.common.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.model.ChannelBu

/**
 * A channel of the programme guide as last loaded, in the guide's order. imageUrl and mediaUrn
 * default to null when not supplied.
 */
@Entity(tableName = "Channel")
data class ChannelEntity(
    @PrimaryKey
    val urn: String,
    val orderPosition: Int,
    val transmission: Transmission,
    val bu: ChannelBu,
    val title: String,
    val imageUrl: ImageUrl? = null,
    val mediaUrn: String? = null,
)
