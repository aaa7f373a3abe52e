/*
 * Shows the A to Z list of shows on TV, with one Leanback row per header group, fed by
 * ShowAtoZViewModel. Observers attached in onViewCreated fill the rows, pass loading state and
 * messages to the browse screen, and send page views to the tracker. Clicking a card opens that
 * show through TvNavigationHelper, and resuming tells MainActivity that a home fragment is
 * showing.
 */
package ch.srg.srgplayer.tv.ui.shows

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.navigation.fragment.findNavController

import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.view.show.ShowAzRow
import ch.srg.srgplayer.common.viewmodel.ShowAtoZViewModel
import ch.srg.srgplayer.tv.MainActivity
import ch.srg.srgplayer.tv.presenter.ShowCardPresenter
import ch.srg.srgplayer.tv.presenter.row.PlayListRowPresenter
import ch.srg.srgplayer.tv.utils.TvNavigationHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ShowAzHomeTvFragment : Hilt_ShowAzHomeTvFragment(), OnItemViewClickedListener {
    @Inject
    lateinit var tracker: Tracker

    private val showAtoZViewModel by viewModels<ShowAtoZViewModel>()

    @Inject
    lateinit var tvNavigationHelper: TvNavigationHelper

    /**
     * Built in onCreate rather than onViewCreated, so its rows outlive a rebuilt view and are
     * attached again in onViewCreated.
     */
    private lateinit var homeAdapter: ArrayObjectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeAdapter = ArrayObjectAdapter(PlayListRowPresenter())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = homeAdapter
        onItemViewClickedListener = this

        showAtoZViewModel.showsGroupedAlphabetically.observe(viewLifecycleOwner) {
            // Groups are added only while the adapter is empty. If the view is rebuilt and the
            // LiveData hands back its current groups, the existing rows stay and none are added
            // twice.
            if (homeAdapter.unmodifiableList<Any>().isEmpty()) {
                for (row in it) {
                    addShowsRow(row)
                }
            }
        }
        showAtoZViewModel.state.observe(viewLifecycleOwner) {
            setState(it)
        }

        showAtoZViewModel.stateMessage.observe(viewLifecycleOwner) {
            setStateMessage(it)
        }

        showAtoZViewModel.pageViewData.observe(viewLifecycleOwner) {
            tracker.sendViewEvent(it)
        }
    }

    /**
     * Needs the host activity to be MainActivity, because the cast below throws otherwise.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MainActivity).homeFragmentResumed()
    }

    private fun addShowsRow(row: ShowAzRow) {
        // Groups without shows are skipped, so no header appears over an empty row.
        if (row.showList.isNotEmpty()) {
            val rowAdapter = ArrayObjectAdapter(ShowCardPresenter(false))
            rowAdapter.addAll(0, row.showList)
            homeAdapter.add(ListRow(HeaderItem(row.header), rowAdapter))
        }
    }

    override fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
        // Every card is built from a group's showList, so the clicked item is cast to Show before
        // it is opened.
        tvNavigationHelper.openShow(findNavController(), item as Show)
    }
}
