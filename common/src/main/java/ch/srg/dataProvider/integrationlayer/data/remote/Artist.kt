/*
 * Serializable artist record with a required name and an optional url.
 */
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class Artist(
val name: String,
val url: String? = null
)
