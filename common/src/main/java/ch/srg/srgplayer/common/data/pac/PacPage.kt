/*
 * Loads a page description from the repository, turns each of its sections into a PacSection with
 * its own data LiveData, and exposes the enabled sections in page order together with a load
 * state. A load call runs a coroutine that sets _pageInfo. The mediator then calls
 * onPageInfoChanged, which rebuilds the shared section map and starts one-shot loads that flip
 * each section's isEnable. Three switchMap lists keep the WatchLater, FavoriteShows and MyProgram
 * sections enabled only while they hold items. Calls must come from the main thread, because
 * several paths set LiveData.value directly.
 */
package ch.srg.srgplayer.common.data.pac

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.dataProvider.integrationlayer.data.remote.MediaListWithShowResult
import ch.srg.dataProvider.integrationlayer.data.remote.Page
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.dataProvider.integrationlayer.data.remote.TopicListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.dataprovider.pac.PlayPacRepository
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Model for the PAC pages
 *
 * Maintain the loaded elements and send the state
 */
class PacPage(
    context: Context,
    private val channelId: String? = null,
    val showUrn: String? = null
) {
    companion object {
        private const val TAG = "PacPage"
        /**
         * Number of loading cells shown per section type until real data arrives.
         */
        private const val DEFAULT_MEDIA_PLACEHOLDER_COUNT = 10
        private const val DEFAULT_SHOW_PLACEHOLDER_COUNT = 5
        private const val DEFAULT_TOPIC_PLACEHOLDER_COUNT = 10

        /**
         * Fake list for the loading effect
         */
        private fun <T> createPlaceholderList(size: Int): List<T>  {
            // Each entry is null, so a consumer sees a list of the given size with no items. For
            // example, size 10 gives ten null cells that render the loading effect.
            return List<T?>(size) { null } as List<T>
        }

        /**
         * True as soon as any section of type SimpleSection has this representation name; a page
         * with a null or empty section list gives false.
         */
        private fun isPageContainsSimpleSectionRepresentation(pageInfo: Page, representationName: String): Boolean {
            pageInfo.sectionList.orEmpty().forEach { section ->
                if (section.type == "SimpleSection") {
                    if (TextUtils.equals(representationName, section.representation.name)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Same match as isPageContainsSimpleSectionRepresentation but returns the first matching
         * section. A null page, or no match, gives null.
         */
        private fun findPredefinedSection(pageInfo: Page?, representationName: String): Section? {
            if (pageInfo == null) return null
            pageInfo.sectionList.orEmpty().forEach { section ->
                if (section.type == "SimpleSection") {
                    if (TextUtils.equals(representationName, section.representation.name)) {
                        return section
                    }
                }
            }
            return null
        }
    }

    /**
     * Hilt entry point that lets this class, which is built by hand rather than injected, read
     * singletons from the application component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PacPageComponent {
        val playSRGConfig: PlaySRGConfig
        val vendor: Vendor
        val playPreferences: PlayPreferences
        val playPacRepository: PlayPacRepository
    }

    /**
     * Only the application context is used, so the context passed to the constructor is not kept
     * by the page.
     */
    val pacPageComponent: PacPageComponent =
        EntryPointAccessors.fromApplication(context.applicationContext, PacPageComponent::class.java)

    val config: PlaySRGConfig = pacPageComponent.playSRGConfig
    val vendor = pacPageComponent.vendor
    val userPreferences = pacPageComponent.playPreferences
    val pacRepository = pacPageComponent.playPacRepository

    /**
     * Loading while a page loads, then Success once it has sections to show, NoContentError when none is left, or
     * NoInternetError when the page failed to load.
     */
    private val _state = MutableLiveData<PlayState>(PlayState.Loading)
    /**
     * Read-only view of _state for observers; only this class moves it between states.
     */
    val state: LiveData<PlayState> = _state

    /**
     * Contains the loaded PacSection.
     */
    private val loadedPacSections: MediatorLiveData<Map<String, PacSection>> = MediatorLiveData()

    /**
     * Contains all the information about the page
     */
    private val _pageInfo = MutableLiveData<Page>()
    /**
     * Read-only view of the last page that loaded successfully.
     */
    val pageInfo: LiveData<Page> = _pageInfo


    /**
     * The job loading the page
     */
    private var pageLoadJob: Job? = null

    /**
     * Observable list of the watchLater section
     * Add the item to watchLater or remove from this list and this items will modified this list
     */
    private val listWatchLater: LiveData<PacListMedia?> =
        pageInfo.distinctUntilChanged().switchMap { pageInfo ->
            if (isPageContainsSimpleSectionRepresentation(pageInfo, "WatchLater")) {
                // distinctUntilChanged keeps the current source when an equal page arrives.
                // Returning null for a page without this representation detaches the previous
                // repository source. A failed result maps to null, which the init observer treats
                // as empty and uses to disable the section.
                pacRepository.getWatchLaterMediasLiveData(channelId).map { mediaListResult ->
                    if (mediaListResult.isSuccess) {
                        // A successful result with no body is turned into an empty list, so the
                        // section is disabled rather than left in the loading state.
                        val list = mediaListResult.getOrNull() ?: MediaListResult()
                        PacListMedia(list.list)
                    } else null
                }
            } else null
        }

    /**
     * Observable list of the favoriteShowList section
     * Add the item to favorites or remove from this list and this items will modified this list
     */
    private val listFavoriteShow: LiveData<PacListShow?> =
        pageInfo.distinctUntilChanged().switchMap { pageInfo ->
            if (isPageContainsSimpleSectionRepresentation(pageInfo, "FavoriteShows")) {
                // Same pattern as the watch-later list: a failure becomes null and a missing body
                // becomes an empty list.
                pacRepository.getFavoriteShowsLiveData(channelId).map { result ->
                    if (result.isSuccess) {
                        PacListShow(result.bodyOrNull()?.list.orEmpty())
                    } else null
                }
            } else null
        }

    /**
     * Observable list of episodes (last episode of each favorite show)
     */
    private val listEpisodesFromFavorites: LiveData<PacListMedia?> =
        pageInfo.distinctUntilChanged().switchMap { pageInfo ->
            if (isPageContainsSimpleSectionRepresentation(pageInfo, "MyProgram")) {
                pacRepository.getLatestEpisodeFromFavoritesLiveData(channelId, 20).map { result ->
                    if (result.isSuccess) {
                        PacListMedia(result.bodyOrNull()?.list.orEmpty())
                    } else null
                }
            } else null
        }

    /**
     * These sources only fire while loadedPacSections is active, that is, while something observes
     * sections. Each new page therefore rebuilds the map only when observed.
     */
    init {
        loadedPacSections.addSource(_pageInfo) {
            onPageInfoChanged(it)
        }

        // When the watch-later list changes, the matching loaded section is enabled or disabled by
        // emptiness. The map is re-emitted only on a real change, so sections recomputes. For
        // example, removing the last item gives an empty list, so isEnable becomes false and the
        // section leaves sections. If the section is not in the map yet, nothing happens;
        // createOrUpdateSimpleSection seeds isEnable itself.
        loadedPacSections.addSource(listWatchLater) { media ->
            findPredefinedSection(_pageInfo.value, "WatchLater")?.let { section ->
                getLoadedSection()[section.id]?.let { loadedSection ->
                    val sectionEnable = media.orEmpty().isNotEmpty()
                    if (loadedSection.isEnable != sectionEnable) {
                        loadedSection.isEnable = sectionEnable
                        loadedPacSections.value = getLoadedSection()
                    }
                }
            }
        }

        // Used to enabled/disable the section according to PacListShow
        loadedPacSections.addSource(listFavoriteShow) { show ->
            findPredefinedSection(_pageInfo.value, "FavoriteShows")?.let { section ->
                getLoadedSection()[section.id]?.let { loadedSection ->
                    val sectionEnable = show.orEmpty().isNotEmpty()
                    // Same rule as watch-later: empty or null favourite shows disable the section,
                    // and the map is re-emitted only when the flag changes.
                    if (loadedSection.isEnable != sectionEnable) {
                        loadedSection.isEnable = sectionEnable
                        loadedPacSections.value = getLoadedSection()
                    }
                }
            }
        }

        loadedPacSections.addSource(listEpisodesFromFavorites) { media ->
            findPredefinedSection(_pageInfo.value, "MyProgram")?.let { section ->
                getLoadedSection()[section.id]?.let { loadedSection ->
                    val sectionEnable = media.orEmpty().isNotEmpty()
                    // Same enable rule, applied to the latest-episodes list.
                    if (loadedSection.isEnable != sectionEnable) {
                        loadedSection.isEnable = sectionEnable
                        loadedPacSections.value = getLoadedSection()
                    }
                }
            }
        }
    }

    /**
     * Return the list of pacSection.
     * The content is updated on the mainThread, after the corresponding section is loaded
     */
    val sections: LiveData<List<PacSection>> = loadedPacSections.map { sectionMap ->
        val pacPage = _pageInfo.value
        // Without a map or a page, the result is an empty list and the state is left untouched.
        if (sectionMap != null && pacPage != null) {
            val sections = mutableListOf<PacSection>()
            // We order items based on predefined order
            pacPage.sectionList.orEmpty().forEach { section: Section ->
                val pacSection = sectionMap[section.id]
                // The output follows the page's section order. Ids with no loaded entry and
                // disabled sections are skipped.
                if (pacSection != null && pacSection.isEnable) {
                    sections.add(pacSection)
                }
            }
            // State is derived here, so it only moves while sections is observed. An empty result
            // becomes NoContentError unless a load has already failed, so a network error is not
            // masked. For example, three sections that all end up empty give NoContentError.
            if (sections.isEmpty() && _state.value != PlayState.NoInternetError) {
                _state.value = PlayState.NoContentError
            } else if (sections.isNotEmpty()) {
                _state.value = PlayState.Success
            }
            sections
        } else emptyList()
    }

    /**
     * Null while no page has loaded, and updated each time _pageInfo changes.
     */
    val title: LiveData<String?> = pageInfo.map { pageInfo -> pageInfo.title }
    val description: LiveData<String?> = pageInfo.map { pageInfo -> pageInfo.description }

    /**
     * Load a page by its topic
     */
    fun loadTopicPage(topicUrn: String) {
        pageLoader {
            // isPacPublished is read at call time, so a preference change applies to the next
            // load.
            pacRepository.getPageForTopic(vendor, topicUrn, userPreferences.isPacPublished)
        }
    }

    /**
     * Load a page by its show product and urn
     */
    fun loadShowPage(product: Product, showUrn: String) {
        pageLoader {
            pacRepository.getPageForShow(vendor, product, showUrn, userPreferences.isPacPublished)
        }
    }

    /**
     * Load a page by its id
     */
    fun load(pageId: String) =
        pageLoader {
            pacRepository.getPage(vendor, pageId, userPreferences.isPacPublished, channelId)
        }

    /**
     * Load the landing page of the product
     */
    fun loadByProduct(product: Product) =
        pageLoader {
            pacRepository.getLandingPageByProduct(vendor, product, userPreferences.isPacPublished)
        }

    /**
     * Execute the given call to load the page, and update the _pageInfo accordingly.
     */
    private fun pageLoader(pageInfoCall: suspend () -> Result<Page>) {
        // Cancelling the previous job keeps a slow earlier response from overwriting the page
        // requested now.
        pageLoadJob?.cancel()
        pageLoadJob = null
        _state.value = PlayState.Loading

        // MainScope runs on the main dispatcher, so assigning value directly is valid. Each call
        // creates a new scope, and only its job is kept.
        pageLoadJob = MainScope().launch {
            pageInfoCall().onSuccess { page ->
                _pageInfo.value = page
            }.onFailure {
                // Any failure becomes NoInternetError, whatever the cause. _pageInfo keeps the
                // previous page and its sections.
                _state.value = PlayState.NoInternetError
            }
        }
    }

    /**
     * Cancel the page loading and clear the list of PacSection
     */
    fun clear() {
        // Cancels the page load, but section loads that have already started still deliver.
        pageLoadJob?.cancel()
        val loadedSectionMap = getLoadedSection()
        // The map is emptied in place, since it is the same object held as the mediator's value.
        loadedSectionMap.clear()
        // Posting the same map makes sections recompute to empty. That leads to NoContentError
        // unless a load has failed. If no map was ever set, null is posted, and sections maps null
        // to an empty list.
        loadedPacSections.postValue(loadedPacSections.value)
    }

    /**
     * When pageInfo changed, create/update the PacSection inthe dictionnary
     */
    private fun onPageInfoChanged(pageInfo: Page) {
        Log.d(TAG, "onPageInfoChanged ${pageInfo}")
        // The map is edited in place. Entries kept here are reused, so their current data stays
        // visible while they reload.
        val loadedSectionMap = getLoadedSection()

        // Remove unnecessary Keys
        val iterator = loadedSectionMap.iterator()
        // Entries whose id is not in the new page are dropped. For example, an old map {a, b} and
        // a new page [b, c] remove a, reuse b and create c.
        while (iterator.hasNext()) {
            val keyToCheck = iterator.next().key
            val found = pageInfo.sectionList.orEmpty().any { section ->
                TextUtils.equals(keyToCheck, section.id)
            }
            if (!found) {
                // Remove the section in order to load it again
                iterator.remove()
            }
        }

        val topicUrn: String? = pageInfo.topicUrn
        pageInfo.sectionList.orEmpty().forEach { section ->
            var pacSection = loadedSectionMap[section.id]
            // A reused entry gets the new section info before its data is reloaded.
            pacSection?.section = section
            when (section.type) {
                "MediaSection" -> {
                    // A new media section starts with placeholder cells. An existing one keeps its
                    // last data.
                    if (pacSection == null) {
                        val livedata: MediatorLiveData<Any?> = MediatorLiveData()
                        livedata.value = PacListMedia(createPlaceholderList(DEFAULT_MEDIA_PLACEHOLDER_COUNT))
                        pacSection = PacSection(section, livedata, topicUrn, channelId)
                    }
                    // The section shows during loading. loadMediaListResult disables it if the
                    // result is empty.
                    pacSection.isEnable = true
                    // A load is started on every page change, for reused sections as well as new
                    // ones.
                    loadMediaListResult(pacSection) {
                        pacRepository.getMediaListFromSectionCall(section, channelId, vendor)
                    }
                }
                "MediaSectionWithShow" -> {
                    if (pacSection == null) {
                        val livedata: MediatorLiveData<Any?> = MediatorLiveData()
                        // No placeholder here, so the data stays null until the result arrives.
                        pacSection = PacSection(section, livedata, topicUrn, channelId)
                    }
                    pacSection.isEnable = true
                    loadMediaListWithShowResult(pacSection) {
                        pacRepository.getMediaListForMediaSectionWithShowCall(section)
                    }
                }
                "ShowSection" -> {
                    if (pacSection == null) {
                        val livedata: MediatorLiveData<Any?> = MediatorLiveData()
                        livedata.value = PacListShow(createPlaceholderList(DEFAULT_SHOW_PLACEHOLDER_COUNT))
                        pacSection = PacSection(section, livedata, topicUrn, channelId)
                    }
                    pacSection.isEnable = true
                    loadShowListResult(pacSection) {
                        pacRepository.getShowListForShowSectionCall(section, channelId)
                    }
                }
                "SimpleSection" -> {
                    // A null result leaves whatever entry the map already holds for this id,
                    // because the let below skips null.
                    pacSection = createOrUpdateSimpleSection(pacSection, section, topicUrn, showUrn)
                }
                else -> {
                    Log.d(TAG, "Unknown section style = ${section.type}")
                }
            }
            // Unknown section types store nothing new, but an existing entry for the same id
            // remains.
            pacSection?.let { loadedSectionMap[section.id] = it }
        }
        // postValue delivers later on the main thread. sections then recomputes using the current
        // _pageInfo.
        loadedPacSections.postValue(loadedSectionMap)
    }

    /**
     * Create or update the SimplePacSection
     *
     * @pacSection the existing section
     * @section the sectioninfo used to find/create the loadable section
     * @topicUrn the topic urn of the page
     */
    private fun createOrUpdateSimpleSection(pacSection: PacSection?, section: Section, topicUrn: String?, showUrn: String?): PacSection? {
        // Returns null when the existing entry for this id was built for a non-simple section
        // type.
        if (pacSection != null && pacSection.sectionType != "SimpleSection") return null
        var pacSec = pacSection
        // The repository produces the section used from here on, both for matching the
        // representation and for the PacSection.
        val sectionSimple = pacRepository.getSimpleSection(section)
        // Update the existing section
        if (pacSec != null) {
            pacSec.section = sectionSimple
        } else {
            pacSec = null
        }
        when (sectionSimple.representation.name) {
            "WatchLater" -> {
                if (pacSec == null) {
                    // The shared watch-later LiveData becomes the section data. isEnable is seeded
                    // from its current value, so an already loaded list shows at once.
                    pacSec = PacSection(sectionSimple, listWatchLater, topicUrn, channelId).apply {
                        isEnable = listWatchLater.value.orEmpty().isNotEmpty()
                    }
                }
            }
            "FavoriteShows" -> {
                if (pacSec == null) {
                    // Same seeding rule, using the shared favourite-shows list.
                    pacSec = PacSection(sectionSimple, listFavoriteShow, topicUrn, channelId).apply {
                        isEnable = listFavoriteShow.value.orEmpty().isNotEmpty()
                    }
                }
            }
            "MyProgram" -> {
                if (pacSec == null) {
                    // Same seeding rule, using the latest-episodes list.
                    pacSec = PacSection(sectionSimple, listEpisodesFromFavorites, topicUrn, channelId).apply {
                        isEnable = listEpisodesFromFavorites.value.orEmpty().isNotEmpty()
                    }
                }
            }
            "TopicGrid", "TopicSelector" -> {
                if (pacSec == null) {
                    val mediatorLiveData = MediatorLiveData<Any?>()
                    // New topic sections start with placeholder topics. Both representations load
                    // the same way.
                    mediatorLiveData.value = PacListTopic(createPlaceholderList(DEFAULT_TOPIC_PLACEHOLDER_COUNT))
                    pacSec = PacSection(sectionSimple, mediatorLiveData, topicUrn, channelId)
                }
                // Reloaded on every page change. loadTopicListResult never changes isEnable.
                loadTopicListResult(pacSec) {
                    pacRepository.getTopicListForSectionCall(sectionSimple)
                }
            }
            "Livestreams", "EditorialSwimlane" -> {
                if (pacSec == null) {
                    val livedata = MediatorLiveData<Any?>()
                    // Livestream and editorial rows use three placeholder cells instead of the
                    // default ten.
                    livedata.value = PacListMedia(createPlaceholderList(3))
                    pacSec = PacSection(sectionSimple, livedata, topicUrn, channelId)
                }
                loadMediaListResult(pacSec) {
                    pacRepository.getMediaListFromSectionCall(sectionSimple, channelId, vendor)
                }
            }
            "AvailableEpisodes" -> {
                if (pacSec == null) {
                    val livedata = MediatorLiveData<Any?>()
                    livedata.value = PacListMedia(createPlaceholderList(DEFAULT_MEDIA_PLACEHOLDER_COUNT))
                    pacSec = PacSection(sectionSimple, livedata, topicUrn, channelId)
                }
                loadMediaListResult(pacSec) {
                    // Requires that showUrn was passed to the constructor; a null value throws
                    // here when the call runs.
                    pacRepository.getMediaListFromShowPageCall(showUrn!!)
                }
            }
            "ShowAccessSearch",
            "ShowAccessRadio" -> {
                // Always builds a new entry, even when one exists. Its data is the section id
                // string, not a LiveData.
                pacSec = PacSection(sectionSimple, sectionSimple.id, topicUrn, channelId)
            }
            "ShowAccess" -> {
                if (pacSec == null) {
                    // The data is an empty string, with no topic or channel.
                    pacSec = PacSection(sectionSimple, "", null, null)
                }
            }
            "MediaElement",
            "Swimlane",
            "HeroStage",
            "Grid",
            "ShowElement" -> {
                // In non-release builds these representations throw IllegalArgumentException. In
                // release builds, the existing entry or null is returned.
                if (!AppUtils.isRelease()) {
                    require(false) { "Can't have have that SimpleSection representation ${sectionSimple.representation}" }
                }
            }
            else -> return null
        }
        return pacSec
    }

    /**
     * The liveData builder runs the call when the result first becomes active. It emits one
     * Result, and any exception is caught as a failure.
     */
    private fun <T> toLiveData(call: suspend () -> T): LiveData<Result<T>> = liveData {
        emit(runCatching { call() })
    }


    /**
     * Create a liveDatasource from call and add it to the specified pac section mediatorlivedata
     *
     * @param pacSection the pac section
     * @param call the lambda to call
     */
    private fun loadMediaListResult(pacSection: PacSection, call: suspend () -> MediaListResult) {
        // This cast holds for sections built in this class for these types, whose data is a
        // MediatorLiveData.
        val data = pacSection.data as MediatorLiveData<Any>
        val liveData = toLiveData(call)
        // One-shot source: after its single emission it removes itself. A failed call leaves the
        // data unchanged, so the placeholders remain.
        data.addSource(liveData) { sourceChange ->
            if (sourceChange.isSuccess) {
                val result = sourceChange.getOrNull() ?: MediaListResult()

                // Only this loader sets a recommendation id; the other loaders leave it alone or
                // clear it.
                pacSection.recommendationId = result.recommendationId

                val pacListMedia = PacListMedia(result.list)
                data.postValue(pacListMedia)
                // An empty list disables the section, and the map is re-emitted only when the flag
                // changes. For example, an empty section result removes the section from sections.
                // If every section does this, the state becomes NoContentError.
                val sectionEnable = !pacListMedia.isEmpty()
                if (pacSection.isEnable != sectionEnable) {
                    pacSection.isEnable = sectionEnable
                    loadedPacSections.value = getLoadedSection()
                }
            }
            data.removeSource(liveData)
        }
    }

    /**
     * Load mediaListWithShowResult
     */
    private fun loadMediaListWithShowResult(pacSection: PacSection, call: suspend () -> MediaListWithShowResult) {
        val data = pacSection.data as MediatorLiveData<Any>
        val liveData = toLiveData(call)
        data.addSource(liveData) { sourceChange ->
            if (sourceChange.isSuccess) {
                // A success with no body becomes an empty result with no show, which disables the
                // section.
                val result = sourceChange.getOrNull() ?: MediaListWithShowResult(null)
                val pacListMedia = PacListMediaWithShow(result.list, result.show)
                pacSection.recommendationId = null
                data.postValue(pacListMedia)
                // The section needs both media items and a show; items without a show are hidden.
                val sectionEnable = !pacListMedia.isEmpty() && pacListMedia.show != null
                if (pacSection.isEnable != sectionEnable) {
                    pacSection.isEnable = sectionEnable
                    loadedPacSections.value = getLoadedSection()
                }
            }
            data.removeSource(liveData)
        }
    }

    /**
     * Load showList result
     */
    private fun loadShowListResult(pacSection: PacSection, call: suspend () -> ShowListResult) {
        // Same one-shot pattern as loadMediaListResult; a failure keeps the placeholder shows.
        val data = pacSection.data as MediatorLiveData<Any>
        val liveData = toLiveData(call)
        data.addSource(liveData) { sourceChange ->
            if (sourceChange.isSuccess) {
                val result = sourceChange.getOrNull() ?: ShowListResult()
                val pacListShow = PacListShow(result.list)
                data.postValue(pacListShow)
                // An empty show list hides the section, and the map is re-emitted only on a
                // change.
                val sectionEnable = !pacListShow.isEmpty()
                if (pacSection.isEnable != sectionEnable) {
                    pacSection.isEnable = sectionEnable
                    loadedPacSections.value = getLoadedSection()
                }
            }
            data.removeSource(liveData)
        }
    }

    /**
     * Load topicList result
     */
    private fun loadTopicListResult(pacSection: PacSection, call: suspend () -> TopicListResult) {
        // One-shot topic load; a failure leaves the placeholder topics in place.
        val data = pacSection.data as MediatorLiveData<Any>
        val liveData = toLiveData(call)
        data.addSource(liveData) { sourceChange ->
            if (sourceChange.isSuccess) {
                val result = sourceChange.getOrNull() ?: TopicListResult()
                // The topic list is posted without touching isEnable, so an empty result does not
                // hide the section.
                data.postValue(PacListTopic(result.list))
            }
            data.removeSource(liveData)
        }
    }

    /**
     * Get/create the holded loadedPacSection map
     */
    private fun getLoadedSection(): MutableMap<String, PacSection> {
        // Returns the live map so callers can edit it in place. When there is no value yet, the
        // new empty map is not stored, and edits to it are lost unless the caller posts it.
        return (loadedPacSections.value ?: hashMapOf()) as MutableMap<String, PacSection>
    }
}
