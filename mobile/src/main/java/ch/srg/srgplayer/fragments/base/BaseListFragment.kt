package ch.srg.srgplayer.fragments.base

import android.os.Bundle
import android.view.View
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.view.PlayFragment
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView

/**
 * A screen around one [SwipeRefreshLayoutWithRecyclerView] (id `swipe_refresh_layout_with_recycler_view`): pull to
 * refresh retries [baseListViewModel], whose state shows as the refresh indicator and, when there is nothing to
 * show, as the empty or error message.
 */
abstract class BaseListFragment : PlayFragment() {
    lateinit var swipeRefreshLayoutWithRecyclerView: SwipeRefreshLayoutWithRecyclerView

    open val baseListViewModel: AutoRetryViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayoutWithRecyclerView = view.findViewById(R.id.swipe_refresh_layout_with_recycler_view)
        swipeRefreshLayoutWithRecyclerView.setOnRefreshListener { baseListViewModel?.retry() }
        swipeRefreshLayoutWithRecyclerView.emptyListView.setOnClickListener { baseListViewModel?.retry() }
        baseListViewModel?.let { viewModel ->
            viewModel.state.observe(viewLifecycleOwner) { setState(it) }
            viewModel.stateMessage.observe(viewLifecycleOwner) { swipeRefreshLayoutWithRecyclerView.showEmptyView(it) }
        }
    }

    /** Shows [state]: the indicator while loading; without a view model's own message, the default one. */
    open fun setState(state: PlayState?) {
        swipeRefreshLayoutWithRecyclerView.isRefreshing = state == PlayState.Loading
        if (baseListViewModel == null) {
            swipeRefreshLayoutWithRecyclerView.showEmptyView(EmptyListView.Message.createDefaultMessageFromState(state))
        }
    }
}
