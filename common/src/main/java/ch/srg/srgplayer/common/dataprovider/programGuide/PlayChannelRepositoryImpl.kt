package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.srgplayer.common.model.PlayChannel
import javax.inject.Inject

/**
 * The channels of the programme guide, as the guide last listed them.
 */
class PlayChannelRepositoryImpl @Inject constructor(private val dataBaseChannelDataSource: DataBaseChannelDataSource) {

    /**
     * Reads only the stored channels and never asks the network.
     */
    suspend fun getChannels(): List<PlayChannel> = dataBaseChannelDataSource.getChannels()
}
