package ch.srg.dataProvider.integrationlayer.request.parameters

import ch.srg.dataProvider.integrationlayer.data.remote.MediaType

/**
 * Media type filter sent as the `mediaType` query parameter.
 */
class IlMediaType(private val mediaType: MediaType) {
    /**
     * Retrofit writes query values with toString, so this sends the enum name.
     */
    override fun toString() = mediaType.name
}
