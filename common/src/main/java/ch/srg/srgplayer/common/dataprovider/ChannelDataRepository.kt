package ch.srg.srgplayer.common.dataprovider

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.channel.ChannelData
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The radio channels the configuration describes, with their icons, and their live streams.
 */
@Singleton
class ChannelDataRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ilDataProvider: IlDataProvider,
    private val config: PlaySRGConfig,
    private val vendor: Vendor
) {

    /**
     * The live streams of each radio channel, by channel id (a channel with regional radios has several).
     */
    val liveRadioChannel: LiveData<Map<String, List<Media>>> = liveData {
        // On failure nothing is emitted, so observers get no value rather than an empty map. Media
        // without a channel are filtered out first, which is what keeps channel!! from throwing.
        runCatching { ilDataProvider.getRadioLivestreams(vendor) }.onSuccess { result ->
            emit(result.list.filter { it.channel != null }.groupBy { it.channel!!.id })
        }
    }

    /**
     * This is null when no radio channel configuration has this id; the first match wins.
     */
    fun findChannelData(channelId: String): ChannelData? =
        config.radioChannelConfigList.firstOrNull { it.channelId == channelId }?.let { ChannelData(it) }

    /**
     * The drawable named in the channel's configuration, 0 when there is none.
     */
    @DrawableRes
    fun getRadioChannelIcon(channelData: ChannelData): Int =
        context.resources.getIdentifier(channelData.resourceId, "drawable", context.packageName)

    /**
     * This is 0 both when the channel is not configured and when its drawable name matches no
     * resource.
     */
    @DrawableRes
    fun getChannelIcon(channel: Channel): Int = findChannelData(channel.id)?.let { getRadioChannelIcon(it) } ?: 0
}
