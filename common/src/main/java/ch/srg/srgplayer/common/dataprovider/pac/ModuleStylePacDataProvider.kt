/*
 * Builds pages and their sections on the device for a fixed set of page and section ids, without a
 * network request. getPage picks the ordered section ids for the search, live or radio page, taken
 * from the channel data, the config or a built-in default, and hands them to loadPageInfo.
 * loadPageInfo resolves each id through getSection and keeps only the ids that resolve. getSection
 * maps an id to a section type, a representation name, a localized title and a detail-page flag,
 * which createInternalSection turns into a Section. Titles are read through a weakly held
 * application context, so that context must still be reachable whenever a titled section is built.
 */
package ch.srg.srgplayer.common.dataprovider.pac

import android.content.Context
import androidx.annotation.StringRes
import ch.srg.dataProvider.integrationlayer.data.remote.Link
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.Representation
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.channel.ShowType
import ch.srg.srgplayer.common.data.pac.PageType
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import okhttp3.Request
import okhttp3.internal.toImmutableList
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Injected with the application context, the app config and the channel repository; the page and
 * section ids it handles are the constants in the companion object.
 */
class ModuleStylePacDataProvider @Inject constructor(
    @ApplicationContext context:Context,
    val srgConfig: PlaySRGConfig, val channelDataRepository: ChannelDataRepository
) {

    /**
     * The context is held weakly. The LIVE branch checks it for null, but getString asserts it
     * with !!, so titled sections throw once the reference is cleared.
     */
    private val context: WeakReference<Context> = WeakReference(context)

    /**
     * Returns a failure for any id outside LOCAL_PAGE_IDS. channelId is only read for
     * RADIO_PAGE_ID, and there it must be non-null, because the !! throws instead of returning a
     * failure.
     */
    fun getPage(vendor:Vendor, pageId:String, channelId:String?): Result<Page> {
        return if (isLocalPageId(pageId)) {
            when (pageId) {
                SEARCH_PAGE_ID -> {
                    val sections = srgConfig.homeSearchSections
                    // Configured search sections win. The built-in default is show access followed
                    // by topic access, in that order.
                    if (sections != null && sections.isNotEmpty()) {
                        loadPageInfo(vendor, "Search", pageId, sections)
                    } else {
                        loadPageInfo(
                            vendor, "Search", pageId, arrayOf(
                                SEARCH_SHOW_ACCESS,
                                SEARCH_TOPICS_ACCESS,
                            )
                        )
                    }
                }

                LIVE_PAGE_ID -> {
                    // On a TV device the TV live sections are used. If the context has been
                    // cleared, the condition is false and the phone live sections are read
                    // instead.
                    val sections = if (context.get() != null && AppUtils.isTv(context.get()!!)) {
                        srgConfig.tvHomeLiveSections
                    } else {
                        srgConfig.homeLiveSections
                    }
                    if (sections != null && sections.isNotEmpty()) {
                        loadPageInfo(vendor, "Lives", pageId, sections)
                    } else {
                        // Without configured live sections, the page holds only the TV livestreams
                        // section.
                        loadPageInfo(
                            vendor, "Lives", pageId, arrayOf(
                                TV_LIVE,
                            )
                        )
                    }
                }

                RADIO_PAGE_ID -> {
                    // An unknown channel becomes a failed Result rather than an exception.
                    val channelData = channelDataRepository.findChannelData(channelId!!)
                        ?: return Result.failure(IllegalArgumentException("No channel data"))
                    // The sections are chosen in priority order: the channel's own list, then the
                    // config's audio sections, then five built-in ids. For example, a channel with
                    // an empty listModuleStyle and a null homeAudioSections gets TRENDING,
                    // SHOW_ACCESS, FAVORITE_SHOWS, WATCH_LATER and MY_PROGRAM.
                    var sections = channelData.listModuleStyle
                    if (sections.isNullOrEmpty()) {
                        sections = srgConfig.homeAudioSections
                    }
                    if (sections.isNullOrEmpty()) {
                        sections = arrayOf(
                            RADIO_TRENDING,
                            RADIO_SHOW_ACCESS,
                            RADIO_FAVORITE_SHOWS,
                            RADIO_WATCH_LATER,
                            RADIO_MY_PROGRAM
                        )
                    }

                    // The page title is the channel name. The channel's show type is passed on so
                    // that getSection can switch some titles to their podcast wording.
                    loadPageInfo(
                        vendor,
                        channelData.name,
                        pageId,
                        sections,
                        channelData.showType
                    )
                }

                else -> Result.failure(IllegalArgumentException("Invalid pageId $pageId"))
            }
        } else {
            Result.failure(IllegalArgumentException("Not a local id $pageId"))
        }
    }

    /**
     * Keeps the given order of the section ids and drops any id that getSection rejects, without
     * reporting it. The result is always a success. For example, ["TV_LIVE", "UNKNOWN"] gives a
     * page with one section, and a list where every id fails gives a page with no sections.
     */
    private fun loadPageInfo(
        vendor:Vendor,
        title: String,
        pageId: String,
        sectionIds: Array<String>,
        showType: String? = null
    ): Result<Page> {

        val sections: MutableList<Section> = mutableListOf()
        for (sectionId in sectionIds) {
            val section = getSection(vendor, sectionId, showType)
            if (section.isSuccess) {
                sections.add(section.getOrThrow())
            }
        }

        // The page type is stored as the name of PageType.CUSTOM_PAGE. The section list is made
        // immutable before it is handed to Page.
        return Result.success(
            Page(
                pageId, vendor, title, false, PageType.CUSTOM_PAGE.name, sections.toImmutableList()
            )
        )
    }

    /**
     * Unknown ids return a failure straight from the else branch, before any section is built. The
     * four values of the matching Quad are destructured by position into sectionType, name, title
     * and hasDetail.
     */
    fun getSection(vendor:Vendor, sectionId: String, showType: String? = null): Result<Section> {

        val (sectionType, name, title, hasDetail) = when (sectionId) {
            // The grid's title depends on showType. PODCAST selects the podcasts string, and any
            // other value, including null, selects the programmes string.
            RADIO_ALL_SHOWS -> Quad(
                "ShowSection",
                "Grid",
                getString(if (showType == ShowType.PODCAST) R.string.PODCASTS else R.string.PROGRAMMES),
                false
            )

            // Entries with true as the fourth value get a link to a detail page in
            // createInternalSection.
            RADIO_FAVORITE_SHOWS -> Quad(
                "SimpleSection",
                "FavoriteShows",
                getString(R.string.MENU_FAVORITE),
                true
            )

            // The hero stage and trending sections have no title, so their representation
            // properties carry a null title.
            RADIO_HERO_STAGE -> Quad("MediaSection", "HeroStage", null, false)

            RADIO_TRENDING -> Quad("SimpleSection", "EditorialSwimlane", null, false)

            RADIO_LATEST -> Quad(
                "MediaSection",
                "Swimlane",
                getString(R.string.LATEST_AUDIOS),
                true
            )

            // Like RADIO_ALL_SHOWS, the title switches to the podcast wording only when showType
            // equals ShowType.PODCAST.
            RADIO_LIST_EPISODE_LATEST -> Quad(
                "MediaSection",
                "Swimlane",
                getString(if (showType == ShowType.PODCAST) R.string.LATEST_PODCASTS else R.string.LATEST_EPISODES),
                true
            )

            RADIO_LATEST_VIDEOS -> Quad(
                "MediaSection",
                "Swimlane",
                getString(R.string.LATEST_VIDEOS),
                true
            )

            RADIO_MY_PROGRAM -> Quad(
                "SimpleSection",
                "MyProgram",
                getString(R.string.LATEST_EPISODES_FROM_FAVORITES),
                true
            )

            RADIO_WATCH_LATER -> Quad(
                "SimpleSection",
                "WatchLater",
                getString(R.string.WATCH_LATER_TITLE),
                true
            )

            RADIO_MOST_POPULAR -> Quad(
                "MediaSection",
                "Swimlane",
                getString(R.string.MOST_HEARD),
                true
            )

            // With showType PODCAST this section is titled like the podcast grid. Otherwise it
            // uses the radio search button title.
            RADIO_SHOW_ACCESS -> Quad(
                "SimpleSection",
                "ShowAccessRadio",
                getString(if (showType == ShowType.PODCAST) R.string.PODCASTS else R.string.RADIO_SEARCH_BUTTON_TITLE),
                true
            )

            SEARCH_SHOW_ACCESS -> Quad(
                "SimpleSection",
                "ShowAccessSearch",
                getString(R.string.BROWSE_BY_SHOWS),
                true
            )

            SEARCH_TOPICS_ACCESS -> Quad(
                "SimpleSection",
                "TopicGrid",
                getString(R.string.TOPICS),
                true
            )

            // The three livestream sections share the "Livestreams" representation and differ only
            // in their id and title. None of them has a detail page.
            TV_LIVE -> Quad("SimpleSection", "Livestreams", getString(R.string.TV_CHANNELS), false)

            RADIO_LIVE -> Quad("SimpleSection", "Livestreams", getString(R.string.RADIO_CHANNELS), false)

            RADIO_LIVE_SATELLITE -> Quad("SimpleSection", "Livestreams", getString(R.string.MUSIC_RADIOS), false)

            TV_SCHEDULED_LIVE_STREAMS -> Quad(
                "MediaSection",
                "Swimlane",
                getString(R.string.PLAY_LIVESTREAMS),
                true
            )

            TV_SCHEDULED_LIVE_STREAMS_SIGN_LANGUAGE -> Quad(
                "MediaSection",
                "Swimlane",
                getString(R.string.SIGN_LANGUAGE_LIVESTREAMS),
                true
            )

            TV_LIVE_CENTER_EPISODES -> Quad(
                "MediaSection",
                "Swimlane",
                getString(R.string.PAST_SPORTS_LIVESTREAM),
                true
            )

            // The _ALL variants reuse the titles of their counterparts, so only the section id
            // tells them apart.
            TV_LIVE_CENTER_EPISODES_ALL -> Quad(
                "MediaSection",
                "Swimlane",
                getString(R.string.PAST_SPORTS_LIVESTREAM),
                true
            )

            TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS -> Quad(
                "MediaSection",
                "Swimlane",
                getString(R.string.SPORT_LIVESTREAMS),
                true
            )

            TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS_ALL -> Quad(
                "MediaSection",
                "Swimlane",
                getString(R.string.SPORT_LIVESTREAMS),
                true
            )

            // The title section has no title text and no detail page.
            TITLE -> Quad("SimpleSection", "Title", null, false)

            else -> return Result.failure(IllegalArgumentException("Section not found $sectionId"))
        }

        return if (sectionId.isNotEmpty()) {
            Result.success(
                createInternalSection(
                    vendor,
                    sectionId,
                    sectionType,
                    name,
                    title,
                    hasDetail
                )
            )
        } else {
            Result.failure(IllegalArgumentException("Empty $sectionId"))
        }
    }

    /**
     * Throws if the weak context has been collected, so every branch that calls it depends on the
     * context still being reachable.
     */
    private fun getString(@StringRes resId: Int): String {
        return context.get()!!.getString(resId)
    }

    // Section type, representation name, title and detail page flag of a local section
    private data class Quad<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)

    companion object {
        /**
         * These three ids are the only pages getPage can build. isLocalPageId checks against the
         * same three ids.
         */
        const val SEARCH_PAGE_ID: String = "SEARCH"
        const val LIVE_PAGE_ID: String = "LIVE"
        const val RADIO_PAGE_ID: String = "RADIO"

        const val RADIO_HERO_STAGE: String = "RADIO_HERO_STAGE"
        const val RADIO_TRENDING: String = "RADIO_TRENDING"
        /**
         * The id value here is "SHOWS", not the constant's name, so stored or configured ids must
         * use "SHOWS".
         */
        const val RADIO_ALL_SHOWS: String = "SHOWS"
        const val RADIO_LATEST: String = "RADIO_LATEST"
        const val RADIO_LATEST_VIDEOS: String = "RADIO_LATEST_VIDEOS"
        const val RADIO_FAVORITE_SHOWS: String = "RADIO_FAVORITE_SHOWS"
        const val RADIO_MY_PROGRAM: String = "RADIO_MY_PROGRAM"
        const val RADIO_WATCH_LATER: String = "RADIO_WATCH_LATER"
        const val RADIO_MOST_POPULAR: String = "RADIO_MOST_POPULAR"
        const val RADIO_SHOW_ACCESS: String = "RADIO_SHOW_ACCESS"
        const val RADIO_LIST_EPISODE_LATEST: String = "RADIO_LIST_EPISODE_LATEST"
        const val TV_LIVE: String = "TV_LIVE"
        const val TV_SCHEDULED_LIVE_STREAMS: String = "TV_SCHEDULED_LIVE_STREAMS"
        const val SEARCH_SHOW_ACCESS: String = "SEARCH_SHOW_ACCESS"
        const val SEARCH_TOPICS_ACCESS: String = "SEARCH_TOPICS_ACCESS"
        const val TV_SCHEDULED_LIVE_STREAMS_SIGN_LANGUAGE: String = "TV_SCHEDULED_LIVE_STREAMS_SIGN_LANGUAGE"
        const val TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS: String = "TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS"
        const val TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS_ALL: String = "TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS_ALL"
        const val TV_LIVE_CENTER_EPISODES: String = "TV_LIVE_CENTER_EPISODES"
        const val TV_LIVE_CENTER_EPISODES_ALL: String = "TV_LIVE_CENTER_EPISODES_ALL"
        const val RADIO_LIVE: String = "RADIO_LIVE"
        const val RADIO_LIVE_SATELLITE: String = "RADIO_LIVE_SATELLITE"
        const val TITLE: String = "TITLE"

        /**
         * getPage uses this list, through isLocalPageId, to decide whether a page id is handled
         * locally at all.
         */
        private val LOCAL_PAGE_IDS: List<String> = listOf(
            SEARCH_PAGE_ID, LIVE_PAGE_ID, RADIO_PAGE_ID
        )

        /**
         * Holds the same ids as the branches of getSection. When adding a section, update both
         * places, or isLocalSectionId and getSection will disagree about that id.
         */
        private val LOCAL_SECTION_IDS: List<String> = listOf(
            RADIO_ALL_SHOWS,
            RADIO_FAVORITE_SHOWS,
            RADIO_HERO_STAGE,
            RADIO_LATEST,
            RADIO_LIST_EPISODE_LATEST,
            RADIO_LATEST_VIDEOS,
            RADIO_SHOW_ACCESS,
            RADIO_MY_PROGRAM,
            RADIO_WATCH_LATER,
            RADIO_MOST_POPULAR,
            RADIO_TRENDING,
            TV_LIVE,
            RADIO_LIVE,
            RADIO_LIVE_SATELLITE,
            TV_SCHEDULED_LIVE_STREAMS,
            TV_SCHEDULED_LIVE_STREAMS_SIGN_LANGUAGE,
            TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS,
            TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS_ALL,
            TV_LIVE_CENTER_EPISODES,
            TV_LIVE_CENTER_EPISODES_ALL,
            SEARCH_SHOW_ACCESS,
            SEARCH_TOPICS_ACCESS,
            TITLE
        )

        /**
         * Checks membership in LOCAL_SECTION_IDS only. It does not check whether getSection can
         * build the section.
         */
        fun isLocalSectionId(sectionId: String): Boolean {
            return LOCAL_SECTION_IDS.contains(sectionId)
        }

        fun isLocalPageId(id: String): Boolean {
            return LOCAL_PAGE_IDS.contains(id)
        }

        /**
         * Builds the section with false as its last flag. The title is null for the untitled
         * sections.
         */
        private fun createInternalSection(
            vendor: Vendor,
            sectionId: String,
            sectionType: String,
            representationName: String,
            title: String?,
            hasDetailPage: Boolean
        ): Section {
            // A detail link is present exactly when hasDetailPage is true. For example,
            // RADIO_LATEST gets Link("DETAIL_PAGE"), while TV_LIVE gets no link.
            val link = if (hasDetailPage) Link(PageType.DETAIL_PAGE.name) else null
            // The positional arguments of Properties carry the title, the detail flag and the
            // link. The remaining arguments are null.
            val data =
                Representation.Properties(title, null, null, hasDetailPage, null, null, null, link)
            val representation = Representation(representationName, data)
            return Section(sectionId, vendor, sectionType, representation, false)
        }

        private fun createPageInfoCall(pageInfo: Page): Call<Page> {
            return object : Call<Page> {
                override fun clone(): Call<Page> {
                    return this
                }

                override fun execute(): Response<Page> {
                    return Response.success(pageInfo)
                }

                override fun enqueue(callback: Callback<Page>) {
                    callback.onResponse(this, execute())
                }

                override fun isExecuted(): Boolean {
                    return true
                }

                override fun cancel() {
                }

                override fun isCanceled(): Boolean {
                    return false
                }

                override fun request(): Request {
                    return Request.Builder().build()
                }

                override fun timeout(): Timeout {
                    return Timeout.NONE
                }
            }
        }
    }
}
