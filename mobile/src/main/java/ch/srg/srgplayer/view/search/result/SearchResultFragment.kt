/*
 * Shows paged search results for media and shows in a swipe-refresh list inside the search screen.
 * Query parameters come from a view model owned by the fragment two levels up, and each emission
 * is handed to SearchResultViewModel, whose paging flow feeds SearchResultAdapter. Clicks and long
 * clicks come back as view model events, which this fragment turns into navigation, playback or a
 * context menu. onCreate must set the shared view models and column count before onViewCreated
 * reads them, and the grid's span lookup reads the adapter only when it is called at layout time,
 * which is after the adapter has been created.
 */
package ch.srg.srgplayer.view.search.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.paging.FooterPagingStateAdapter
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.recyclerview.EmptyItemDecoration
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.utils.recyclerview.SpanItemDecoration
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.databinding.FragmentListBinding
import ch.srg.srgplayer.fragments.base.BaseItemsFragment
import ch.srg.srgplayer.utils.MobileNavigationUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SearchResultFragment : BaseItemsFragment() {

    private lateinit var binding: FragmentListBinding

    private val searchResultViewModel: SearchResultViewModel by viewModels()
    override val baseListViewModel: AutoRetryViewModel?
        get() = searchResultViewModel

    private lateinit var searchQueryParamViewModel: SearchQueryParamViewModel

    /**
     * Read from a resource integer in onCreate; a value above 1 selects the grid layout, and any
     * other value selects a single-column list.
     */
    private var columnCount: Int = 0

    private lateinit var adapter: SearchResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

        // The Search fragment (where the media type & search term are set) is two parent fragments up
        searchQueryParamViewModel =
            ViewModelProvider(requireParentFragment().requireParentFragment())[SearchQueryParamViewModel::class.java]
        columnCount = resources.getInteger(R.integer.search_media_column)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setRecyclerViewLayoutManager() {
        if (columnCount > 1) {
            val mLayoutManager = GridLayoutManager(requireContext(), columnCount)
            mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions at or past adapter.itemCount belong to the load-state footer
                    // appended by withLoadStateFooter. For example, with columnCount 3 and 10
                    // loaded items, position 10 is the footer and gets 1 span, an ordinary item
                    // gets all 3 spans (a full row), and adaptive media items share a row three at
                    // a time.
                    return if (position >= adapter.itemCount || adapter.getItemViewType(position) == R.layout.item_media_list_adaptive) {
                        // Single span for footer and adaptive media items
                        1
                    } else
                        columnCount
                }
            }
            swipeRefreshLayoutWithRecyclerView.addItemDecoration(
                SpanItemDecoration(
                    requireContext(), R.dimen.default_item_divider
                )
            )
            swipeRefreshLayoutWithRecyclerView.layoutManager = mLayoutManager
        } else {
            swipeRefreshLayoutWithRecyclerView.addItemDecoration(
                EmptyItemDecoration(
                    requireContext(), R.dimen.default_item_divider, 1
                )
            )
            swipeRefreshLayoutWithRecyclerView.layoutManager =
                LinearLayoutManager(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRecyclerViewLayoutManager()
        // Created after the layout manager is set; the span lookup closure only dereferences this
        // lateinit field when the list is laid out, which happens once the adapter is attached
        // below.
        adapter = SearchResultAdapter(viewLifecycleOwner, searchResultViewModel)

        // The footer is placed after the result items, which is why the span lookup treats
        // positions past adapter.itemCount as the footer; its retry action re-requests the failed
        // page.
        swipeRefreshLayoutWithRecyclerView.setAdapter(adapter.withLoadStateFooter(
            FooterPagingStateAdapter {
                adapter.retry()
            }
        ))

        // Add adapter load state listener
        adapter.addLoadStateListener { loadState ->
            PagingUtils.getPagingListState(
                loadState, adapter.itemCount
            )
        }

        // Query parameters: set query params when property change
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Media and show parameters are collected in separate coroutines, so each emission is
            // passed to the view model independently of the other flow.
            searchQueryParamViewModel.queryMediaParams.collect {
                searchResultViewModel.setQueryParam(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            searchQueryParamViewModel.queryShowParams.collect {
                searchResultViewModel.setQueryParam(it)
            }
        }

        // Search source flow
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels a submitData still running for older results when a new
            // PagingData arrives, so the list always ends up on the newest search.
            searchResultViewModel.searchResult.collectLatest {
                adapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Load state changes of the adapter are routed into the base fragment's handling,
            // which eventually reaches setState below.
            adapter.loadStateFlow.collectLatest {
                loadStateCollector(it)
            }
        }

        // View model click event
        searchResultViewModel.mediaClickEvent.observe(
            viewLifecycleOwner
        ) {
            // Event payloads may be null; each handler ignores a null item.
            onMediaClick(it)
        }
        searchResultViewModel.mediaLongClickEvent.observe(
            viewLifecycleOwner
        ) {
            onMediaLongClick(it)
        }

        searchResultViewModel.showClickEvent.observe(
            viewLifecycleOwner
        ) {
            onShowClick(it)
        }
        searchResultViewModel.showLongClickEvent.observe(
            viewLifecycleOwner
        ) {
            onShowLongClick(it)
        }

        // Hide keyboard when list start scrolling
        swipeRefreshLayoutWithRecyclerView.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is in pixels and is positive only when the content scrolls down, so small
                // drags and scrolling back up keep the keyboard open.
                if (dy > 128) {
                    hideKeyboard()
                }
            }
        })

    }

    private fun hideKeyboard() {
        // The keyboard is hidden through the focused view's window token; when nothing has focus
        // the call does nothing.
        requireActivity().currentFocus?.let {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun onShowClick(resultShow: Show?) {

        resultShow?.let {
            Navigation.findNavController(requireActivity(), R.id.nav_host_container)
                .navigate(MobileNavigationUtils.navigateToShowDetails(it))

        }
    }

    private fun onShowLongClick(resultShow: Show?) {
        resultShow?.let {
            showContextMenu(it)
        }
    }

    private fun onMediaClick(
        resultMedia: Media?,
    ) {
        // The keyboard is hidden before the null check, so it closes even when no media is
        // delivered.
        hideKeyboard()
        resultMedia?.let {
            MobileNavigationUtils.playMedia(requireMainActivity(), it)
        }
    }

    private fun onMediaLongClick(
        resultMedia: Media?,
    ) {
        resultMedia?.let {
            showContextMenu(it)
        }
    }

    override fun setState(playState: PlayState?) {
        // An empty result uses a search-specific message, taking the view model's description when
        // set and SEARCH_NO_RESULT otherwise. The base setState is not called on this branch, so
        // the refresh spinner has to be stopped here.
        if (playState == PlayState.NoContentError) {
            swipeRefreshLayoutWithRecyclerView.showEmptyView(
                EmptyListView.Message(R.string.SEARCH_TITLE, searchResultViewModel.emptyDescription.value ?: R.string.SEARCH_NO_RESULT, R.drawable.ic_search_empty)
            )
            swipeRefreshLayoutWithRecyclerView.isRefreshing = false
        } else {
            // Any other state goes through the base handling first, and the empty view then gets
            // the default message derived from that same state.
            super.setState(playState)
            swipeRefreshLayoutWithRecyclerView.showEmptyView(EmptyListView.Message.createDefaultMessageFromState(playState))
        }
    }
}
