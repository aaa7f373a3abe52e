package ch.srg.srgplayer.common.model

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor

/**
 * Who broadcasts a channel: one of the business units, or EXTERNAL for partner channels in the guide.
 */
enum class ChannelBu {
    SRF, RTS, RSI, RTR, SWI, EXTERNAL;

    companion object {
        /**
         * valueOf throws IllegalArgumentException when the vendor's name has no entry here.
         */
        fun of(vendor: Vendor): ChannelBu = valueOf(vendor.name)
    }
}
