/*
 * Shows a home page as a vertical list of sections, turning each PacSection into one of eighteen
 * row kinds such as swimlanes, grids, single elements, a hero stage, live lists, topic lists,
 * highlights and show access rows. getItemViewType picks the kind from the section type and
 * representation name, getLayoutId and onCreateViewHolder inflate the layout and build the
 * matching holder, and onBindViewHolder hands it the section. Each holder is its own
 * LifecycleOwner: it is STARTED when attached to the window and DESTROYED when detached. Section
 * data is observed through observeData only while attached, so rows off screen get no updates.
 * Clicks go to the shared PacSectionHandler together with the section and the clicked item.
 */
package ch.srg.srgplayer.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacHeroStageAdapter
import ch.srg.srgplayer.adapters.pacsection.PacLiveListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacMediaListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacMediaWithShowListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacTopicsAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.data.pac.PacListShow
import ch.srg.srgplayer.common.data.pac.PacListTopic
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.utils.dagger.AppEntryPoint
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.recyclerview.FixedHorizontalLayoutManager
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.common.view.pac.HighlightView
import ch.srg.srgplayer.common.view.pac.PacSectionHandler
import ch.srg.srgplayer.databinding.PacHeroStageBinding
import ch.srg.srgplayer.databinding.PacListBinding
import ch.srg.srgplayer.databinding.PacLiveBinding
import ch.srg.srgplayer.databinding.PacMediaElementBinding
import ch.srg.srgplayer.databinding.PacShowAccessHomeBinding
import ch.srg.srgplayer.databinding.PacShowAccessSearchBinding
import ch.srg.srgplayer.databinding.PacShowElementBinding
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.views.BindableViewHolder

/**
 * A list section's data is a LiveData of its PacList; the callback gets each value as [T], or null.
 */
private inline fun <reified T> PacSection.observeData(owner: LifecycleOwner, noinline callback: (T?) -> Unit) =
    (data as? LiveData<*>)?.observe(owner) { callback(it as? T) }

/**
 * ListAdapter of page sections compared with DiffUtils.PAC_SECTION_DIFF_CALLBACK; lifecycleOwner
 * is passed to the inner item adapters and data bindings, while observation of section data uses
 * each holder's own lifecycle.
 */
open class PacSectionAdapter(
    private val lifecycleOwner: LifecycleOwner,
    internal val actionHandler: PacSectionHandler,
    private val accessibilityEnabled: Boolean = true,
    private val useShowPoster: Boolean = false,
    /** The TV guide replaces the by-date button of the TV show access (the config's `tvGuideEnabled`). */
    private val tvGuideEnabled: Boolean = false
) : ListAdapter<PacSection, PacSectionAdapter.PacSectionViewHolder>(DiffUtils.PAC_SECTION_DIFF_CALLBACK) {

    /**
     * View type ids returned by getItemViewType and mapped by both getLayoutId and
     * onCreateViewHolder; a new id must be added to all three, because the two mappings throw on
     * ids they do not know.
     */
    companion object {
        private const val TAG = "PacSectionAdapter"

        const val editorialViewType = 0
        const val heroStageViewType = 1
        const val mediaSwimlaneViewType = 2
        const val mediaGridViewType = 3
        const val mediaElementViewType = 4
        const val favoritesViewType = 5
        const val showSwimlaneViewType = 6
        const val showGridViewType = 7
        const val showElementViewType = 8
        const val liveViewType = 9
        const val topicsSwimlaneViewType = 10
        const val topicsGridViewType = 11
        const val mediaWithShowViewType = 12
        const val showAccessHomeType = 13
        const val showAccessSearchType = 14
        const val mediaElementSwimlaneViewType = 15
        const val highlightViewType = 16
        const val showPromotionHighlightView = 17
    }

    /**
     * Shared by all list holders for their section header: a click opens the section through
     * onPacSectionClick, and a long click returns true (consumed) without doing anything.
     */
    private val pacSectionActionHandler = object : ItemListHandler<PacSection> {
        override fun itemClicked(item: PacSection) {
            actionHandler.onPacSectionClick(item)
        }

        override fun itemLongClicked(item: PacSection): Boolean = true
    }

    /**
     * The pools are per adapter instance. Media swimlane and media element swimlane rows share the
     * media pool, and favorites, show swimlane and show grid rows share the show pool, so inner
     * item views are reused across rows.
     */
    private val mediaRecycledViewPool = RecyclerView.RecycledViewPool()
    private val showRecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Stable ids let RecyclerView keep a row's identity across list updates; they come from
     * getItemId below.
     */
    init {
        @Suppress("LeakingThis")
        setHasStableIds(true)
    }

    /**
     * The id is the section's hashCode widened to Long, so a section with an equal hashCode after
     * a new submitList keeps the same id and row.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    /**
     * The view is inflated first from getLayoutId, so an unknown viewType throws
     * IllegalStateException there before the IllegalArgumentException branch below is reached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PacSectionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)

        return when (viewType) {
            // The editorial type (an accessible hero stage) reuses the media element swimlane
            // holder and its pac_list layout.
            editorialViewType,
            mediaElementSwimlaneViewType -> MediaElementSwimlaneViewHolder(view)
            mediaSwimlaneViewType -> MediaSwimlaneViewHolder(view)
            mediaWithShowViewType -> MediaWithShowSwimlaneViewHolder(view)
            mediaElementViewType -> MediaElementViewHolder(view)
            favoritesViewType -> FavoritesViewHolder(view)
            mediaGridViewType -> MediaGridViewHolder(view)
            heroStageViewType -> HeroStageViewHolder(view)
            showSwimlaneViewType -> ShowListViewHolder(view)
            showGridViewType -> ShowGridViewHolder(view)
            showElementViewType -> ShowElementViewHolder(view)
            liveViewType -> LiveViewHolder(view)
            topicsSwimlaneViewType -> TopicsSwimlaneViewHolder(view)
            topicsGridViewType -> TopicsGridViewHolder(view)
            showAccessHomeType -> PacShowAccessHomeViewHolder(view)
            showAccessSearchType -> PacShowAccessSearchViewHolder(view)
            // Both highlight types share one holder; it checks the representation name on click to
            // tell them apart.
            highlightViewType,
            showPromotionHighlightView -> HighlightViewHolder(view)
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * Maps a view type to its layout; subclasses can call it because it is protected. Example:
     * mediaGridViewType (3) gives R.layout.pac_list and heroStageViewType (1) gives
     * R.layout.pac_hero_stage.
     */
    protected fun getLayoutId(viewTypeId: Int) =
        when (viewTypeId) {
            // All list and grid kinds inflate the same pac_list layout and differ only in the
            // layout manager and adapter their holder installs on elementList.
            editorialViewType,
            mediaElementSwimlaneViewType,
            mediaSwimlaneViewType,
            mediaWithShowViewType,
            mediaGridViewType,
            favoritesViewType,
            showSwimlaneViewType,
            showGridViewType,
            topicsSwimlaneViewType,
            topicsGridViewType -> R.layout.pac_list
            heroStageViewType -> R.layout.pac_hero_stage
            mediaElementViewType -> R.layout.pac_media_element
            showElementViewType -> R.layout.pac_show_element
            liveViewType -> R.layout.pac_live
            showAccessHomeType -> R.layout.pac_show_access_home
            showAccessSearchType -> R.layout.pac_show_access_search
            highlightViewType,
            showPromotionHighlightView -> R.layout.pac_highlight
            else -> throw IllegalStateException("No layout matching this id : $viewTypeId")
        }

    /**
     * Bind only stores the section and builds adapters; the list content arrives later through the
     * observation that markAttach starts.
     */
    override fun onBindViewHolder(holder: PacSectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * RecyclerView attaches a holder after binding it, so markAttach sees the freshly bound
     * section.
     */
    override fun onViewAttachedToWindow(holder: PacSectionViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.markAttach()
    }

    /**
     * Detaching destroys the holder's lifecycle, which ends its section observation until the next
     * attach.
     */
    override fun onViewDetachedFromWindow(holder: PacSectionViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.markDetach()
    }

    /**
     * Chooses the row kind from sectionType and then representationName. Unknown SimpleSection
     * representations and unknown section types throw, while unknown Media and Show
     * representations fall back to swimlanes. Example: ("MediaSection", "HeroStage") with the
     * default accessibilityEnabled = true gives editorialViewType (0), so the row becomes a
     * MediaElementSwimlaneViewHolder on pac_list.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val representationName = item.representationName
        when (item.sectionType) {
            "SimpleSection" -> {
                // ShowAccess and ShowAccessRadio both map to showAccessHomeType; the holder then
                // uses the section's channelId to decide whether the TV guide is shown.
                return when (representationName) {
                    "WatchLater",
                    "MyProgram",
                    "ExpiringSoon" ->
                        mediaSwimlaneViewType
                    "TopicSelector" ->
                        topicsSwimlaneViewType
                    "TopicGrid" ->
                        topicsGridViewType
                    "FavoriteShows" ->
                        favoritesViewType
                    "EditorialSwimlane" ->
                        editorialViewType
                    "Livestreams" ->
                        liveViewType
                    "ShowAccess" ->
                        showAccessHomeType
                    "ShowAccessSearch" ->
                        showAccessSearchType
                    "ShowAccessRadio" ->
                        showAccessHomeType
                    else -> throw IllegalStateException("Unexpected section with type: ${item.sectionType} and representation $representationName")
                }
            }
            "MediaSection" -> {
                // Any other media representation becomes a plain media swimlane instead of
                // throwing.
                return when (representationName) {
                    "Swimlane" ->
                        mediaSwimlaneViewType
                    "Grid" ->
                        mediaGridViewType
                    "MediaElement" ->
                        mediaElementViewType
                    "HeroStage" -> {
                        // With accessibility enabled the hero stage is shown as an editorial
                        // swimlane instead of the hero stage view.
                        if (accessibilityEnabled)
                            editorialViewType
                        else
                            heroStageViewType
                    }
                    "MediaElementSwimlane" ->
                        mediaElementSwimlaneViewType
                    "Highlight" ->
                        highlightViewType
                    else -> mediaSwimlaneViewType
                }
            }
            "ShowSection" -> {
                // ShowPromotion is drawn as a highlight, and any other show representation becomes
                // a show swimlane.
                return when (representationName) {
                    "Swimlane" ->
                        showSwimlaneViewType
                    "Grid" ->
                        showGridViewType
                    "ShowElement" ->
                        showElementViewType
                    "ShowPromotion" ->
                        showPromotionHighlightView
                    else -> showSwimlaneViewType
                }
            }
            "MediaSectionWithShow" ->
                return mediaWithShowViewType
            else ->
                throw IllegalStateException("Unexpected section with type: ${item.sectionType} and representation $representationName")
        }
    }

    /**
     * Base for every row holder: it implements LifecycleOwner so that LiveData observers
     * registered in markAttach are active only while the row is attached. Subclasses that observe
     * data must call super.markAttach() first so that the lifecycle is STARTED (and replaced if it
     * was destroyed) before they register.
     */
    @Suppress("RedundantOverride")
    abstract class PacSectionViewHolder(itemView: View) :
        BindableViewHolder<PacSection>(itemView),
        LifecycleOwner {

        /**
         * A var so that markAttach can swap in a new registry after the old one has reached
         * DESTROYED.
         */
        private var lifecycleRegistry = LifecycleRegistry(this)

        /**
         * Starts at INITIALIZED, so observers added before the first attach stay inactive.
         */
        init {
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }

        /**
         * Always returns the current registry, so observers registered after a swap attach to the
         * new lifecycle.
         */
        override val lifecycle: Lifecycle get() = lifecycleRegistry

        open fun markAttach() {
            // STARTED makes observers registered with this holder active; LiveData then delivers
            // its latest value to each new observer. A holder attached again after a detach starts a new lifecycle.
            if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) lifecycleRegistry = LifecycleRegistry(this)
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }

        /**
         * DESTROYED makes LiveData remove every observer registered with this holder, so a reused
         * holder stops receiving the previous section's data and the next attach registers a fresh
         * one.
         */
        open fun markDetach() {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    /**
     * Horizontal list of large media elements; it is also used for the editorial (accessible hero
     * stage) type.
     */
    inner class MediaElementSwimlaneViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal var adapter: PacMediaListAdapter? = null
        internal val binding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView

        init {
            val context = itemView.context
            recyclerView = binding.elementList
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(
                    context
                )
            )
            // Inner item views come from and return to the adapter-wide media pool.
            recyclerView.setRecycledViewPool(mediaRecycledViewPool)
        }

        /**
         * A new PacMediaListAdapter and layout manager are installed on every bind, so a reused
         * holder never keeps the previous section's adapter. The item handler captures this
         * section for clicks.
         */
        override fun bind(item: PacSection) {
            adapter = PacMediaListAdapter(
                lifecycleOwner,
                R.layout.item_media_element,
                PacMediaActionHandler(item)
            )
            val context = itemView.context
            val manager: LinearLayoutManager = FixedHorizontalLayoutManager(
                context,
                R.dimen.editorial_item_width
            )
            // The measurement cache is turned off on the new manager before it is attached.
            manager.isMeasurementCacheEnabled = false
            manager.initialPrefetchItemCount = 4 // ensure every HorizontalScrollView have enough elements to display no matter the size

            binding.elementList.layoutManager = manager
            binding.elementList.adapter = adapter

            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        /**
         * Observation starts only after super.markAttach() has STARTED the lifecycle. If no
         * section has been bound, binding.pacSection is null and nothing is observed.
         */
        override fun markAttach() {
            super.markAttach()
            binding.pacSection?.observeData(this, MediaElementSwimlaneMarkAttachCallback(this))
        }
    }

    /**
     * Horizontal swimlane of media items, built like the element swimlane but with the horizontal
     * media item layout and the media_item_width dimension.
     */
    inner class MediaSwimlaneViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal var adapter: PacMediaListAdapter? = null
        internal val binding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView

        init {
            val context = itemView.context
            recyclerView = binding.elementList
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(
                    context
                )
            )
            recyclerView.setRecycledViewPool(mediaRecycledViewPool)
        }

        /**
         * Same order as the element swimlane: new adapter, new fixed-width horizontal manager,
         * then the binding fields, with hasOverview taken from the section's detail page flag.
         */
        override fun bind(item: PacSection) {
            adapter = PacMediaListAdapter(
                lifecycleOwner,
                R.layout.item_media_list_horizontal,
                PacMediaActionHandler(item)
            )
            val context = itemView.context
            val manager: LinearLayoutManager =
                FixedHorizontalLayoutManager(context, R.dimen.media_item_width)
            manager.isMeasurementCacheEnabled = false
            manager.initialPrefetchItemCount = 4 // ensure every HorizontalScrollView have enough elements to display no matter the size

            binding.elementList.layoutManager = manager
            binding.elementList.adapter = adapter

            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        /**
         * Skips observation when no section is bound, as the other media swimlane holders do.
         */
        override fun markAttach() {
            super.markAttach()
            binding.pacSection?.observeData(this, MediaSwimlaneMarkAttachCallback(this))
        }
    }

    /**
     * Swimlane whose adapter gets two item layouts and handlers, one for shows and one for media.
     * Unlike the other media swimlanes it does not use the shared media pool.
     */
    inner class MediaWithShowSwimlaneViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {
        internal var adapter: PacMediaWithShowListAdapter? = null
        internal val binding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView

        init {
            val context = itemView.context
            recyclerView = binding.elementList
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = true
            recyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(
                    context
                )
            )
        }

        /**
         * Both handlers capture the bound section, so show and media clicks both report this
         * section to actionHandler.
         */
        override fun bind(item: PacSection) {
            adapter = PacMediaWithShowListAdapter(
                lifecycleOwner,
                R.layout.item_show,
                R.layout.item_media_list_horizontal,
                PacShowActionHandler(item),
                PacMediaActionHandler(item)
            )
            val context = itemView.context
            val manager: LinearLayoutManager =
                FixedHorizontalLayoutManager(context, R.dimen.media_item_width)
            manager.isMeasurementCacheEnabled = false
            manager.initialPrefetchItemCount = 4 // ensure every HorizontalScrollView have enough elements to display no matter the size
            binding.elementList.layoutManager = manager
            binding.elementList.adapter = adapter

            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            // The `!!` requires bind to have run before attach, which RecyclerView's
            // bind-then-attach order provides.
            binding.pacSection!!.observeData(this, MediaWithShowSwimlaneMarkAttachCallback(this))
        }
    }

    /**
     * Horizontal favorite shows list. Its adapter and click handlers are created once in init and
     * kept across binds, unlike the show swimlane holder.
     */
    inner class FavoritesViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal val binding = PacListBinding.bind(itemView)
        internal val adapter: ShowListAdapter

        init {
            val context = itemView.context
            val list: RecyclerView = binding.elementList
            // Fixed size is on here but off in the other list holders.
            list.setHasFixedSize(true)

            list.isNestedScrollingEnabled = true

            // Poster mode widens items to poster_item_width; otherwise they take the media item
            // width.
            val width = if (useShowPoster) R.dimen.poster_item_width else R.dimen.media_item_width
            val manager: LinearLayoutManager = FixedHorizontalLayoutManager(context, width)
            binding.elementList.layoutManager = manager

            list.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(context, R.dimen.show_divider)
            )

            // The handlers read binding.pacSection at click time instead of capturing it, so after
            // a rebind clicks report the current section; with no section bound a click does
            // nothing and a long click returns false.
            adapter = ShowListAdapter(useShowPoster, object : ItemListHandler<Show> {
                override fun itemClicked(item: Show) {
                    val section = binding.pacSection
                    if (section != null) {
                        actionHandler.onPacSectionItemClick(
                            section,
                            item
                        )
                    }
                }

                override fun itemLongClicked(item: Show): Boolean {
                    val section = binding.pacSection
                    return if (section != null) {
                        actionHandler.onPacSectionItemLongClick(
                            section,
                            item
                        )
                    } else {
                        false
                    }
                }
            })
            binding.elementList.adapter = adapter

            // The header handler is set once here because it never changes per section.
            binding.actionHandler = this@PacSectionAdapter.pacSectionActionHandler
            list.setRecycledViewPool(showRecycledViewPool)
        }

        /**
         * Bind only updates the header fields; the show list comes from the observation started in
         * markAttach.
         */
        override fun bind(item: PacSection) {
            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            // Requires a bound section; the callback receives the section data as the type it
            // declares.
            binding.pacSection!!.observeData(this, FavoritesMarkAttachCallback(this))
        }
    }

    /**
     * Horizontal show swimlane; unlike the favorites holder it builds a new ShowListAdapter on
     * every bind.
     */
    inner class ShowListViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal val binding = PacListBinding.bind(itemView)
        internal var adapter: ShowListAdapter? = null

        init {
            val context = itemView.context
            val list: RecyclerView = binding.elementList
            list.setHasFixedSize(false)

            list.isNestedScrollingEnabled = true

            val width = if (useShowPoster) R.dimen.poster_item_width else R.dimen.media_item_width
            val manager: LinearLayoutManager =
                FixedHorizontalLayoutManager(context, width)
            manager.isMeasurementCacheEnabled = false
            manager.initialPrefetchItemCount = 4 // ensure every HorizontalScrollView have enough elements to display no matter the size
            list.layoutManager = manager

            list.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(
                    context, R.dimen.show_divider
                )
            )

            list.setRecycledViewPool(showRecycledViewPool)
        }

        /**
         * The handlers read binding.pacSection when a click happens, which is set a few lines
         * below, so they always see the section bound last.
         */
        override fun bind(item: PacSection) {
            adapter = ShowListAdapter(useShowPoster, object : ItemListHandler<Show> {
                override fun itemClicked(item: Show) {
                    val section = binding.pacSection
                    if (section != null) {
                        actionHandler.onPacSectionItemClick(
                            section,
                            item
                        )
                    }
                }

                override fun itemLongClicked(item: Show): Boolean {
                    val section = binding.pacSection
                    return if (section != null) {
                        actionHandler.onPacSectionItemLongClick(
                            section,
                            item
                        )
                    } else {
                        false
                    }
                }
            })
            binding.elementList.adapter = adapter

            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection!!.observeData(this, ShowListMarkAttachCallback(this))
        }
    }

    /**
     * Vertical media grid whose column count comes from the media_grid_column integer resource.
     */
    inner class MediaGridViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal var adapter: PacMediaListAdapter? = null
        internal val binding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView
        var columnCount: Int

        init {
            val context = itemView.context
            recyclerView = binding.elementList
            recyclerView.setHasFixedSize(false)
            // Nested scrolling is off so that the grid scrolls with the page instead of on its
            // own.
            recyclerView.isNestedScrollingEnabled = false
            // Read once per holder and used for both the divider and the grid layout manager.
            columnCount = context.resources.getInteger(R.integer.media_grid_column)
            recyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                    context,
                    columnCount
                )
            )
        }

        /**
         * Passes columnCount * 4 to the adapter; with 3 columns that is 12, with 2 it is 8.
         */
        override fun bind(item: PacSection) {
            adapter = PacMediaListAdapter(
                lifecycleOwner,
                R.layout.item_media_list_horizontal,
                PacMediaActionHandler(item),
                columnCount * 4
            )
            val context = itemView.context

            val manager: RecyclerView.LayoutManager =
                RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(context, columnCount)
            manager.isMeasurementCacheEnabled = false
            recyclerView.layoutManager = manager
            recyclerView.adapter = adapter

            binding.pacSection = item
            // Grids always show the overview link, whatever the section's hasDetailPage says.
            binding.hasOverview = true
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection?.observeData(this, MediaGridMarkAttachCallback(this))
        }
    }

    /**
     * Vertical show grid. Its layout manager and divider are fixed in init from the show_column
     * resource, and it uses the shared show pool.
     */
    inner class ShowGridViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal var adapter: ShowListAdapter? = null
        internal val binding = PacListBinding.bind(itemView)

        init {
            val context = itemView.context
            val recyclerView: RecyclerView = binding.elementList
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false
            val columnCount = itemView.resources.getInteger(R.integer.show_column)

            val manager: RecyclerView.LayoutManager =
                RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(context, columnCount)
            binding.elementList.layoutManager = manager

            recyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                    context,
                    columnCount,
                    R.dimen.show_divider
                )
            )
            recyclerView.setRecycledViewPool(showRecycledViewPool)
        }

        /**
         * A new ShowListAdapter is built per bind; its handlers read the bound section when a
         * click happens and do nothing (or return false) if none is set.
         */
        override fun bind(item: PacSection) {
            adapter = ShowListAdapter(useShowPoster, object : ItemListHandler<Show> {
                override fun itemClicked(item: Show) {
                    val section = binding.pacSection
                    if (section != null) {
                        actionHandler.onPacSectionItemClick(section, item)
                    }
                }

                override fun itemLongClicked(item: Show): Boolean {
                    val section = binding.pacSection
                    return if (section != null) {
                        actionHandler.onPacSectionItemLongClick(
                            section,
                            item
                        )
                    } else {
                        false
                    }
                }
            })
            binding.elementList.adapter = adapter

            binding.pacSection = item
            binding.hasOverview = true
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection!!.observeData(this, ShowGridMarkAttachCallback(this))
        }
    }

    /**
     * Single media element row that hands actionHandler directly to the layout's binding. The
     * random flags are reset from the section on each bind, while randomMediaPosition is not
     * touched here.
     */
    inner class MediaElementViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal val binding = PacMediaElementBinding.bind(itemView)
        // Use to know if the id is from a random
        internal var pickRandomElement: Boolean = false
        // Use to know the position of the random item
        var randomMediaPosition: Int = -1

        /**
         * executePendingBindings is not called here, so the new values reach the views on the
         * binding's next frame.
         */
        override fun bind(item: PacSection) {
            pickRandomElement = item.isPickRandomElement
            binding.pacSection = item
            binding.actionHandler = this@PacSectionAdapter.actionHandler
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection!!.observeData(this, MediaElementMarkAttachCallback(this))
        }
    }

    /**
     * Single show element row, the counterpart of MediaElementViewHolder; randomShowPosition is
     * not changed by bind.
     */
    inner class ShowElementViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal val binding = PacShowElementBinding.bind(itemView)

        // Use to know if the id is from a random
        internal var pickRandomElement: Boolean = false
        // Use to know the position of the random item
        var randomShowPosition: Int = -1

        override fun bind(item: PacSection) {
            pickRandomElement = item.isPickRandomElement
            binding.pacSection = item
            binding.actionHandler = this@PacSectionAdapter.actionHandler
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection!!.observeData(this, ShowElementMarkAttachCallback(this))
        }
    }

    /**
     * Full hero stage view, used only when accessibility is disabled; each bind installs a new
     * PacHeroStageAdapter whose media handler captures the section.
     */
    inner class HeroStageViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal val binding = PacHeroStageBinding.bind(itemView)
        /**
         * Kept here because the hero stage binding has no section field; markAttach reads it to
         * start observation.
         */
        internal var pacSection: PacSection? = null

        override fun bind(item: PacSection) {
            pacSection = item
            binding.heroStageView.setHeroStageAdapter(
                PacHeroStageAdapter(
                    lifecycleOwner,
                    PacMediaActionHandler(item)
                )
            )
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            // Throws if attached before any bind, the same precondition as the other `!!` holders.
            pacSection!!.let {
                it.observeData(this, HeroStageMarkAttachCallback(this))
            }
        }

        /** A placeholder list (PacPage's loading list) holds only nulls. */
        internal fun isPlaceholderList(mediaList: List<Media?>?): Boolean =
            !mediaList.isNullOrEmpty() && mediaList.all { it == null }
    }

    /**
     * Vertical grid of live streams; the column count comes from the live_column resource and the
     * divider is set once in init.
     */
    inner class LiveViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal val binding = PacLiveBinding.bind(itemView)

        private val columnCount = itemView.resources.getInteger(R.integer.live_column)

        init {
            val context = itemView.context

            // The binding observes any LiveData in its layout with the adapter's owner, not with
            // this holder's lifecycle.
            binding.lifecycleOwner = lifecycleOwner
            binding.elementList.setHasFixedSize(true)
            binding.elementList.isNestedScrollingEnabled = false
            binding.elementList.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                    context,
                    columnCount
                )
            )
        }

        /**
         * Assigned in bind, so it must not be read before the first bind.
         */
        internal lateinit var adapter: PacLiveListAdapter

        override fun bind(item: PacSection) {
            val context = itemView.context
            val manager: RecyclerView.LayoutManager =
                RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(context, columnCount)
            // Unlike the media grid, the measurement cache stays on for live rows.
            manager.isMeasurementCacheEnabled = true
            binding.elementList.layoutManager = manager

            // The click handlers read the bound section when a click happens; with none set, a
            // click does nothing and a long click returns false.
            adapter = PacLiveListAdapter(lifecycleOwner, object : ItemListHandler<Media> {
                override fun itemClicked(item: Media) {
                    val section = binding.pacSection
                    if (section != null) {
                        actionHandler.onPacSectionItemClick(
                            section,
                            item
                        )
                    }
                }

                override fun itemLongClicked(item: Media): Boolean {
                    val section = binding.pacSection
                    return if (section != null) {
                        actionHandler.onPacSectionItemLongClick(
                            section,
                            item
                        )
                    } else {
                        false
                    }
                }
            })
            binding.elementList.adapter = adapter

            binding.pacSection = item
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection?.observeData(this, LiveMarkAttachCallback(this))
        }
    }

    /**
     * Horizontal topic list. Its adapter is created once and filled from the section's
     * PacListTopic each time the row is attached.
     */
    inner class TopicsSwimlaneViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal val binding = PacListBinding.bind(itemView)

        private val topicsAdapter: PacTopicsAdapter
        private val recyclerView: RecyclerView

        init {
            recyclerView = binding.elementList
            val context = itemView.context
            val layoutManager: RecyclerView.LayoutManager =
                FixedHorizontalLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                    R.dimen.topic_item_width
                )
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(
                    context
                )
            )

            // The click handler is built from the outer adapter, so every topic click goes through
            // this adapter instance.
            topicsAdapter = PacTopicsAdapter(TopicsGridItemClickHandler(this@PacSectionAdapter))

            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = topicsAdapter
        }

        override fun bind(item: PacSection) {
            binding.actionHandler = this@PacSectionAdapter.pacSectionActionHandler
            binding.hasOverview = item.hasDetailPage

            binding.pacSection = item
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            // A null value, or data that is not a PacListTopic, leaves the current list unchanged;
            // otherwise its list is submitted to the topics adapter.
            binding.pacSection!!.observeData<PacListTopic>(this) { it?.let { list -> topicsAdapter.submitList(list.list) } }
        }
    }

    /**
     * Highlight row drawn by a HighlightView that is the layout's root view; used for Highlight
     * media sections and ShowPromotion show sections.
     */
    inner class HighlightViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        /**
         * The cast fails if the pac_highlight root is not a HighlightView; being lazy, it fails on
         * first use rather than at construction.
         */
        private val highlightView: HighlightView by lazy {
            itemView as HighlightView
        }

        /**
         * The latest shows delivered while the row is attached; it starts empty, so a click before
         * any data does nothing for a ShowPromotion.
         */
        private var currentPacListShow: PacListShow = PacListShow(emptyList())

        override fun bind(item: PacSection) {
            highlightView.pacSection = item
            highlightView.setOnClickListener { onClickHighlightView(item) }
        }

        /**
         * A ShowPromotion opens its first show as an item click. Example: with shows [a, b] it
         * reports a; with an empty list nothing happens. Any other highlight opens the whole
         * section.
         */
        private fun onClickHighlightView(pacSection: PacSection) {
            if (pacSection.representationName == "ShowPromotion") {
                val show = currentPacListShow.list.getOrNull(0)
                if (show != null) {
                    actionHandler.onPacSectionItemClick(pacSection, show)
                }
            } else {
                actionHandler.onPacSectionClick(pacSection)
            }
        }

        override fun markAttach() {
            super.markAttach()
            // Only PacListShow values are stored; values of other types, and null, are ignored.
            highlightView.pacSection!!.observeData<Any>(this) { data ->
                when (data) {
                    is PacListShow -> currentPacListShow = data
                }
            }
        }

        /**
         * Clears the shows so that a reused holder cannot open the previous section's show.
         */
        override fun markDetach() {
            super.markDetach()
            currentPacListShow = PacListShow(emptyList())
        }
    }

    /**
     * Vertical topic grid that uses the media grid column count, with its adapter and layout
     * manager created once in init.
     */
    inner class TopicsGridViewHolder internal constructor(itemView: View) :
        PacSectionViewHolder(itemView) {

        internal val binding = PacListBinding.bind(itemView)

        private val topicsAdapter: PacTopicsAdapter
        private val recyclerView: RecyclerView
        var columnCount: Int

        init {
            recyclerView = binding.elementList
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
            val context = itemView.context
            columnCount = context.resources.getInteger(R.integer.media_grid_column)
            recyclerView.addItemDecoration(
                RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(
                    context,
                    columnCount
                )
            )
            val layoutManager: RecyclerView.LayoutManager =
                RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(context, columnCount)
            layoutManager.isMeasurementCacheEnabled = true
            recyclerView.layoutManager = layoutManager

            topicsAdapter = PacTopicsAdapter(TopicsGridItemClickHandler(this@PacSectionAdapter))
            recyclerView.adapter = topicsAdapter
        }

        override fun bind(item: PacSection) {
            // The binding's LiveData follows the adapter's owner rather than this holder's
            // lifecycle.
            binding.lifecycleOwner = lifecycleOwner

            binding.pacSection = item
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            // Same filtering as the swimlane: only a non-null PacListTopic replaces the grid's
            // items.
            binding.pacSection!!.observeData<PacListTopic>(this) { it?.let { list -> topicsAdapter.submitList(list.list) } }
        }
    }

    /**
     * Show access row for the home page; it does not override markAttach, so it observes no
     * section data.
     */
    inner class PacShowAccessHomeViewHolder(itemView: View) :
        PacSectionViewHolder(itemView) {

        private val binding: PacShowAccessHomeBinding =
            PacShowAccessHomeBinding.bind(itemView)

        override fun bind(item: PacSection) {
            // Example: tvGuideEnabled = true with channelId null shows the TV guide; the same flag
            // with a set channelId gives false.
            binding.section = item
            // Radio channels' show access keeps the by-date search.
            binding.tvGuideEnabled = tvGuideEnabled && item.channelId == null
            binding.actionHandler = this@PacSectionAdapter.actionHandler
            binding.executePendingBindings()
        }
    }

    /**
     * Show access row for search; radio availability is bound as LiveData, so the binding needs a
     * lifecycle owner to receive its updates.
     */
    inner class PacShowAccessSearchViewHolder(itemView: View) :
        PacSectionViewHolder(itemView) {

        private val binding: PacShowAccessSearchBinding =
            PacShowAccessSearchBinding.bind(itemView)

        /**
         * Resolved once per holder from the view's context and reused on every bind.
         */
        private val appEntryPoint: AppEntryPoint = itemView.context.getAppEntryPoint()

        override fun bind(item: PacSection) {
            binding.lifecycleOwner = lifecycleOwner
            binding.section = item
            binding.actionHandler = this@PacSectionAdapter.actionHandler
            // The live radio channel LiveData is mapped through PacShowAccessEmptyCheck, and a new
            // mapped LiveData is created on each bind.
            binding.radioAvailable = appEntryPoint.radioChannelRepository.liveRadioChannel
                .map(PacShowAccessEmptyCheck)
            binding.executePendingBindings()
        }
    }

    /**
     * Forwards show item clicks to actionHandler together with the section it was created for; the
     * long-click result is whatever actionHandler returns.
     */
    private inner class PacShowActionHandler (
        private val pacSection: PacSection
    ) : ItemListHandler<Show> {
        override fun itemClicked(item: Show){
            actionHandler.onPacSectionItemClick(
                pacSection,
                item
            )
        }

        override fun itemLongClicked(item: Show): Boolean {
            return actionHandler.onPacSectionItemLongClick(
                pacSection,
                item
            )
        }
    }

    /**
     * Media counterpart of PacShowActionHandler. Each bind creates a new one, so it always carries
     * the section of that bind.
     */
    private inner class PacMediaActionHandler(
        private val pacSection: PacSection
    ) : ItemListHandler<Media> {
        override fun itemClicked(item: Media) {
            actionHandler.onPacSectionItemClick(
                pacSection,
                item
            )
        }

        override fun itemLongClicked(item: Media): Boolean {
            return actionHandler.onPacSectionItemLongClick(
                pacSection,
                item
            )
        }
    }
}
