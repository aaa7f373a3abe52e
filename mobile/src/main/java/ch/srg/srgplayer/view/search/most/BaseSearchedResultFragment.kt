/*
 * Base for fragments that show a LiveData list of shows as a grid inside the refreshable recycler
 * view inherited from BaseItemsFragment. Subclasses supply only showList. This class inflates the
 * search home layout and builds a ShowListAdapter with itself as the item handler. It sends taps
 * to the main navigation host and long presses to the inherited context menu.
 */
package ch.srg.srgplayer.view.search.most

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.databinding.FragmentSearchHomeBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * A grid of shows shown on the search home ([showList]); a tap opens the show, a long press its context menu.
 */
@AndroidEntryPoint
abstract class BaseSearchedResultFragment : BaseItemsFragment(), ItemListHandler<Show> {
    abstract val showList: LiveData<List<Show>?>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSearchHomeBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ShowListAdapter(playSRGConfig.isShowPosterEnabled, this)
        // The column count comes from the show_column integer resource, so it can differ by screen
        // configuration.
        swipeRefreshLayoutWithRecyclerView.setLayoutManager(GridLayoutManager(requireContext(), resources.getInteger(R.integer.show_column)))
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter)
        // A null list is submitted as empty, which clears the grid instead of keeping the previous
        // shows.
        showList.observe(viewLifecycleOwner) { adapter.submitList(it.orEmpty()) }
    }

    override fun itemClicked(item: Show) {
        // The search home sits in the search screen's own navigation: shows open in the main one.
        Navigation.findNavController(requireActivity(), R.id.nav_host_container).navigate(MobileNavigationUtils.navigateToShowDetails(item))
    }

    override fun itemLongClicked(item: Show): Boolean {
        showContextMenu(item)
        // Returning true consumes the long press, so nothing else reacts to it after the context
        // menu.
        return true
    }
}
