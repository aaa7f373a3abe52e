/*
 * Thin suspend wrappers over the integration-layer service, keeping no state: each method forwards
 * to one IlService call and fixes the transmission, media type or list name that its use implies.
 * Single URNs are wrapped in one-element IlUrns lists. Failures from the service are not caught
 * here, so they reach the caller. Paged lists take two steps: a method returns the first page, and
 * each later page comes from the `next` address of the page before.
 */
package ch.srg.srgplayer.common.dataprovider

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.dataProvider.integrationlayer.request.parameters.IlUrns
import javax.inject.Inject

/**
 * The integration-layer lists and items the app's screens load.
 */
class IlDataProvider @Inject constructor(private val ilService: IlService) {

    /**
     * Both arguments go to the service unchanged, so the caller picks the TV or radio list by
     * transmission.
     */
    suspend fun getMostClickedSearchShow(vendor: Vendor, transmission: Transmission): ShowListResult =
        ilService.getMostClickedSearchShows(vendor, transmission)

    /**
     * TV alphabetical lists take no channel, unlike the radio variant below, which narrows the
     * list to one channel id.
     */
    suspend fun getTvAlphabeticalShows(vendor: Vendor): ShowListResult = ilService.getAlphabeticalShows(vendor, Transmission.TV)

    suspend fun getRadioAlphabeticalShows(vendor: Vendor, channelId: String): ShowListResult =
        ilService.getAlphabeticalShows(vendor, Transmission.RADIO, channelId)

    suspend fun getTopics(vendor: Vendor, transmission: Transmission): TopicListResult = ilService.getTopics(vendor, transmission)

    suspend fun getMediaByUrn(urn: String): Media = ilService.getMediaByUrn(urn)

    /**
     * The live streams of the radio channels.
     */
    suspend fun getRadioLivestreams(vendor: Vendor): MediaListResult = ilService.getMediaList(vendor, "audio", "livestreams")

    /**
     * The live streams of the TV channels.
     */
    suspend fun getTvLivestreams(vendor: Vendor): MediaListResult = ilService.getMediaList(vendor, "video", "livestreams")

    /**
     * The show is asked for as a one-URN list and the first entry is taken, so an answer with an
     * empty list gives null instead of throwing.
     */
    suspend fun getShowByUrn(urn: String): Show? = ilService.getShowListFromUrns(IlUrns(listOf(urn))).list.firstOrNull()

    /**
     * The show's episodes, newest first, one page; the following pages come from [getNextMediaList].
     */
    suspend fun getLatestEpisodesByShow(showUrn: String, pageSize: Int): MediaListResult =
        ilService.getLatestEpisodesByShowUrns(IlUrns(listOf(showUrn)), pageSize)

    /**
     * next must be the address a previous MediaListResult carried; it is passed on as it is.
     */
    suspend fun getNextMediaList(next: String): MediaListResult = ilService.getMediaListNextUrl(next)
}
