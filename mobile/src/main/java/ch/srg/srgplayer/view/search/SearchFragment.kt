/*
 * Hosts a child NavHostFragment whose graph is built in code, and drives navigation from the
 * shared query. The search field writes each trimmed text change into SearchQueryParamViewModel,
 * and an observer of queryWord moves between home and results. The filters sheet is shown through
 * the child fragment manager, so its requireParentFragment() reaches this fragment's view model.
 */
package ch.srg.srgplayer.view.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.databinding.FragmentSearchBinding
import ch.srg.srgplayer.view.PlayFragment
import ch.srg.srgplayer.view.home.search.SearchHomeFragment
import ch.srg.srgplayer.view.search.filter.SearchFilterDialogFragment
import ch.srg.srgplayer.view.search.result.SearchResultFragment

/**
 * The search screen: the query field, the filters sheet, and below them the search home (show access, topics, most
 * searched shows) while the query is blank, the results otherwise. It owns the [SearchQueryParamViewModel] its children share.
 */
class SearchFragment : PlayFragment() {
    /**
     * Scoped to this fragment; children reach the same instance through requireParentFragment(),
     * as the filters sheet does.
     */
    private val searchQueryParamViewModel: SearchQueryParamViewModel by viewModels()
    private lateinit var binding: FragmentSearchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the host already in the child fragment manager, where it is restored after
        // recreation, and creates one only when absent. commitNow attaches the new host
        // synchronously, so navController can be read on the next line. Making it the primary
        // navigation fragment routes back presses to it.
        val host = childFragmentManager.findFragmentById(R.id.search_container) as? NavHostFragment
            ?: NavHostFragment().also { childFragmentManager.beginTransaction().replace(R.id.search_container, it).setPrimaryNavigationFragment(it).commitNow() }
        val navController = host.navController
        // search_home is the start destination. The two ids here are the ones the navigate and
        // popBackStack calls below rely on.
        navController.graph = navController.createGraph(R.id.search_navigation, R.id.search_home) {
            fragment<SearchHomeFragment>(R.id.search_home)
            fragment<SearchResultFragment>(R.id.search_result)
        }

        // This runs before the listener is attached, so restoring the text does not write back
        // into the view model. submit is false, so no search is fired.
        binding.searchView.setQuery(searchQueryParamViewModel.queryWord.value, false)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Trimming makes " news " and "news" the same query and makes a spaces-only entry
                // blank. Clearing focus also dismisses the keyboard.
                searchQueryParamViewModel.setQueryWord(query.trim())
                binding.searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke updates the query, so the screen switches between home and
                // results while typing, not only on submit.
                searchQueryParamViewModel.setQueryWord(newText.trim())
                return true
            }
        })
        binding.filterButton.setOnClickListener {
            // Shown in the child manager so the sheet's parent fragment is this one and it gets
            // the shared view model.
            SearchFilterDialogFragment().show(childFragmentManager, SearchFilterDialogFragment.TAG)
        }

        // Results while there is a query, the search home otherwise.
        searchQueryParamViewModel.queryWord.asLiveData().observe(viewLifecycleOwner) { query ->
            val showingResults = navController.currentDestination?.id == R.id.search_result
            // Typing "a" on the home screen navigates to results once. Later letters find
            // showingResults true and do nothing. Clearing the field pops back to search_home, and
            // inclusive false keeps home itself on the stack.
            if (query.isNotBlank() && !showingResults) {
                navController.navigate(R.id.search_result)
            } else if (query.isBlank() && showingResults) {
                navController.popBackStack(R.id.search_home, false)
            }
        }
    }

    /**
     * A new LiveData is built on each call, holding a fixed page view for the search root.
     */
    override fun getPageViewData(): LiveData<out PageViewData?> =
        MutableLiveData(PageViewData(getString(R.string.SEARCH_TITLE), getString(R.string.type_overview), getString(R.string.level_root)))
}
