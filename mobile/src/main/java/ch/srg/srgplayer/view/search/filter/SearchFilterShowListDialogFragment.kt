/*
 * Lets the user choose which shows filter a media search. It reads the current show URNs and the
 * aggregation results from the search view model held by the parent fragment. The pending choice
 * is kept in the dialog's own view model and written back to the parent only when the positive
 * button is clicked.
 */
package ch.srg.srgplayer.view.search.filter

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.ShowBucket
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel

class SearchFilterShowListDialogFragment : SelectableListDialogFragment<ShowBucket>() {

    private lateinit var searchViewModel: SearchQueryParamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A parent fragment is required, and the shared search view model comes from that
        // fragment's store, not the activity's.
        val parentFragmentViewModelProvider = ViewModelProvider(requireParentFragment())
        searchViewModel = parentFragmentViewModelProvider.get(SearchQueryParamViewModel::class.java)
        val viewModel = ViewModelProvider(this).get(SearchFilterShowListViewModel::class.java)
        // Seed only on first creation, because after recreation the dialog's own view model
        // already holds the user's pending selection.
        if (savedInstanceState == null) {
            // Requires the parent's media params to hold a MediaParams value.
            viewModel.setSelectedItemKeys((searchViewModel.mediaParams.value as SearchParams.MediaParams).showUrns)
            viewModel.setTitle(getString(R.string.SHOWS_LABEL))
            viewModel.setSearchEnabled(true)
        }

        selectableViewModel = viewModel
        adapter = SearchFilterShowListAdapter(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a successful response with a body replaces the list, and any other response leaves
        // the current items in place.
        searchViewModel.mediaAggregations.observe(viewLifecycleOwner, { response: IlResponse<MediaAggregations> ->
            if (response.status == IlResponse.Status.SUCCESS && response.body != null) {
                setMediaAggregation(response.body!!)
            }
        })

    }

    private fun setMediaAggregation(aggregation: MediaAggregations) {
        selectableViewModel.setListAllItems(aggregation.showList)
    }

    override fun onPositiveClick() {
        val selectedItemKeys = selectableViewModel.selectedItemKeys
        // Publishes the chosen keys to the parent as show URNs.
        searchViewModel.setShowUrns(selectedItemKeys)
    }
}
