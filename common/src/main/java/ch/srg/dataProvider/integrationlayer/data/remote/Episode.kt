package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

/**
 * One episode of a show and its medias.
 */
@Serializable
data class Episode(val id: String, val title: String, val mediaList: List<Media> = emptyList())
