/*
 * Lets the user choose which topics filter a media search. It takes the current topic URNs and the
 * aggregation results from the search view model owned by the parent fragment. The pending choice
 * stays in the dialog's own view model until the positive button copies it back to the parent.
 */
package ch.srg.srgplayer.view.search.filter

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.dataProvider.integrationlayer.data.remote.TopicBucket
import ch.srg.dataProvider.integrationlayer.legacy.requests.IlResponse
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel

class SearchFilterTopicListDialogFragment : SelectableListDialogFragment<TopicBucket>() {

    private lateinit var searchViewModel: SearchQueryParamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A parent fragment is required, and the search view model is shared through its store
        // rather than the activity's.
        val parentFragmentViewModelProvider = ViewModelProvider(requireParentFragment())
        searchViewModel = parentFragmentViewModelProvider.get(SearchQueryParamViewModel::class.java)
        val viewModel = ViewModelProvider(this).get(SearchFilterTopicListViewModel::class.java)
        // Seed only the first time, because a recreated dialog's view model already carries the
        // user's unconfirmed selection.
        if (savedInstanceState == null) {
            // Requires the parent's media params to hold a MediaParams value.
            viewModel.setSelectedItemKeys((searchViewModel.mediaParams.value as SearchParams.MediaParams).topicUrns)
            viewModel.setTitle(getString(R.string.SEARCH_FILTER_CATEGORY_PROMPT))
            viewModel.setSearchEnabled(true)
        }

        selectableViewModel = viewModel
        adapter = SearchFilterTopicListAdapter(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only successful responses with a body refresh the list, and other responses keep the
        // items already shown.
        searchViewModel.mediaAggregations.observe(viewLifecycleOwner, { response: IlResponse<MediaAggregations> ->
            if (response.status == IlResponse.Status.SUCCESS && response.body != null) {
                setMediaAggregation(response.body!!)
            }
        })

    }

    private fun setMediaAggregation(aggregation: MediaAggregations) {
        selectableViewModel.setListAllItems(aggregation.topicList)
    }

    override fun onPositiveClick() {
        val selectedItemKeys = selectableViewModel.selectedItemKeys
        // Publishes the chosen keys to the parent as topic URNs.
        searchViewModel.setTopicUrns(selectedItemKeys)
    }
}
