/*
 * Shows a paged four-column grid of media, shows and topics for a view model that each subclass
 * supplies, and opens the matching screen when a card is clicked. onCreate builds the click
 * listener, presenter and paging adapter once per fragment instance. onViewCreated then connects
 * the view model to that adapter for as long as the view lives. Paging data flows from the view
 * model into the adapter, and the adapter's load state flows back into the view model's state,
 * which the fragment observes and hands to setState.
 */
package ch.srg.srgplayer.tv.ui.overview

import android.os.Bundle
import android.view.View
import androidx.leanback.paging.PagingDataAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.map
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.SRGIdentifierMetadata
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.tv.presenter.row.PlayVerticalGridPresenter
import ch.srg.srgplayer.tv.presenter.selector.PlayCardPresenterSelector
import ch.srg.srgplayer.tv.utils.TvNavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseGridOverviewFragment : Hilt_BaseGridOverviewFragment() {

    abstract val overviewViewModel: BaseGridOverviewViewModel

    @Inject
    lateinit var tvNavigationHelper: TvNavigationHelper

    @Inject
    lateinit var tracker: Tracker

    private lateinit var gridAdapter: PagingDataAdapter<SRGIdentifierMetadata>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any item that is not a Media, Show or Topic matches no branch, so clicking it does
        // nothing.
        onItemViewClickedListener = OnItemViewClickedListener { _: Presenter.ViewHolder?, item: Any?, _: RowPresenter.ViewHolder?, _: Row? ->
            when (item) {
                is Media -> {
                    tvNavigationHelper.openMediaDetails(findNavController(), item)
                }
                is Show -> {
                    tvNavigationHelper.openShow(findNavController(), item)
                }
                is Topic -> {
                    tvNavigationHelper.openTopic(findNavController(), item.urn)
                }
            }
        }
        // The column count is fixed here, so every subclass grid uses four columns.
        gridPresenter = PlayVerticalGridPresenter().apply {
            numberOfColumns = 4
        }

        // The diff callback decides which cards stay unchanged when new paging data arrives.
        gridAdapter = PagingDataAdapter(PlayCardPresenterSelector(), DiffUtils.IDENTIFIER_METADATA_DIFF_CALLBACK)
        // The adapter is also kept in its own field because submitData, loadStateFlow and size
        // need the PagingDataAdapter type.
        adapter = gridAdapter

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to viewLifecycleOwner stops these observers when the view is destroyed and adds
        // them again if the view is recreated.
        overviewViewModel.state.observe(viewLifecycleOwner, ::setState)
        overviewViewModel.stateMessage.observe(viewLifecycleOwner, ::setStateMessage)

        // The four collectors run as sibling child coroutines, so all of them are cancelled
        // together with the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                gridAdapter.loadStateFlow.collectLatest {
                    // The current item count goes along with each load state, so the list state
                    // reflects both loading progress and how much is shown.
                    overviewViewModel.setState(PagingUtils.getPagingListState(it, gridAdapter.size()))
                }
            }
            launch {
                overviewViewModel.title.collectLatest { newTitle ->
                    title = newTitle
                }
            }
            launch {
                // Because submitData suspends, collectLatest cancels a pending submission as soon
                // as newer paging data arrives.
                overviewViewModel.data.collectLatest {
                    // Identity map so the paging data matches the adapter's item type
                    gridAdapter.submitData(it.map { media -> media })
                }
            }
            launch {
                // Each page view value emitted by the view model sends one view event.
                overviewViewModel.pageViewData.collectLatest { data ->
                    tracker.sendViewEvent(data)
                }
            }
        }
    }

}
