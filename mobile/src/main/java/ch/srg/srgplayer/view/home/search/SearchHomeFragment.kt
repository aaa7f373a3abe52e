/*
 * Phone search home that puts the most-searched shows below the sections HomeFragmentBase already
 * lists. The section adapter that the base class put on the recycler is chained with a
 * ShowListAdapter through a ConcatAdapter. A GridLayoutManager lays the shows out in columns while
 * each section row takes the whole width. Show clicks navigate to show details, and long clicks
 * open the context menu.
 */
package ch.srg.srgplayer.view.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.view.home.HomeFragmentBase

/**
 * The search home, shown while the query is blank: the "SEARCH" page's sections (show access, topics), then the most
 * searched shows. It sits in the search screen's own navigation: what it opens, opens in the main one.
 */
class SearchHomeFragment : HomeFragmentBase(), ItemListHandler<Show> {
    private val viewModel: SearchHomeViewModel by viewModels()
    private val mostSearchedShowViewModel: MostSearchedShowViewModel by viewModels()

    /**
     * Returning the search view model here lets the base class drive its retry logic with it.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = viewModel

    override val sections: LiveData<List<PacSection>>
        get() = viewModel.sections

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_container)
        // The !! relies on super.onViewCreated having already set an adapter on the recycler;
        // without one this throws.
        val sectionAdapter = swipeRefreshLayoutWithRecyclerView.recyclerView.adapter!!
        val showAdapter = ShowListAdapter(playSRGConfig.isShowPosterEnabled, this)
        // The column count comes from a resource, so it can differ by screen size.
        val columns = resources.getInteger(R.integer.show_column)
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(GridLayoutManager(requireContext(), columns).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With 3 columns and 2 section items, positions 0 and 1 span all 3 columns and
                // each show from position 2 takes one cell; itemCount is read on each call, so the
                // split follows changes to the sections.
                override fun getSpanSize(position: Int) = if (position < sectionAdapter.itemCount) columns else 1
            }
        })
        swipeRefreshLayoutWithRecyclerView.setAdapter(ConcatAdapter(sectionAdapter, showAdapter))
        // A null list is submitted as empty, which clears the shows.
        mostSearchedShowViewModel.mostSearchedShowList.observe(viewLifecycleOwner) { showAdapter.submitList(it.orEmpty()) }
    }

    override fun itemClicked(item: Show) {
        // navController is the one found on the activity in onViewCreated, not this fragment's
        // own.
        navController.navigate(MobileNavigationUtils.navigateToShowDetails(item))
    }

    override fun itemLongClicked(item: Show): Boolean {
        showContextMenu(item)
        // Returning true marks the long click as consumed.
        return true
    }
}
