/*
 * A show read from integration-layer JSON, identified through SRGIdentifierMetadata by its urn;
 * its nullable fields default to null when the JSON lacks them.
 */
package ch.srg.dataProvider.integrationlayer.data.remote

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import kotlinx.serialization.Serializable

@Serializable
data class Show(
    val id: String,
    override val urn: String,
    val vendor: Vendor,
    val transmission: Transmission,
    val title: String,
    val imageUrl: ImageUrl,
    val lead: String? = null,
    val description: String? = null,
    val primaryChannelId: String? = null,
    val broadcastInformation: String? = null
) : SRGIdentifierMetadata
