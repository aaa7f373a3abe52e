/*
 * Stores and reads the programme guide's channels on the IO dispatcher, replacing the whole table
 * on each save.
 */
package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.srgplayer.common.data.entity.ChannelEntity
import ch.srg.srgplayer.common.db.dao.ChannelDAO
import ch.srg.srgplayer.common.model.PlayChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The programme guide's channels as last loaded, kept in the database in the guide's order.
 */
class DataBaseChannelDataSource @Inject constructor(private val channelDAO: ChannelDAO) {

    suspend fun getChannels(): List<PlayChannel> = withContext(Dispatchers.IO) {
        // Only urn, title, image and bu are mapped back, so the stored position and transmission
        // are dropped.
        channelDAO.getAll().map { PlayChannel(it.urn, it.title, it.imageUrl, it.bu) }
    }

    suspend fun saveChannels(channels: List<PlayChannel>) = withContext(Dispatchers.IO) {
        // Deleting first means channels missing from the new list are not kept.
        channelDAO.deleteAll()
        // The list index becomes the stored position, e.g. the third channel gets 2, and every
        // channel is stored as TV.
        channelDAO.insertAll(channels.mapIndexed { position, channel ->
            ChannelEntity(channel.urn, position, Transmission.TV, channel.bu, channel.title, channel.imageUrl)
        })
    }
}
