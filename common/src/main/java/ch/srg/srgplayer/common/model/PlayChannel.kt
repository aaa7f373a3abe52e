/*
 * Describes a guide channel whose urn is built from the remote channel's vendor, transmission and
 * id, each name in lower case: vendor SRF, transmission TV and id 42 give urn:srf:channel:tv:42.
 */
package ch.srg.srgplayer.common.model

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Channel

/**
 * A channel of the programme guide.
 */
data class PlayChannel(val urn: String, val title: String, val imageUrl: ImageUrl?, val bu: ChannelBu) {

    constructor(channel: Channel, bu: ChannelBu) : this(urn(channel), channel.title, channel.imageUrl, bu)

    companion object {
        fun urn(channel: Channel) = "urn:${channel.vendor.name.lowercase()}:channel:${channel.transmission.name.lowercase()}:${channel.id}"
    }
}
