/*
 * Presents a show section's items using two view models. The loader view model is shared across
 * the section overview navigation graph and supplies the toolbar title and the section response.
 * Each response is copied into this fragment's own view model, which turns it into the item list
 * and a load state for the adapter. onCreateView must run first, because the toolbar and list
 * setup use the binding.
 */
package ch.srg.srgplayer.view.section.show.teaser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.navGraphViewModels
import androidx.paging.PagingData
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.data.model.adapter.ItemData
import ch.srg.srgplayer.databinding.FragmentShowTeaserOverviewBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.view.section.BaseItemsSectionOverviewAdapter
import ch.srg.srgplayer.view.section.SectionOverviewLoaderViewModel

/**
 * "See all" of a section about one show: a header with the section description and an "open show" button, then the
 * section's media.
 */
class ShowTeaserSectionOverviewFragment : BaseItemsFragment() {
    /**
     * Scoped to the section_overview_navigation back stack entry, so this fragment gets the same
     * instance as any other screen in that graph.
     */
    private val sectionOverviewLoaderViewModel: SectionOverviewLoaderViewModel by navGraphViewModels(R.id.section_overview_navigation) { defaultViewModelProviderFactory }
    private val viewModel: ShowTeaserSectionOverviewViewModel by viewModels()
    /**
     * Hands this fragment's own view model to the base class as the one to retry.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = viewModel
    private lateinit var binding: FragmentShowTeaserOverviewBinding

    override fun getPageViewData(): LiveData<PageViewData> = viewModel.pageViewData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container here; the fragment manager adds it itself.
        binding = FragmentShowTeaserOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once and used for both the layout manager and the divider, so the grid and its
        // dividers agree.
        val columnCount = resources.getInteger(R.integer.media_column)
        val adapter = BaseItemsSectionOverviewAdapter(viewLifecycleOwner, false, object : ItemListHandler<ItemData> {
            override fun itemClicked(item: ItemData) {
                // A media item starts playback. A show section item opens its show only when the
                // show is known, and other items do nothing.
                when (item) {
                    is ItemData.MediaItemData -> MobileNavigationUtils.playMedia(requireMainActivity(), item.media)
                    is ItemData.SectionWithShowItemData -> item.show?.let { MobileNavigationUtils.openShow(view, it) }
                    else -> Unit
                }
            }

            override fun itemLongClicked(item: ItemData): Boolean {
                // Returning false leaves long presses on non-media items unhandled, so no context
                // menu opens for them.
                if (item !is ItemData.MediaItemData) return false
                showContextMenu(item.media)
                return true
            }
        })
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(requireContext(), columnCount))
        swipeRefreshLayoutWithRecyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext(), columnCount))
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)

        // Each list is wrapped as a single static page with PagingData.from and replaces the
        // adapter's content. A null emission is skipped, so the previous items stay.
        viewModel.mediaListWithShowResult.observe(viewLifecycleOwner) { items ->
            items?.let { adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(it)) }
        }
        viewModel.state.observe(viewLifecycleOwner) { adapter.setState(it) }
        sectionOverviewLoaderViewModel.sectionTitle.observe(viewLifecycleOwner) { binding.appbarLayout.toolbar.title = it }
        // A new section response (or the same again on retry) reloads the list.
        sectionOverviewLoaderViewModel.sectionInfoResponse.observe(viewLifecycleOwner) { response ->
            response?.let { viewModel.sectionInfoResponse.value = it }
        }
        setSupportActionBar(binding.appbarLayout.toolbar)
    }
}
