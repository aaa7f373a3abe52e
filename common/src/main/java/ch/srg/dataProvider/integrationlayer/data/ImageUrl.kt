package ch.srg.dataProvider.integrationlayer.data

import kotlinx.serialization.Serializable

/**
 * An image address as the integration layer gives it; sized variants are derived from it.
 */
@Serializable
data class ImageUrl(val url: String)
