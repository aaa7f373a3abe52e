/*
 * Shows a section's items as a paged, column-based list under a toolbar. A loader view model
 * scoped to the section navigation graph supplies the title, the radio channel and the section
 * response. That response is copied into the subclass's viewModel, whose pagedListMedia is
 * submitted to the adapter. Adapter load states go to loadStateCollector, and view model state
 * goes back to the adapter. Clicks play media or open shows and topics, and long clicks on media
 * or shows open a context menu.
 */
package ch.srg.srgplayer.view.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels

import ch.srg.srgplayer.MainNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.paging.FooterPagingStateAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.databinding.FragmentListWithAppbarAndLateralMarginBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.views.RecyclerViewWithContextualMenu

import kotlinx.coroutines.flow.collectLatest

abstract class BaseItemsSectionOverviewFragment : BaseItemsFragment() {

    /**
     * Because it is scoped to section_overview_navigation, every destination in that graph sees
     * the same instance, and with it the same title, radio channel and section response.
     */
    private val sectionOverviewLoaderViewModel: SectionOverviewLoaderViewModel by navGraphViewModels(R.id.section_overview_navigation) { defaultViewModelProviderFactory }
    protected abstract val viewModel: BaseItemsSectionOverviewViewModel
    override val baseListViewModel: AutoRetryViewModel
        get() = viewModel
    override fun getPageViewData(): LiveData<PageViewData> = viewModel.pageViewData
    protected lateinit var binding: FragmentListWithAppbarAndLateralMarginBinding
    protected lateinit var adapter: BaseItemsSectionOverviewAdapter
    /**
     * Read in onCreate, before initRecyclerView uses it for the divider and the layout manager; it
     * stays 0 until then.
     */
    protected var columnCount: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        columnCount = resources.getInteger(R.integer.media_column)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListWithAppbarAndLateralMarginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A radio channel means radio. Show posters are used only when this is not radio
        // and the poster config flag is on.
        val isRadio = sectionOverviewLoaderViewModel.radioChannel != null
        val useShowPoster = !isRadio && playSRGConfig.isShowPosterEnabled
        // A new adapter is built on each onViewCreated, so a recreated view gets one bound to its
        // own viewLifecycleOwner.
        adapter = BaseItemsSectionOverviewAdapter(
            viewLifecycleOwner,
            useShowPoster,
            object : ItemListHandler<ItemData> {
                override fun itemClicked(item: ItemData) {
                    when (item) {
                        is ItemData.MediaItemData -> MobileNavigationUtils.playMedia(
                            requireMainActivity(),
                            item.media
                        )

                        is ItemData.ShowItemData -> MobileNavigationUtils.openShow(
                            this@BaseItemsSectionOverviewFragment.view,
                            item.show
                        )

                        is ItemData.TopicItemData -> {
                            // Here view is the onViewCreated parameter, while the show branch uses
                            // the fragment's current view.
                            val navController = Navigation.findNavController(view)
                            navController.navigate(MainNavigationDirections.openTopic(item.topic.urn))
                        }

                        else -> {
                            /* no-op */
                        }
                    }
                }

                // Returns true only for media and show items, which open a context menu; any other
                // item leaves the long click unhandled.
                override fun itemLongClicked(item: ItemData): Boolean {
                    return when (item) {
                        is ItemData.MediaItemData -> {
                            showContextMenu(item.media)
                            true
                        }

                        is ItemData.ShowItemData -> {
                            showContextMenu(item.show)
                            true
                        }

                        else -> false
                    }
                }
            }
        )
        initRecyclerView(swipeRefreshLayoutWithRecyclerView.recyclerView)
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)
        // This replaces the plain adapter set just above with the result of withLoadStateFooter,
        // whose footer retry calls adapter.retry.
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter.withLoadStateFooter(footer = FooterPagingStateAdapter(adapter::retry)))
        viewModel.pagedListMedia.observe(viewLifecycleOwner) {
            // Passing the view lifecycle ties submitting this paging data to that lifecycle.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            adapter.setState(state)
        }
        // launchWhenStarted suspends collection while the view is stopped, and collectLatest drops
        // work on an older load state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            adapter.loadStateFlow.collectLatest(this@BaseItemsSectionOverviewFragment.loadStateCollector)
        }
        sectionOverviewLoaderViewModel.sectionTitle.observe(viewLifecycleOwner) {
            binding.appbarLayout.toolbar.title = it
        }
        // A null response is skipped, so viewModel keeps its last one; a non-null one restarts
        // pagedListMedia through switchMap.
        sectionOverviewLoaderViewModel.sectionInfoResponse.observe(viewLifecycleOwner) { response ->
            response?.run {
                viewModel.sectionInfoResponse.value = this
            }
        }
        val toolbar = binding.appbarLayout.toolbar
        setSupportActionBar(toolbar)
    }

    /** The paged list's state becomes the view model's, which shows the empty or error message. */
    override fun setState(state: PlayState?) {
        super.setState(state)
        // A null state is not forwarded, and an equal one is not set again, so viewModel.setState
        // runs only on an actual change.
        if (state != null && viewModel.state.value != state) {
            viewModel.setState(state)
        }
    }

    /**
     * The divider and the layout manager are built from the same columnCount, so the spacing
     * matches the grid.
     */
    private fun initRecyclerView(recyclerView: RecyclerViewWithContextualMenu) {
        val context = requireContext()
        recyclerView.addItemDecoration(
            RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(context, columnCount)
        )
        recyclerView.layoutManager =
            RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(context, columnCount)
    }
}
