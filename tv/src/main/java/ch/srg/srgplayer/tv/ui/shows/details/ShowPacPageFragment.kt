/*
 * Provides the PAC page for a single show. Its row adapter, ShowPacRowAdapter, is built lazily
 * from the play config's poster setting and the vendor. Once the view exists, it installs a click
 * listener. When the item is the header's ShowHeaderData, the listener toggles the show's favorite
 * state through the activity's MainViewModel on the IO dispatcher and records an add or remove
 * tracking event. Every click, header or not, is then passed on to the base PacItemClickListener.
 */
package ch.srg.srgplayer.tv.ui.shows.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.tv.ui.pac.PacPageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ShowPacPageFragment : PacPageFragment() {
    /**
     * Lazy, so playConfig and vendor are read on first use rather than when the fragment is
     * constructed.
     */
    override val pacRowAdapter by lazy {
        ShowPacRowAdapter(playConfig.isShowPosterEnabled, false, vendor)
    }

    /**
     * Activity-scoped, so this fragment shares the same MainViewModel instance as other fragments
     * of that activity.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set after super.onViewCreated, so the base fragment's setup is done first.
        setOnItemViewClickedListener(ShowPacPageItemListener())
    }

    inner class ShowPacPageItemListener : PacItemClickListener() {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder?,
            row: Row?
        ) {
            (item as? ShowPacRowAdapter.ShowHeaderData)?.let { headerData ->
                // Runs off the main thread; toggleFavorite returns true when the show became a
                // favorite, which selects the add or remove tracking event.
                // The view model is created here, on the main thread, as it must be.
                val viewModel = mainViewModel
                // Only the toggle and tracking run on the IO dispatcher; the click handler returns
                // right away.
                MainScope().launch(Dispatchers.IO) {
                    if (viewModel.toggleFavorite(headerData.show)) {
                        tracker.trackFavoriteAdd(headerData.show.urn, Tracker.EventOrigin.button)
                    } else {
                        tracker.trackFavoriteRemove(headerData.show.urn, Tracker.EventOrigin.button)
                    }
                }
            }
            // Called for every click, including header clicks, so the base listener's handling
            // also runs.
            super.onItemClicked(itemViewHolder, item, rowViewHolder, row)
        }
    }
}
