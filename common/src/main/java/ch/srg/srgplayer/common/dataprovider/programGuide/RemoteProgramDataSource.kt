/*
 * Loads one day's programme guide and turns it into a channel list plus the programmes of each
 * channel, keyed by channel URN.
 */
package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.dataProvider.integrationlayer.data.remote.ProgramComposition
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.srgplayer.common.model.ChannelBu
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.model.PlayProgramGuide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The programme guide of a day from the integration layer: the business unit's TV channels, then the partner
 * channels it lists (left out when they can't be loaded).
 */
class RemoteProgramDataSource @Inject constructor(private val vendor: Vendor, private val ilService: IlService) {

    suspend fun getProgramGuide(date: Date): PlayProgramGuide {
        // Locale.US keeps the digits ASCII whatever the device locale. The formatter uses the
        // default time zone, so the day is the local one.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
        // A failure of the own-channel request is not caught and reaches the caller.
        val own = ilService.getProgramGuide(vendor, day).list.map { it to ChannelBu.of(vendor) }
        // Only the partner request is guarded, and any failure gives an empty partner list.
        val partners = runCatching { ilService.getProgramGuideNonSrg(vendor, day).list }.getOrDefault(emptyList()).map { it to ChannelBu.EXTERNAL }
        // Own channels come first, and each is tagged with the vendor's ChannelBu; partner
        // channels are tagged EXTERNAL.
        val compositions: List<Pair<ProgramComposition, ChannelBu>> = own + partners
        // If two compositions share a channel URN, associate keeps the programmes of the later
        // one, while both still appear in the channel list.
        return PlayProgramGuide(
            compositions.map { (composition, bu) -> PlayChannel(composition.channel, bu) },
            compositions.associate { (composition, bu) ->
                PlayChannel.urn(composition.channel) to composition.programList.map { PlayProgram(composition.channel, it, bu) }
            }
        )
    }
}
