/*
 * A topic read from integration-layer JSON, identified by urn; every field is required.
 */
package ch.srg.dataProvider.integrationlayer.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class Topic(
    val id: String,
    override val urn: String,
    val vendor: Vendor,
    val transmission: Transmission,
    val title: String
) : SRGIdentifierMetadata
