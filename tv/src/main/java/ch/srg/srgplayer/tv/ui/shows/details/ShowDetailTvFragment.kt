/*
 * Builds a TV detail screen for a show. It inflates a layout that holds a background image and a
 * child ShowPacPageFragment, then fills that child's pacRowAdapter from ShowDetailTvViewModel
 * LiveData. The first hasAvailableEpisodes value chooses one of two layouts: a header row followed
 * by a paged episode grid, or a section list from pacPage. Both layouts push loading states into
 * the view model and reduce them to Loading or Success for the child fragment. Selecting a row
 * changes how strongly the background image shows through.
 */
package ch.srg.srgplayer.tv.ui.shows.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.leanback.paging.PagingDataAdapter
import androidx.leanback.widget.BrowseFrameLayout
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.request.image.ImageSize
import ch.srg.dataProvider.integrationlayer.request.image.decorated
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.utils.recyclerview.PagingUtils
import ch.srg.srgplayer.common.view.DiffUtils
import ch.srg.srgplayer.tv.R
import ch.srg.srgplayer.tv.model.StateMessageRow
import ch.srg.srgplayer.tv.presenter.MediaGridCardPresenter
import ch.srg.srgplayer.tv.ui.shows.details.ShowPacRowAdapter.ShowHeaderData
import ch.srg.srgplayer.tv.utils.TvNavigationHelper
import ch.srg.srgplayer.tv.utils.replaceOrAdd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShowDetailTvFragment : Hilt_ShowDetailTvFragment() {

    private val showDetailViewModel: ShowDetailTvViewModel by viewModels()
    private lateinit var showPacPageRowsFragment: ShowPacPageFragment
    private lateinit var backgroundImage: ImageView
    private lateinit var browseFrameLayout: BrowseFrameLayout

    @Inject
    lateinit var tvNavigationHelper: TvNavigationHelper

    @Inject
    lateinit var tracker: Tracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_show_detail, container, false)
        backgroundImage = view.findViewById(R.id.background_image)
        browseFrameLayout = view.findViewById(R.id.browse_layout)
        // The cast assumes the layout declares a ShowPacPageFragment in row_fragment_container. It
        // must be resolved here because setupUi and both setup methods use it right after the view
        // is created.
        showPacPageRowsFragment =
            childFragmentManager.findFragmentById(R.id.row_fragment_container) as ShowPacPageFragment
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()

        showDetailViewModel.liveDataShow.observe(viewLifecycleOwner) {
            setBackgroundImage(it)
        }

        showDetailViewModel.hasAvailableEpisodes.observe(viewLifecycleOwner) { hasAvailableEpisode ->
            if (hasAvailableEpisode) {
                setupUiWithAvailableEpisodes()
            } else {
                setupUiWithPacList()
            }

            // The observer is detached after its first value. Any later change to
            // hasAvailableEpisodes therefore cannot register a second set of observers or build
            // the other layout on top of the first.
            showDetailViewModel.hasAvailableEpisodes.removeObservers(viewLifecycleOwner)
        }

        showDetailViewModel.pageViewData.observe(viewLifecycleOwner) {
            if (it != null) {
                tracker.sendViewEvent(it)
            }
        }
    }

    private fun setupUiWithAvailableEpisodes() {

        // Add the show header
        showDetailViewModel.liveDataShow.observe(viewLifecycleOwner) { show ->
            val showHeaderData = ShowHeaderData(show, showDetailViewModel.liveDataFavoriteEntity)
            val showHeaderRow = ShowHeaderRow(showHeaderData)

            // The header is inserted at position 0 because the episode grid and the state message
            // are always placed from index 1 onward.
            showPacPageRowsFragment.pacRowAdapter.add(0, showHeaderRow)
        }

        // Add episodes list
        val adapterMedia = PagingDataAdapter(MediaGridCardPresenter(false), DiffUtils.MEDIA_DIFF_CALLBACK)
        showDetailViewModel.showEpisodePagedList.observe(viewLifecycleOwner) {
            it?.let { pagingListMedia ->
                adapterMedia.submitData(viewLifecycleOwner.lifecycle, pagingListMedia)

                val pacRowAdapter = showPacPageRowsFragment.pacRowAdapter
                val showEpisodeRow = ShowEpisodesGridRow(adapterMedia)

                // Every row from index 1 to the end is cleared so that only the header remains.
                // The grid then lands at index 1. For example, header, old grid and message
                // becomes header and new grid.
                pacRowAdapter.removeItems(1, pacRowAdapter.size())
                pacRowAdapter.replaceOrAdd(1, showEpisodeRow)
            }
        }

        // Paging load states are turned into a PlayState using the adapter's current item count
        // and stored in the view model, which feeds the state observer below. collectLatest drops
        // work on a stale state, and flowWithLifecycle pauses collection while the view is below
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            adapterMedia.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { combinedLoadStates ->
                    showDetailViewModel.setState(
                        PagingUtils.getPagingListState(
                            combinedLoadStates,
                            adapterMedia.size()
                        )
                    )
                }
        }

        showDetailViewModel.state.observe(viewLifecycleOwner) {
            setState(it)
        }

        // A non-null message replaces everything after the header with a single StateMessageRow,
        // which removes the episode grid.
        showDetailViewModel.stateMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                val pacRowAdapter = showPacPageRowsFragment.pacRowAdapter
                val stateMessageRow = StateMessageRow(it)
                pacRowAdapter.removeItems(1, pacRowAdapter.size())
                pacRowAdapter.add(stateMessageRow)
            }
        }
    }

    private fun setupUiWithPacList() {
        showDetailViewModel.pacPage.sections.observe(viewLifecycleOwner) {
            // show!! requires the view model's show to be set by the time the sections emit.
            val showHeaderData = ShowHeaderData(showDetailViewModel.show!!, showDetailViewModel.liveDataFavoriteEntity)
            showPacPageRowsFragment.pacRowAdapter.submitSectionList(it, showHeaderData)
        }

        showDetailViewModel.pacPage.state.observe(viewLifecycleOwner) {
            // The pacPage state is stored in the view model and also applied directly to the child
            // fragment. A null state throws here.
            showDetailViewModel.setState(it!!)
            setState(it)
        }
    }

    /**
     * Only Loading passes through unchanged. Every other state, including errors, reaches the
     * child as Success, so the child stops showing loading.
     */
    private fun setState(state: PlayState) {
        when (state) {
            PlayState.Loading ->
                showPacPageRowsFragment.setState(state)
            else ->
                showPacPageRowsFragment.setState(PlayState.Success)
        }
    }

    /**
     * The image is requested at LARGE size, sized to 1920x1080, and skips the disk cache.
     */
    private fun setBackgroundImage(show: Show) {
        Glide.with(this)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .override(1920, 1080)
            .load(show.imageUrl.decorated(ImageSize.LARGE))
            .into(backgroundImage)
    }

    /**
     * When the header or a state message row is selected, the background shows at 0.4 alpha. Any
     * other row, such as an episode, dims it to 0.1.
     */
    private fun setupUi() {
        showPacPageRowsFragment.setOnItemViewSelectedListener { _, _, _, row ->
            if (row is ShowHeaderRow || row is StateMessageRow) {
                backgroundImage.alpha = 0.4f
            } else {
                backgroundImage.alpha = 0.1f
            }
        }
    }
}
