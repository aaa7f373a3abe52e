/*
 * Runs a TV search screen built on Leanback's search fragment. Typed text is held back by a
 * main-thread Handler and then written to SearchQueryParamViewModel. That view model's word,
 * media-parameter and show-parameter flows are passed on to SearchViewModel while the view is
 * started. A single ArrayObjectAdapter, returned as the results adapter, holds every row: an empty
 * query shows the most-searched-shows and topics rows, and a successful search replaces them with
 * a shows row, a videos row or an empty-state row. Clicking a Media, Show or Topic card navigates
 * to its destination, and each resume reports a page view.
 */
package ch.srg.srgplayer.tv.ui.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.leanback.app.ProgressBarManager
import androidx.leanback.app.SearchSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.utils.Serialization
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.view.search.MostSearchedShowViewModel
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.tv.MainActivity
import ch.srg.srgplayer.tv.MainTvNavigationDirections
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.model.StateMessageRow
import ch.srg.srgplayer.tv.presenter.MediaCardPresenter
import ch.srg.srgplayer.tv.presenter.ShowCardPresenter
import ch.srg.srgplayer.tv.presenter.TopicCardPresenter
import ch.srg.srgplayer.tv.presenter.row.PlayListRowPresenter
import ch.srg.srgplayer.tv.presenter.row.StateMessageRowPresenter
import ch.srg.srgplayer.tv.utils.replaceOrAdd
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

/**
 * Acts as its own result provider and its own click listener, so every search result and card
 * click comes back into this class.
 */
@AndroidEntryPoint
class SearchHomeFragment : Hilt_SearchHomeFragment(),
    SearchSupportFragment.SearchResultProvider, OnItemViewClickedListener {

    /**
     * All three view models use this fragment as their owner, so they survive configuration
     * changes and are dropped with the fragment.
     */
    private val searchQueryParamViewModel: SearchQueryParamViewModel by viewModels()
    internal val searchViewModel: SearchViewModel by viewModels()
    private val mostSearchShowViewModel: MostSearchedShowViewModel by viewModels()

    @Inject
    lateinit var tracker: Tracker

    // Rows
    internal val searchRowAdapter: ArrayObjectAdapter
    /**
     * Built once in onCreate and then reused, so the observers in onViewCreated can fill its
     * adapter and re-add the row after each clear.
     */
    internal lateinit var mostSearchShowResultRow: ListRow
    internal lateinit var topicListRow: ListRow
    /**
     * A single shared instance, added to the results only when a search returns no shows and no
     * media.
     */
    private lateinit var emptyRow: StateMessageRow

    // QueryGenerator
    private val searchRunnable = object : Runnable {
        // Overwritten before each post or direct run, so the runnable always sends the latest text
        // given to it.
        var searchQuery = ""
        override fun run() {
            searchQueryParamViewModel.setQueryWord(searchQuery)
        }
    }
    /**
     * Only assigned in onViewCreated, so a query callback that arrives before then would fail on
     * this uninitialized lateinit.
     */
    private lateinit var handler: Handler

    // Composite adapter
    init {
        // Chooses a row presenter by row class: ListRow rows use PlayListRowPresenter and
        // StateMessageRow rows use StateMessageRowPresenter. Any other row type would have no
        // presenter.
        val presenterSelector = ClassPresenterSelector()
        presenterSelector.addClassPresenter(ListRow::class.java, PlayListRowPresenter())
        presenterSelector.addClassPresenter(
            StateMessageRow::class.java,
            StateMessageRowPresenter()
        )
        searchRowAdapter = ArrayObjectAdapter(presenterSelector)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so that the search fragment can ask for getResultsAdapter when it
        // builds its view.
        setSearchResultProvider(this)

        createNoQueryRows()
        // Empty row.
        emptyRow = StateMessageRow(
            EmptyListView.Message(
                R.string.SEARCH_TITLE,
                R.string.SEARCH_NO_RESULT,
                R.drawable.ic_menu_search
            )
        )

        // With no delay, show() displays the spinner at once instead of waiting. progressManager
        // is already set here because property initializers run during construction.
        progressManager.initialDelay = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressManager.setRootView(view.findViewById<ViewGroup>(R.id.lb_results_frame))
        // Skipped when state is restored, so the filter that the retained view model already holds
        // is not reset.
        if (savedInstanceState == null) {
            // Set media Type filter
            searchQueryParamViewModel.setMediaType(MediaType.VIDEO)
        }
        handler = Handler(Looper.getMainLooper())

        // Sync viewModel and row
        viewLifecycleOwner.lifecycleScope.launch {
            searchQueryParamViewModel.queryMediaParams
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    searchViewModel.setQueryMediaParams(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            searchQueryParamViewModel.queryShowParams
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    searchViewModel.setQueryShowParams(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            searchQueryParamViewModel.queryWord
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    // Erase previous row
                    searchRowAdapter.clear()
                    // A non-empty word leaves the adapter empty until SearchViewModel sends a
                    // Success state, which then builds the result rows.
                    if (it.isEmpty()) {
                        // Display most search shows results
                        searchRowAdapter.replaceOrAdd(0, mostSearchShowResultRow)
                        // Display topics
                        searchRowAdapter.replaceOrAdd(1, topicListRow)
                    }
                }
        }

        /*
        * Show result row
        * Media result row
        * */

        searchViewModel.searchResult.observe(viewLifecycleOwner) { state ->
            if (state is SearchViewModel.UiState.Success) {
                progressManager.hide()
                createRowResult(state.mediaList, state.showList)
            } else if (state is SearchViewModel.UiState.Loading) {
                progressManager.show()
            } else {
                progressManager.hide()
            }
        }

        // Passing a null diff callback to setItems replaces the whole item list at once.
        mostSearchShowViewModel.mostSearchedShowList.observe(viewLifecycleOwner) { mostSearchShowList ->
            (mostSearchShowResultRow.adapter as ArrayObjectAdapter).setItems(mostSearchShowList, null)
        }

        searchViewModel.topicList.observe(viewLifecycleOwner) { topicList ->
            (topicListRow.adapter as ArrayObjectAdapter).setItems(topicList, null)
        }

        setOnItemViewClickedListener(this)
    }

    /**
     * Clears all rows first, then adds a shows row before a videos row. For example, no shows and
     * three media give one videos row, and two empty lists give only emptyRow.
     */
    private fun createRowResult(mediaListResult: List<Media>, showListResult: List<Show>) {
        // Erase previous row
        searchRowAdapter.clear()
        val hasShowListResult = showListResult.isNotEmpty()
        // Show first real result
        if (hasShowListResult) {
            val showCardAdapter = ArrayObjectAdapter(ShowCardPresenter(false))
            val listShowRowResult = ListRow(
                HeaderItem(getString(R.string.SHOWS_LABEL)),
                showCardAdapter
            )
            showCardAdapter.setItems(showListResult, null)
            searchRowAdapter.add(listShowRowResult)
        }
        // Display medialist result
        if (mediaListResult.isNotEmpty()) {
            val mediaCardAdapter = ArrayObjectAdapter(MediaCardPresenter())
            // Media results are videos only
            val mediaRowResult = ListRow(
                HeaderItem(getString(R.string.SEARCH_FILTER_CONTENT_TYPE_VIDEO)),
                mediaCardAdapter
            )
            mediaCardAdapter.setItems(mediaListResult, null)
            searchRowAdapter.add(mediaRowResult)
        }

        // Display empty state message
        if (!hasShowListResult && mediaListResult.isEmpty()) {
            searchRowAdapter.add(emptyRow)
        }
    }

    /**
     * Detaches this fragment as click listener once its view is gone, pairing with the
     * registration in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setOnItemViewClickedListener(null)
    }

    private fun createNoQueryRows() {
        // MostSearchShow Row
        mostSearchShowResultRow = ListRow(
            HeaderItem(getString(R.string.MOST_SEARCH_SHOW_HEADER)),
            ArrayObjectAdapter(ShowCardPresenter(false))
        )

        // Trending Topics Row
        topicListRow = ListRow(
            HeaderItem(getString(R.string.TOPICS)),
            ArrayObjectAdapter(TopicCardPresenter())
        )
    }

    /**
     * The cast requires the host activity to be MainActivity. Because this runs on every resume, a
     * page view is sent each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as MainActivity
        activity.homeFragmentResumed()
        val pageViewData = PageViewData(
            getString(R.string.title_home),
            getString(R.string.type_navigationpage),
            arrayOf(getString(R.string.level_root), getString(R.string.level_search))
        )
        tracker.sendViewEvent(pageViewData)
    }

    override fun getResultsAdapter(): ObjectAdapter {
        return searchRowAdapter
    }

    /**
     * Debounces input. Each change cancels the pending run and posts it again. For example, typing
     * "a" then "ab" within 300 ms sends only "ab", 300 ms after the last change. A null query
     * becomes an empty string, which brings back the default rows.
     */
    override fun onQueryTextChange(newQuery: String?): Boolean {
        searchRunnable.searchQuery = newQuery ?: ""
        // Cancel previous search task
        handler.removeCallbacks(searchRunnable)
        // Provide new search task
        handler.postDelayed(searchRunnable, QUERY_DELAY_MS)
        return true
    }

    /**
     * Cancels any pending delayed run and sends the submitted text at once on the calling thread,
     * so it does not wait for the delay.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        handler.removeCallbacks(searchRunnable)
        searchRunnable.searchQuery = query ?: ""
        searchRunnable.run()
        return true
    }

    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        val controller = findNavController()
        // Media and Show destinations receive the urn together with the item encoded as JSON by
        // Serialization.ilJson. Topic destinations receive only the urn.
        when (item) {
            is Media -> {
                controller.navigate(
                    MainTvNavigationDirections.actionOpenMediaDetails(
                        item.urn,
                        Serialization.ilJson.encodeToString(item)
                    )
                )
            }

            is Show -> {
                controller.navigate(
                    MainTvNavigationDirections.actionOpenShow(
                        item.urn,
                        Serialization.ilJson.encodeToString(item)
                    )
                )
            }

            is Topic -> {
                controller.navigate(
                    MainTvNavigationDirections.actionOpenTopic(
                        item.urn
                    )
                )
            }

            else -> {
                Log.w("SearchHomeFrag", "Unknown item")
            }
        }
    }

    companion object {
        /**
         * Quiet time, in milliseconds, between the last text change and the query being sent to
         * the view model.
         */
        private const val QUERY_DELAY_MS = 300L
    }

    /**
     * Gets its root view in onViewCreated. show() and hide() follow the Loading and other states
     * of searchResult.
     */
    private val progressManager = ProgressBarManager()
}
