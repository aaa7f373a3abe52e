/*
 * Describes a broadcast channel as the integration layer serializes it; imageUrl becomes null when
 * absent.
 */
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import kotlinx.serialization.Serializable

@Serializable
data class Channel(
    val id: String,
    val vendor: Vendor,
    val transmission: Transmission,
    val title: String,
    val imageUrl: ImageUrl? = null
)
