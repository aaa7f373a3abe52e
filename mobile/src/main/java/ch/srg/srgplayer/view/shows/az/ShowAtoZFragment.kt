/*
 * Lists shows in a grid from ShowAtoZViewModel. Each list the view model emits is handed to a
 * ShowListAdapter, which diffs it against the current one. The fragment is also the adapter's
 * handler: a tap navigates to the show's details, and a long press opens the base class's context
 * menu. Retry and page tracking go through the base class via baseListViewModel and
 * getPageViewData.
 */
package ch.srg.srgplayer.view.shows.az

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.databinding.FragmentShowListBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils

/**
 * Shows A–Z: all TV shows, or a radio channel's (`radioChannelId`), in alphabetical order; a tap opens the show.
 */
class ShowAtoZFragment : BaseItemsFragment(), ItemListHandler<Show> {
    private val viewModel: ShowAtoZViewModel by viewModels()
    private lateinit var binding: FragmentShowListBinding

    /**
     * The base class drives retry and loading state through this view model.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShowListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.title_showsAZ)
        // Whether the rows use posters comes from playSRGConfig, which this class reads but does
        // not declare.
        val adapter = ShowListAdapter(playSRGConfig.isShowPosterEnabled, this)
        // The column count comes from R.integer.show_column, so it can vary with resource
        // qualifiers.
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(GridLayoutManager(requireContext(), resources.getInteger(R.integer.show_column)))
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)
        // submitList diffs each new list against the shown one and updates only the rows that
        // changed.
        viewModel.listShow.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun itemClicked(item: Show) {
        findNavController().navigate(MobileNavigationUtils.navigateToShowDetails(item))
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    override fun itemLongClicked(item: Show): Boolean {
        showContextMenu(item)
        return true
    }

    override fun getPageViewData(): LiveData<out PageViewData?> = viewModel.pageViewData
}
