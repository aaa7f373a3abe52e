/*
 * Shows PAC sections as leanback rows. setPacSections and setPageTitle store their input and
 * submit both to the lazily built PacRowAdapter, which becomes the fragment's adapter once the
 * view exists. Whenever the adapter's rows change, subscribeRows makes each PacListRow whose
 * section data is LiveData observe it for the view's lifetime and hands every non-null value to
 * the row. onDestroyView forgets those subscriptions so the next view subscribes again.
 * PacItemClickListener turns clicked items into TvNavigationHelper calls.
 */
package ch.srg.srgplayer.tv.ui.pac

import android.os.Bundle
import android.view.View
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.data.TransmissionType
import ch.srg.srgplayer.common.data.media.LiveMedia
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.data.pac.PageType
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.viewData.TitleWithDescription
import ch.srg.srgplayer.tv.model.CardDetailPage
import ch.srg.srgplayer.tv.model.MediaElement
import ch.srg.srgplayer.tv.model.MediaHighlight
import ch.srg.srgplayer.tv.model.PacListRow
import ch.srg.srgplayer.tv.model.ShowElement
import ch.srg.srgplayer.tv.model.ShowPromotionHighlight
import ch.srg.srgplayer.tv.model.ShowTeaser
import ch.srg.srgplayer.tv.utils.TvNavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A PAC page as leanback rows: one row per displayable section, each row fed by its section's data.
 */
@AndroidEntryPoint
open class PacPageFragment : Hilt_PacPageFragment() {
    @Inject
    lateinit var playConfig: PlaySRGConfig

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var vendor: Vendor

    @Inject
    lateinit var tvNavigationHelper: TvNavigationHelper

    /**
     * Lazy because the constructor needs the injected playConfig and vendor, which are set only at
     * attach. Its first use, from onViewCreated or setPacSections, must therefore come after
     * attach.
     */
    open val pacRowAdapter: PacRowAdapter by lazy { PacRowAdapter(playConfig.isShowPosterEnabled, true, vendor) }

    private var sections: List<PacSection>? = null
    private var pageTitle: TitleWithDescription? = null
    /**
     * Rows that already observe their data in the current view, so a rescan never adds a second
     * observer to the same row.
     */
    private val subscribedRows = HashSet<PacListRow>()

    /**
     * Rescans on any change, insertion or range change, so rows the adapter adds or replaces after
     * the view exists also get observed.
     */
    private val rowSubscriber = object : ObjectAdapter.DataObserver() {
        override fun onChanged() = subscribeRows()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = subscribeRows()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = subscribeRows()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = pacRowAdapter
        // Registered only after the adapter is set, then followed by one direct scan. Rows
        // submitted before the view existed raised no callback this observer could catch.
        pacRowAdapter.registerObserver(rowSubscriber)
        subscribeRows()
        setOnItemViewClickedListener(PacItemClickListener())
    }

    override fun onDestroyView() {
        pacRowAdapter.unregisterObserver(rowSubscriber)
        // LiveData observers bound to viewLifecycleOwner are dropped with the view, so the set is
        // emptied and a new view subscribes every row again.
        subscribedRows.clear()
        super.onDestroyView()
    }

    fun setPacSections(sections: List<PacSection>?) {
        this.sections = sections
        pacRowAdapter.submitSectionList(sections, pageTitle)
    }

    fun setPageTitle(title: String?, description: String? = null) {
        pageTitle = TitleWithDescription(title, description)
        // Without sections the title is only stored. Example: setPageTitle("Home") followed by
        // setPacSections(list) submits list once, with the Home title.
        sections?.let { pacRowAdapter.submitSectionList(it, pageTitle) }
    }

    /**
     * Each row observes its section's data once, for the life of the view.
     */
    private fun subscribeRows() {
        // viewLifecycleOwner can be read only while a view exists, so a scan without one stops
        // here.
        if (view == null) return
        for (index in 0 until pacRowAdapter.size()) {
            val row = pacRowAdapter.get(index) as? PacListRow ?: continue
            val data = row.section.data as? LiveData<*> ?: continue
            // add returns false for a row already in the set, which skips it. Null values from the
            // LiveData are never passed to the row.
            if (subscribedRows.add(row)) {
                data.observe(viewLifecycleOwner) { value -> value?.let { row.onChanged(it) } }
            }
        }
    }

    /**
     * Maps the clicked item's type to a navigation call; the first matching branch wins, and items
     * of any other type are ignored.
     */
    open inner class PacItemClickListener : OnItemViewClickedListener {
        override fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
            val navController = findNavController()
            // MediaElement and ShowElement do nothing when their media or show is null.
            // MediaHighlight opens the first entry of its section's current LiveData value. It
            // does nothing if the data is not LiveData, has no value, is empty, or starts with
            // something other than a Media.
            when (item) {
                is LiveMedia -> tvNavigationHelper.playMedia(navController, item.media)
                is Media -> tvNavigationHelper.openMediaDetails(navController, item)
                is Show -> tvNavigationHelper.openShow(navController, item)
                is ShowTeaser -> tvNavigationHelper.openShow(navController, item.show)
                is Topic -> tvNavigationHelper.openTopic(navController, item.urn)
                is MediaElement -> item.media?.let { tvNavigationHelper.openMediaDetails(navController, it) }
                is ShowElement -> item.show?.let { tvNavigationHelper.openShow(navController, it) }
                is ShowPromotionHighlight -> tvNavigationHelper.openShow(navController, item.show)
                is MediaHighlight -> (item.section.data as? LiveData<*>)?.value?.let { list ->
                    ((list as? List<*>)?.firstOrNull() as? Media)?.let { tvNavigationHelper.openMediaDetails(navController, it) }
                }
                is CardDetailPage -> openDetailPage(item.pacSection)
            }
        }

        private fun openDetailPage(section: PacSection) {
            val navController = findNavController()
            // First match wins, so a micro-page link overrides any representation name, and a
            // SimpleSection that matches no earlier case opens nothing. Example:
            // representationName "WatchLater" with no micro-page link opens the TV watch-later
            // overview.
            when {
                section.link?.targetType == PageType.MICRO_PAGE.name -> tvNavigationHelper.openMicroPage(navController, section.section.id)
                section.representationName == "FavoriteShows" -> tvNavigationHelper.openFavoritesOverview(navController, TransmissionType.TV)
                section.representationName == "MyProgram" -> tvNavigationHelper.openLatestFromFavoritesOverview(navController, TransmissionType.TV)
                section.representationName == "WatchLater" -> tvNavigationHelper.openWatchLaterOverview(navController, TransmissionType.TV)
                section.sectionType != "SimpleSection" -> tvNavigationHelper.openSectionOverview(navController, section.section)
            }
        }
    }
}
