package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.srgplayer.common.model.PlayProgramGuide
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import java.io.IOException
import java.util.Date
import javax.inject.Inject

/**
 * The programme guide by day. Its channels are kept, so that without network the guide still lists them (with no
 * programmes).
 */
class PlayProgramGuideRepositoryImpl @Inject constructor(
    config: PlaySRGConfig,
    private val dataBaseChannelDataSource: DataBaseChannelDataSource,
    private val remoteProgramDataSource: RemoteProgramDataSource
) {

    /**
     * Only IOException falls back. Other failures reach the caller.
     */
    suspend fun getProgramGuide(date: Date): PlayProgramGuide = try {
        // Each successful load replaces the stored channels, so the fallback lists the latest
        // ones.
        remoteProgramDataSource.getProgramGuide(date).also { dataBaseChannelDataSource.saveChannels(it.channels) }
    } catch (e: IOException) {
        // The fallback guide has channels but no programmes.
        PlayProgramGuide(dataBaseChannelDataSource.getChannels())
    }
}
