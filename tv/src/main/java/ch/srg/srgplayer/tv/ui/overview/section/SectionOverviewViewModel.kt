/*
 * Restores a Section from the JSON string saved under "sectionJson", then publishes its title, a
 * paged list of its items and the page-view data used for analytics tracking. All three flows get
 * their values once, in init. If no section is saved, the grid gets empty paging data and a
 * generic tracking page. loadPagingData picks the repository calls for the first and following
 * pages from the section's type string. It caches the paged flow in viewModelScope, so collecting
 * it again reuses the pages already loaded for as long as the view model lives.
 */
package ch.srg.srgplayer.tv.ui.overview.section

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ch.srg.dataProvider.integrationlayer.data.remote.SRGIdentifierMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.dataprovider.paging.IlPagingDataSource
import ch.srg.srgplayer.common.utils.Serialization
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.ui.overview.BaseGridOverviewViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.decodeFromString

/**
 * Grid view model for one section. The vendor is used only when a plain media section is paged.
 */
class SectionOverviewViewModel @Inject constructor(
    application: Application,
    private val pacRepository: PlayPacRepository,
    savedStateHandle: SavedStateHandle,
    private val vendor: Vendor
) : BaseGridOverviewViewModel(application) {


    /**
     * Starts as an empty string and is set once in init, and only when a section was decoded.
     * Without a saved section the title stays empty.
     */
    private val _title = MutableStateFlow("")
    override val title: Flow<String> = _title

    /**
     * Has no initializer, so every branch of init must assign it exactly once before construction
     * ends.
     */
    override val data: Flow<PagingData<out SRGIdentifierMetadata>>

    /**
     * Page view data to track
     */
    override val pageViewData: Flow<PageViewData>

    init {
        // A missing key yields a null section. A string that is present but malformed makes
        // decodeFromString throw instead of returning null, so construction fails.
        val section: Section? = savedStateHandle.get<String>("sectionJson")?.let {
            Serialization.ilJson.decodeFromString(it)
        }
        if (section != null) {
            val sectionTitle = section.representation.title.orEmpty()
            _title.value = sectionTitle
            data = loadPagingData(section = section)
            // The tracking title falls back to the section id when the representation title is
            // null or empty. For example, a null title becomes "" through orEmpty, and then the id
            // is used. Only the else branch below uses this value.
            val pageTitle = sectionTitle.ifEmpty {
                section.id
            }
            // A few live-center and sign-language section ids get fixed tracking data with a
            // sports or scheduled-livestreams title. Every other id is tracked as a section detail
            // page under its own title.
            pageViewData = when (section.id) {
                "TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS_ALL" -> {
                    // For every page of all scheduled live streams, the levels are root, live and
                    // scheduled livestream.
                    flowOf(
                        PageViewData(
                            pageTitle = application.getString(R.string.title_sports),
                            pageType = application.getString(R.string.type_live),
                            levelNames = arrayOf(
                                application.getString(R.string.level_root),
                                application.getString(R.string.level_live),
                                application.getString(R.string.level_scheduled_livestream)
                            )
                        )
                    )
                }

                "TV_LIVE_CENTER_EPISODES" -> {
                    // The live-center episode section uses the episode level in place of the
                    // scheduled-livestream level.
                    flowOf(
                        PageViewData(
                            pageTitle = application.getString(R.string.title_sports),
                            pageType = application.getString(R.string.type_live),
                            levelNames = arrayOf(
                                application.getString(R.string.level_root),
                                application.getString(R.string.level_live),
                                application.getString(R.string.level_episode)
                            )
                        )
                    )
                }

                "TV_LIVE_CENTER_SCHEDULED_LIVE_STREAMS" -> {
                    flowOf(
                        PageViewData(
                            pageTitle = application.getString(R.string.title_sports),
                            pageType = application.getString(R.string.type_live),
                            levelNames = arrayOf(
                                application.getString(R.string.level_root),
                                application.getString(R.string.level_live),
                                application.getString(R.string.level_scheduled_livestream)
                            )
                        )
                    )
                }

                "TV_LIVE_CENTER_EPISODES_ALL" -> {
                    flowOf(
                        PageViewData(
                            pageTitle = application.getString(R.string.title_sports),
                            pageType = application.getString(R.string.level_live),
                            levelNames = arrayOf(
                                application.getString(R.string.level_root),
                                application.getString(R.string.level_live),
                                application.getString(R.string.level_episode)
                            )
                        )
                    )
                }

                "TV_SCHEDULED_LIVE_STREAMS_SIGN_LANGUAGE" -> {
                    // Sign-language scheduled streams use the scheduled-livestreams title and the
                    // sign-language level.
                    flowOf(
                        PageViewData(
                            pageTitle = application.getString(R.string.title_scheduled_livestreams),
                            pageType = application.getString(R.string.type_live),
                            levelNames = arrayOf(
                                application.getString(R.string.level_root),
                                application.getString(R.string.level_live),
                                application.getString(R.string.level_sign_language)
                            )
                        )
                    )
                }

                else -> {
                    // Generic sections are tracked under their own title or id, with the levels
                    // root, video and section.
                    flowOf(
                        PageViewData(
                            pageTitle = pageTitle,
                            pageType = application.getString(R.string.type_detail),
                            levelNames = arrayOf(
                                application.getString(R.string.level_root),
                                application.getString(R.string.level_video),
                                application.getString(R.string.level_section)
                            )
                        )
                    )
                }
            }
        } else {
            // With no section there is nothing to page, so the grid shows no items. The tracking
            // page uses the literal title "section" with the same levels as a generic section.
            data = flowOf(PagingData.empty())
            pageViewData = flowOf(
                PageViewData(
                    pageTitle = "section",
                    pageType = application.getString(R.string.type_detail),
                    levelNames = arrayOf(
                        application.getString(R.string.level_root),
                        application.getString(R.string.level_video),
                        application.getString(R.string.level_section)
                    )
                )
            )
        }
    }

    /**
     * Builds a Pager for the section with the default page config. Its factory creates a new
     * IlPagingDataSource each time paging needs a source. The pageCallBlock loads the first page,
     * and the nextPageCallBlock receives whatever the source passes in and loads the following
     * page from it. Because this runs inside init, an unknown type makes the whole view model fail
     * to construct.
     */
    private fun loadPagingData(section: Section): Flow<PagingData<out SRGIdentifierMetadata>> {
        val config = PagingUtils.createDefaultPageListConfig()
        return when (section.type) {
            "ShowSection" -> {
                // Show sections page through show lists, passing null as the second argument of
                // the first-page call.
                Pager(
                    config,
                    pagingSourceFactory = {
                        IlPagingDataSource(
                            pageCallBlock = { pacRepository.getShowListForShowSectionCall(section, null) },
                            nextPageCallBlock = { pacRepository.getNextShowList(it) }
                        )
                    }
                ).flow.cachedIn(viewModelScope)
            }

            "MediaSectionWithShow" -> {
                // Media sections with a show request their first page from the section alone.
                // Later pages are loaded the same way as for plain media sections.
                Pager(
                    config,
                    pagingSourceFactory = {
                        IlPagingDataSource(
                            pageCallBlock = {
                                pacRepository.getMediaListForMediaSectionWithShowCall(
                                    section
                                )
                            },
                            nextPageCallBlock = { pacRepository.getNextMediaList(it) }
                        )
                    }
                ).flow.cachedIn(viewModelScope)
            }

            "MediaSection" -> {
                // Plain media sections pass the injected vendor to the first-page call, with null
                // as the middle argument.
                Pager(
                    config,
                    pagingSourceFactory = {
                        IlPagingDataSource(
                            pageCallBlock = {
                                pacRepository.getMediaListFromSectionCall(
                                    section,
                                    null,
                                    vendor
                                )
                            },
                            nextPageCallBlock = { pacRepository.getNextMediaList(it) }
                        )
                    }
                ).flow.cachedIn(viewModelScope)
            }

            else -> {
                // Throws an IllegalStateException whose message names both the unexpected type and
                // the representation name, for example "Unknown section type X - Y".
                error("Unknown section type ${section.type} - ${section.representation.name}")
            }
        }
    }
}
