package ch.srg.srgplayer.common.data.entity

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.model.ChannelBu

/**
 * Plain data class with no Room annotation, so it is not stored as a table. imageUrl and mediaUrn
 * default to null when not supplied.
 */
data class ChannelEntity(
    val urn: String,
    val orderPosition: Int,
    val transmission: Transmission,
    val bu: ChannelBu,
    val title: String,
    val imageUrl: ImageUrl? = null,
    val mediaUrn: String? = null,
)
