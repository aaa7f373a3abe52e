/*
 * Builds paging data sources for lists served by the legacy integration layer provider. Most
 * public methods pass two suspend lambdas: one sends the first-page request for a specific query,
 * and the other follows a next-page value through the matching next-url endpoint. URN-based media
 * and show lists use a by-URNs data source with a single fetch lambda instead. Every request goes
 * through executeCall, which runs the blocking Retrofit call on the IO dispatcher and unwraps its
 * body. Each Call is created inside a lambda, so every load builds a fresh Call object, because a
 * Retrofit Call can be executed only once.
 */
package ch.srg.srgplayer.common.dataprovider.paging

import ch.srg.dataProvider.integrationlayer.data.remote.Channel
import ch.srg.dataProvider.integrationlayer.data.remote.Episode
import ch.srg.dataProvider.integrationlayer.data.remote.LiveCenterType
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaFilter
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Song
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.legacy.requests.LegacyIlDataProvider
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Keeps no state besides the injected provider, so one instance can hand out any number of
 * independent data sources.
 */
class LegacyIlPagingDataSourceProvider @Inject constructor(private val ilDataProvider: LegacyIlDataProvider) {

    /**
     * The data source holds the full URN list and decides which URNs it passes to the block on
     * each load; the block only turns those URNs into one getMediaListFromUrns request.
     */
    fun getMediaList(tabUrns: List<String>): IlByUrnsPagingDataSource<Media> {
        return IlByUrnsPagingDataSource(tabUrns) { urns ->
            executeCall(ilDataProvider.getMediaListFromUrns(urns))
        }
    }

    /**
     * Sets the pattern for the IlPagingDataSource builders below: the value the data source passes
     * to pageCallBlock becomes the last argument of the query, and the value passed to
     * nextPageCallBlock goes to getMediaListNextUrl, so every Media list here continues through
     * the same next-url endpoint whatever its first query was.
     */
    fun getLatestByTopic(topicUrn: String): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getLatestTopic(topicUrn, it)) },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    fun getVideoTrendingAndEditorial(vendor: Vendor, onlyEpisodes: Boolean): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = {
            executeCall(ilDataProvider.getVideoTrendingAndEditorial(vendor, it, onlyEpisodes))
        }, nextPageCallBlock = {
            executeCall(ilDataProvider.getMediaListNextUrl(it))
        })
    }

    /**
     * The lambda captures the Calendar reference, not a copy, so if the caller changes that
     * Calendar after building the source, later first-page loads request the changed date.
     */
    fun getVideoByDate(vendor: Vendor, date: Calendar): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getVideoByDate(vendor, date, it)) },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    fun getAudioByDate(vendor: Vendor, channelId: String, date: Calendar): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getAudioByDate(vendor, date, channelId, it)) },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    fun getLatestVideoForChannel(vendor: Vendor, channelId: String): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getVideoLatestByChannel(vendor, channelId, it)) },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    /**
     * Vendor, type and onlyEventsWithResult are captured when the source is built and stay fixed
     * for all its pages; changing a filter needs a new data source.
     */
    fun getVideoSportScheduledLiveStream(
        vendor: Vendor,
        type: LiveCenterType,
        onlyEventsWithResult: Boolean,
    ): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = {
            executeCall(
                ilDataProvider.getVideoSportScheduledLiveStream(
                    vendor, type, onlyEventsWithResult, it
                )
            )
        },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    /**
     * Callers that omit signLanguageOnly get false forwarded to the provider.
     */
    fun getVideoScheduledLiveStream(vendor: Vendor, signLanguageOnly: Boolean = false): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getVideoScheduledLiveStream(vendor, signLanguageOnly, it)) },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    fun getMostClickedAudioForChannel(vendor: Vendor, channelId: String): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = {
            executeCall(
                ilDataProvider.getMostClickedAudioForChannel(vendor, channelId, it)
            )
        },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    fun getMostClickedVideoForTopic(topicUrn: String): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getMostClickedByTopic(topicUrn, it)) },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    fun getMostClickedVideo(vendor: Vendor): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getMostClickedVideo(vendor, it)) },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    fun getSoonExpiringVideo(vendor: Vendor): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getSoonExpiringVideo(vendor, it)) },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    fun getLatestAudioForChannel(vendor: Vendor, channelId: String): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = {
            executeCall(
                ilDataProvider.getLatestAudioForChannel(
                    vendor, channelId, it
                )
            )
        },
            nextPageCallBlock = { executeCall(ilDataProvider.getMediaListNextUrl(it)) })
    }

    fun getLatestAudioEpisodesForChannel(vendor: Vendor, channelId: String): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = {
            executeCall(
                ilDataProvider.getLatestAudioEpisodesForChannel(
                    vendor, channelId, it
                )
            )
        }, nextPageCallBlock = {
            executeCall(ilDataProvider.getMediaListNextUrl(it))
        })
    }

    fun getLatestEpisodes(vendor: Vendor): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getLatestEpisodes(vendor, it)) },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    fun getRecommendedMediaList(urn: String): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getRecommended(urn, it)) },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    fun getVideoWebFirst(vendor: Vendor): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getVideoWebFirst(vendor, it)) },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    /**
     * Episode compositions continue through getEpisodeCompositionNextUrl instead of the media
     * next-url endpoint, because the pages hold Episode items rather than Media.
     */
    fun getEpisodeComposition(showUrn: String): IlPagingDataSource<Episode> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getEpisodeComposition(showUrn, it)) },
            nextPageCallBlock = { executeCall(ilDataProvider.getEpisodeCompositionNextUrl(it)) })
    }


    /**
     * The nullable filter and both publish-date bounds are forwarded unchanged, so how a null is
     * handled is left to getLatestByShows; all four values stay fixed across pages.
     */
    fun getLatestByShows(
        showUrns: List<String>,
        filter: MediaFilter?,
        maxPublishDate: Date?,
        minPublishDate: Date?
    ): IlPagingDataSource<Media> {
        return IlPagingDataSource(pageCallBlock = {
            executeCall(
                ilDataProvider.getLatestByShows(
                    showUrns,
                    filter,
                    maxPublishDate,
                    minPublishDate, it
                )
            )
        },
            nextPageCallBlock = {
                executeCall(ilDataProvider.getMediaListNextUrl(it))
            })
    }

    /**
     * Vendor and id are read from the channel each time the first-page lambda runs, and later
     * pages go through the song-specific next-url endpoint.
     */
    fun getSongPagedList(channel: Channel): IlPagingDataSource<Song> {
        return IlPagingDataSource(pageCallBlock = { executeCall(ilDataProvider.getSongList(channel.vendor, channel.id, it)) },
            nextPageCallBlock = { executeCall(ilDataProvider.getSongListNextUrl(it)) })
    }

    /**
     * Same by-URNs flow as getMediaList, but the selected URNs go to getShowListFromUrns and the
     * items are Show.
     */
    fun getShowList(tabUrns: List<String>): IlByUrnsPagingDataSource<Show> {
        return IlByUrnsPagingDataSource(tabUrns) { urns ->
            executeCall(ilDataProvider.getShowListFromUrns(urns))
        }
    }

    companion object {
        /**
         * Turns a Retrofit Call into a suspend result so the paging lambdas can await it without
         * blocking the caller's dispatcher.
         */
        private suspend fun <T> executeCall(
            call: Call<T>,
        ): T {
            // execute blocks the thread, so it runs on Dispatchers.IO; network failures surface as
            // the IOException from execute, and a non-successful HTTP response, whose body is null
            // in Retrofit, makes the !! throw NullPointerException into the calling data source.
            return withContext(Dispatchers.IO) { call.execute().body()!! }
        }
    }
}
